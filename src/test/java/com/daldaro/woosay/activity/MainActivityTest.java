package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.chatOnline;
import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.shows;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.chat.ChatFragment;
import com.daldaro.woosay.chat.ExtractFragment;
import com.daldaro.woosay.chat.LoginFragment;
import com.daldaro.woosay.util.Base64Helper;
import com.nostra13.universalimageloader.utils.StorageUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;

import stubserver.Store;

/**
 * The tab host: the login tab when logged out, what the chat server pushes (forced re-login, upgrade) and the badges
 * they show; the settings of the more tab: the update dialog, clearing images, the alert switches, the website, logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MainActivityTest {
	@Rule
	public final StandInsRule servers = new StandInsRule();

	/** Logs in as teacher1, has the chat server push a 2.0 upgrade notice and waits for its dialog. */
	private MainActivity upgradeNotice() {
		MainActivity main = logIn("teacher1", "teach123");
		// 1001 is teacher1's chat id; a push reaches the app only once the chat service holds its
		// connection, which chatOnline waits for.
		chatOnline(servers.chat(), "1001");
		servers.chat().push("1001", "101", "2.0;" + servers.webUrl() + "/WooSay.apk;0123;" + Base64Helper.encode("Faster chat"));
		// The push is handled asynchronously, so the test waits until the dialog both exists and
		// is showing.
		until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		return main;
	}

	@Test
	public void loggedOutOnlyTheLoginTabShows() {
		// Not logged in: only the login fragment shows, and the fourth tab is labelled "Log in".
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(shows(main, LoginFragment.class));
		assertFalse(main.findViewById(R.id.tab1).isShown());
		assertFalse(main.findViewById(R.id.tab2).isShown());
		assertEquals("Log in", ((TextView) main.findViewById(R.id.text_four)).getText().toString());
	}

	@Test
	public void aForcedLogoutFromTheServerAsksToLogInAgain() {
		MainActivity main = logIn("teacher1", "teach123");
		chatOnline(servers.chat(), "1001");
		// Command "999" with an empty body; the test expects it to clear the current user, show
		// the login tab and raise the forbidden_have_login_line alert.
		servers.chat().push("1001", "999", "");
		until(() -> shows(main, LoginFragment.class));
		assertNull(WooSayApplication.getInstance().getCurrentUser());
		assertEquals(main.getString(R.string.forbidden_have_login_line),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void anUpgradeNoticeShowsTheDialogWhoseDownloadBindsTheDownloader() {
		MainActivity main = upgradeNotice();
		View dot = main.findViewById(R.id.item_upgrade);
		// The upgrade dot must be laid out and painted, not just marked visible.
		until(() -> showsADot(dot));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Faster chat", ((TextView) dialog.findViewById(R.id.dlg_version_content)).getText().toString());
		// Download must dismiss the dialog and bind MainActivity's downloadConnection; binding is
		// asynchronous, hence the wait.
		dialog.findViewById(R.id.btn_download).performClick();
		assertFalse(dialog.isShowing());
		until(() -> shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(main.downloadConnection));
	}

	@Test
	public void aSchoolBroadcastShowsTheUnreadDot() {
		MainActivity main = logIn("teacher1", "teach123");
		chatOnline(servers.chat(), "1001");
		View dot = main.findViewById(R.id.unread_badge);
		assertFalse(dot.isShown());
		// Command "6" with a Base64 body, encoded by Store.b64.
		servers.chat().push("1001", "6", Store.b64("Sports day on Friday"));
		until(() -> showsADot(dot));
	}

	/** Whether the badge shows: laid out with a size, and painted (it has no text). */
	private static boolean showsADot(View badge) {
		// Before layout, a visible badge can still be zero-sized, so all three checks must hold.
		return badge.isShown() && badge.getWidth() > 0 && badge.getBackground() != null;
	}

	/** Opens the settings from the more tab as a user does. */
	private static SettingCenterActivity openSettings(MainActivity main) {
		main.findViewById(R.id.tab4).performClick();
		until(() -> shows(main, ExtractFragment.class));
		main.findViewById(R.id.settings_layout).performClick();
		// The settings screen is started for a result, so its intent is taken from the for-result
		// record.
		Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(SettingCenterActivity.class, settings).setup().get();
	}

	@Test
	public void afterAnUpgradeNoticeTheSettingsUpdateNowDownloadsAndSkipDoesNot() {
		MainActivity main = upgradeNotice();
		// Cancelling the upgrade dialog leaves the upgrade pending, so the settings badge should
		// still show.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
		SettingCenterActivity center = openSettings(main);
		View badge = main.findViewById(R.id.badge_text);
		until(() -> showsADot(badge));
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

		center.logoutLayout.performClick(); // "Check for updates"
		// The tap opens the force-update dialog at once; the test keeps this instance for the
		// second tap too, expecting the screen to show the same dialog again.
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView skip = dialog.findViewById(R.id.forceupdate_cancelview);
		assertEquals(center.getString(R.string.help_skip), skip.getText().toString());
		skip.performClick();
		// After skip the row is briefly disabled; waiting until it is enabled keeps the second tap
		// from being ignored.
		until(() -> center.logoutLayout.isEnabled()); // the row takes taps again after a second
		assertFalse(dialog.isShowing());
		// Skipping must not bind the downloader.
		assertFalse(app.getBoundServiceConnections().contains(main.downloadConnection));

		center.logoutLayout.performClick();
		TextView update = dialog.findViewById(R.id.forceupdate_confirmview);
		assertEquals(center.getString(R.string.forceupdate_confirm), update.getText().toString());
		update.performClick();
		assertFalse(dialog.isShowing());
		// Confirming binds the downloader, just as the upgrade dialog's download button does.
		until(() -> app.getBoundServiceConnections().contains(main.downloadConnection));
	}

	@Test
	public void clearingImagesEmptiesTheImageCacheAndTheAlertSwitchesAreLabelled() throws Exception {
		MainActivity main = logIn("teacher1", "teach123");
		// The image loader's own cache folder for AppConfig.getImageCacheDir, where the test
		// plants a file.
		File cache = StorageUtils.getOwnCacheDirectory(main, AppConfig.getImageCacheDir());
		// 3 << 19 is 3 × 524288 = 1572864 bytes, exactly 1.5 MiB, so the size text should start
		// with "1.5".
		Files.write(new File(cache, "photo").toPath(), new byte[3 << 19]); // 1.5 MB
		SettingCenterActivity center = openSettings(main);
		center.findViewById(R.id.setting_center_clear).performClick();
		Intent clearing = shadowOf(center).getNextStartedActivity();
		ClearCacheActivity screen = Robolectric.buildActivity(ClearCacheActivity.class, clearing).setup().get();
		until(() -> screen.cacheSizeText.getText().toString().startsWith("1.5")); // with what the login cached
		screen.findViewById(R.id.clear_image_layout).performClick();
		// The clear row opens a confirm alert; its positive button does the clearing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		until(() -> "0 MB".equals(screen.cacheSizeText.getText().toString()));
		// A second screen from the same intent measures the folder afresh, showing that the files
		// are gone and not only that the label changed.
		ClearCacheActivity reopened = Robolectric.buildActivity(ClearCacheActivity.class, clearing).setup().get();
		until(() -> "0 MB".equals(reopened.cacheSizeText.getText().toString()));
		assertFalse(new File(cache, "photo").exists());

		center.findViewById(R.id.setting_center_newmessage).performClick();
		NewsSettingActivity alerts = Robolectric.buildActivity(NewsSettingActivity.class,
				shadowOf(center).getNextStartedActivity()).setup().get();
		// label reads the first child of each switch's row, so these asserts check that each
		// switch sits in the row labelled for sound or for vibration.
		assertEquals(center.getString(R.string.news_setting_sound), label(alerts.findViewById(R.id.push_switch)));
		assertEquals(center.getString(R.string.news_setting_vibration), label(alerts.findViewById(R.id.sync_switch)));
	}

	/** The text beside a switch: the first view of its row. */
	private static String label(View control) {
		// Assumes the switch's parent is its row and the row's first child is a TextView;
		// otherwise the cast throws.
		return ((TextView) ((ViewGroup) control.getParent()).getChildAt(0)).getText().toString();
	}

	@Test
	public void closingTheWebsiteEndsOnlyThePagesOwnProcess() throws Exception {
		MainActivity main = logIn("teacher1", "teach123");
		SettingCenterActivity center = openSettings(main);
		center.findViewById(R.id.setting_center_aboutus).performClick();
		AboutWoosayActivity about = Robolectric.buildActivity(AboutWoosayActivity.class,
				shadowOf(center).getNextStartedActivity()).setup().get();
		about.findViewById(R.id.ll_link_website).performClick();
		ActivityController<LinkWebSiteActivity> page = Robolectric.buildActivity(LinkWebSiteActivity.class,
				shadowOf(about).getNextStartedActivity()).setup();
		// Close finishes the page, which is then driven through destroy before ShadowProcess is
		// checked for the kill.
		page.get().findViewById(R.id.close_image).performClick();
		assertTrue(page.get().isFinishing());
		page.pause().stop().destroy();
		assertTrue(ShadowProcess.wasKilled(Process.myPid())); // the page ends the process it runs in, its own:
		// The manifest gives LinkWebSiteActivity a process name other than the app's, so killing
		// its own pid does not end the app's main process.
		assertNotEquals(main.getApplicationInfo().processName, main.getPackageManager()
				.getActivityInfo(new ComponentName(main, LinkWebSiteActivity.class), 0).processName);
	}

	@Test
	public void logoutFromTheSettingsOfTheMoreTabShowsTheLoginTab() {
		MainActivity main = logIn("teacher1", "teach123");
		SettingCenterActivity center = openSettings(main);
		// setting_center_updates opens the dialog held in clearCacheDialog, and its
		// update_my_btn_layout_cancel button is what logs out here.
		center.findViewById(R.id.setting_center_updates).performClick();
		center.clearCacheDialog.findViewById(R.id.update_my_btn_layout_cancel).performClick();
		until(() -> shows(main, LoginFragment.class));
		assertNull(WooSayApplication.getInstance().getCurrentUser());
		// The chat fragment must be gone as well, not just the login tab shown.
		assertFalse(shows(main, ChatFragment.class));
	}
}
