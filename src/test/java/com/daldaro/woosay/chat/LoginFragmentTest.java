/*
 * Tests MainActivity's login flow against the servers StandInsRule runs. tryLogIn builds a fresh
 * MainActivity, checks that it opens on LoginFragment, fills both fields and clicks the button
 * without waiting, so the failure tests can check their toasts. TestApp.logIn is used where a
 * login must succeed. The success test reads back what the login stored in the LoginConfig
 * preferences and in AppPreferences. The auto-login test logs out and expects the next
 * MainActivity to move from LoginFragment to ChatFragment with no input.
 */
package com.daldaro.woosay.chat;

import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.shows;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.bean.ThriftEndpoint;
import com.daldaro.woosay.util.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The login tab of the main screen: log in (and the addresses the answer carries are stored), the checks on what is typed, and the next start's automatic login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginFragmentTest {
	@Rule
	public final StandInsRule servers = new StandInsRule();

	private MainActivity tryLogIn(String account, String password) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Confirms a fresh activity opens on the login form whose fields are filled next.
		assertTrue(shows(main, LoginFragment.class));
		((EditText) main.findViewById(R.id.etUserName)).setText(account);
		((EditText) main.findViewById(R.id.etPassword)).setText(password);
		main.findViewById(R.id.btnLogin).performClick();
		return main;
	}

	@Test
	public void logInShowsTheChatTabAndStartsTheSession() {
		MainActivity main = logIn("teacher1", "teach123");
		assertEquals("More", ((TextView) main.findViewById(R.id.text_four)).getText().toString());
		// The user's id is read through getEndTime; teacher1 is 1001.
		assertEquals("1001", WooSayApplication.getInstance().getCurrentUser().getEndTime());
		SharedPreferences config = main.getSharedPreferences("LoginConfig", Context.MODE_PRIVATE);
		assertEquals("127.0.0.1", config.getString("SocketIp", ""));
		assertEquals(servers.chatPort(), config.getInt("SocketPort", 0));
		AppPreferences preferences = AppPreferences.getInstance(main);
		ThriftEndpoint thrift = (ThriftEndpoint) preferences.loadObject("AppThriftBean.bin");
		assertEquals("127.0.0.1", thrift.getIp());
		assertEquals(servers.thriftPort(), thrift.getPort());
		assertEquals(servers.webUrl(), preferences.getPictureUrl("teacher1"));
		// The chat connection is made after login on its own schedule, so this waits for the
		// server to report 1001 online.
		until(() -> servers.chat().isOnline("1001"));
	}

	@Test
	public void savedCredentialsLogInByThemselves() {
		logIn("parent2", "parent456");
		// A new MainActivity first shows LoginFragment, then reaches ChatFragment by itself with
		// the saved account.
		WooSayApplication.getInstance().logout(); // the user is gone, the saved account stays
		MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(shows(next, LoginFragment.class));
		until(() -> shows(next, ChatFragment.class));
		assertEquals("2002", WooSayApplication.getInstance().getCurrentUser().getEndTime());
	}

	@Test
	public void aWrongPasswordShowsTheCodesMessage() {
		MainActivity main = tryLogIn("teacher1", "wrong");
		// The toast carries the message for the failing code; afterwards the button is enabled
		// again so the user can retry.
		until(() -> "Wrong user name or password".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(shows(main, ChatFragment.class));
		assertTrue(main.findViewById(R.id.btnLogin).isEnabled());
	}

	@Test
	public void emptyFieldsShowTheirMessages() {
		tryLogIn("", "");
		// Both empty fields are reported, two toasts in all, rather than only the first.
		until(() -> ShadowToast.shownToastCount() == 2);
		assertTrue(ShadowToast.showedToast("Please enter the user name"));
		assertTrue(ShadowToast.showedToast("Please enter the password"));
	}
}
