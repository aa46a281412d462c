package com.daldaro.woosay.chat;

import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldaro.woosay.ServiceHost;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.bean.ThriftEndpoint;
import com.daldaro.woosay.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StandIns;

/**
 * The login screen's task against the web stand-in: a login stores the addresses of the other servers that the
 * answer carries (a wrong password's refusal: LoginFragmentTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginTaskTest {

	@Test
	public void loginStoresTheAddressesItReturns() {
		StandIns servers = StandIns.start();
		try {
			ServiceHost.install();
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().getFragments().get(0);
			new LoginTask(fragment, "teacher1", "teach123").execute();
			SharedPreferences config = activity.getSharedPreferences("LoginConfig", Context.MODE_PRIVATE);
			until(() -> config.contains("SocketIp"));

			assertEquals("127.0.0.1", config.getString("SocketIp", ""));
			assertEquals(servers.chatPort(), config.getInt("SocketPort", 0));
			AppPreferences preferences = AppPreferences.getInstance(activity);
			ThriftEndpoint thrift = (ThriftEndpoint) preferences.loadObject("AppThriftBean.bin");
			assertEquals("127.0.0.1", thrift.getIp());
			assertEquals(servers.thriftPort(), thrift.getPort());
			assertEquals(servers.webUrl(), preferences.getPictureUrl("teacher1"));
		} finally {
			servers.stop();
		}
	}
}
