package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldaro.woosay.R;
import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Re-fetching the server settings: a moved chat server is written back into the login settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class Action_SettingTest {
	@Rule
	public final StandInsRule servers = new StandInsRule();

	@Test
	public void changedSettingsAreFetchedAgain() {
		logIn("teacher1", "teach123");
		SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("LoginConfig", Context.MODE_PRIVATE);
		config.edit().putInt("SocketPort", 1).commit(); // what an older login left
		Action_Setting screen = Robolectric.buildActivity(Action_Setting.class).setup().get();
		screen.findViewById(R.id.tv_about_logout).performClick();
		// The toast marks the fetch as done, so reading the port earlier would race it.
		until(() -> "Updated".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(servers.chatPort(), config.getInt("SocketPort", 0));
	}
}
