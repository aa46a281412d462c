package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.shows;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceHost;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.chat.ChatFragment;
import com.daldaro.woosay.chat.ExtractFragment;
import com.daldaro.woosay.chat.LoginFragment;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.Base64Helper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandIns;

/** The tab host: the login tab when logged out, what the chat server pushes (forced re-login, upgrade), logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MainActivityTest {
	private StandIns servers;

	@Before
	public void setUp() {
		servers = StandIns.start();
		ServiceHost.install();
	}

	@After
	public void tearDown() {
		servers.stop();
	}

	/** Waits until the chat service holds its lasting connection (the chat tab drops the first one and reconnects). */
	private void online(String userId) {
		until(() -> servers.chat().isOnline(userId) && MessageServiceManager.getInstance().getState() == 1);
	}

	@Test
	public void loggedOutOnlyTheLoginTabShows() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(shows(main, LoginFragment.class));
		assertFalse(main.findViewById(R.id.tab1).isShown());
		assertFalse(main.findViewById(R.id.tab2).isShown());
		assertEquals("Log in", ((TextView) main.findViewById(R.id.text_four)).getText().toString());
	}

	@Test
	public void aForcedLogoutFromTheServerAsksToLogInAgain() {
		MainActivity main = logIn("teacher1", "teach123");
		online("1001");
		servers.chat().push("1001", "999", "");
		until(() -> shows(main, LoginFragment.class));
		assertNull(WooSayApplication.getInstance().getCurrentUser());
		assertEquals(main.getString(R.string.forbidden_have_login_line),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void anUpgradeNoticeShowsTheDialogWhoseDownloadBindsTheDownloader() {
		MainActivity main = logIn("teacher1", "teach123");
		online("1001");
		servers.chat().push("1001", "101", "2.0;" + servers.webUrl() + "/WooSay.apk;0123;" + Base64Helper.encode("Faster chat"));
		until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Faster chat", ((TextView) dialog.findViewById(R.id.dlg_version_content)).getText().toString());
		dialog.findViewById(R.id.btn_download).performClick();
		assertFalse(dialog.isShowing());
		until(() -> shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(main.downloadConnection));
	}

	@Test
	public void logoutFromTheSettingsOfTheMoreTabShowsTheLoginTab() {
		MainActivity main = logIn("teacher1", "teach123");
		main.findViewById(R.id.tab4).performClick();
		until(() -> shows(main, ExtractFragment.class));
		main.findViewById(R.id.settings_layout).performClick();
		Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
		SettingCenterActivity center = Robolectric.buildActivity(SettingCenterActivity.class, settings).setup().get();
		center.findViewById(R.id.setting_center_updates).performClick();
		center.clearCacheDialog.findViewById(R.id.update_my_btn_layout_cancel).performClick();
		until(() -> shows(main, LoginFragment.class));
		assertNull(WooSayApplication.getInstance().getCurrentUser());
		assertFalse(shows(main, ChatFragment.class));
	}
}
