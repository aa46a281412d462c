/*
 * Drives the launcher, with servers started and stopped around each test, and reads the screen it
 * opens next from the application's queue of started activities. Preferences choose the route: a
 * first run or a saved version key of 9 leads to the intro, while a key of 10 leads to main. A
 * saved NewVersion.bin entry drives the upgrade path. The upgrade test puts an APK in the web
 * server's store and records its URL and MD5 in that entry. It then expects the download at the
 * APK path and an install intent.
 */
package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.ProfileBean;
import com.daldaro.woosay.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

import stubserver.StandIns;

/** The launcher: splash, then the intro on the first run or main later; a pending upgrade (NewVersion.bin). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StartActivityTest {
	private StandIns servers;

	@Before
	public void setUp() {
		// No rule here: the servers are started by hand before each test and stopped after it.
		servers = StandIns.start();
	}

	@After
	public void tearDown() {
		servers.stop();
	}

	private static Intent next() {
		// A one-slot array lets the polling lambda keep what it found; the assignment inside the
		// condition both fetches and tests the intent.
		Intent[] next = new Intent[1];
		// The launcher opens its next screen after the splash, asynchronously, so the queue is
		// polled until it holds one.
		until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return next[0];
	}

	@Test
	public void firstRunShowsTheIntroWhoseEnterOpensMain() {
		// Fresh preferences count as a first run, so the intro comes next.
		Robolectric.buildActivity(StartActivity.class).setup();
		Intent intro = next();
		assertEquals(IntroductoryActivity.class.getName(), intro.getComponent().getClassName());

		Activity activity = Robolectric.buildActivity(IntroductoryActivity.class, intro).setup().get();
		Button enter = activity.findViewById(R.id.english_confirm_btn);
		// Enter is hidden on the first intro page and appears once the pager reaches page 1.
		assertFalse(enter.isShown());
		((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
		assertTrue(enter.isShown());
		enter.performClick();
		assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
		// Entering also finishes the intro.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void laterRunsGoStraightToMain() {
		AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
		// Both are needed: not a first run, and version key 10, for the launcher to skip the
		// intro.
		prefs.setFirstRun(false);
		prefs.setVerKey(10);
		Robolectric.buildActivity(StartActivity.class).setup();
		assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void anUpdatedAppShowsTheIntroAgainAndForgetsTheLogin() {
		AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
		prefs.setFirstRun(false);
		prefs.setVerKey(9); // what the older version saved
		CourseDetailBean user = new CourseDetailBean();
		user.setTitle("teacher1");
		// A saved login that the version change is expected to clear, checked below.
		prefs.saveObject(user, "user.bin");
		prefs.setPictureUrl("http://127.0.0.1", "teacher1");
		Robolectric.buildActivity(StartActivity.class).setup();
		assertEquals(IntroductoryActivity.class.getName(), next().getComponent().getClassName());
		// loadObject gives null once the launcher has removed the saved user.
		assertNull(prefs.loadObject("user.bin"));
	}

	@Test
	public void anUpgradeToTheInstalledVersionIsNotOffered() {
		ProfileBean version = new ProfileBean();
		// The launcher must treat this as equal to the installed version, so no upgrade prompt
		// holds back the intro.
		version.setName("1.0.0"); // the installed 1.0, written in three parts
		AppPreferences.getInstance(RuntimeEnvironment.getApplication()).saveObject(version, "NewVersion.bin");
		Robolectric.buildActivity(StartActivity.class).setup();
		assertEquals(IntroductoryActivity.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void aPendingUpgradeIsDownloadedOnEnterThenInstalled() throws Exception {
		byte[] apk = "new version".getBytes("UTF-8");
		servers.store().putFile("/download/WooSay.apk", apk);
		ProfileBean version = new ProfileBean();
		version.setName("2.0");
		version.setAvatarUrl(servers.webUrl() + "/download/WooSay.apk");
		// MD5 of the bytes as lowercase hex, zero-padded to 32 digits because BigInteger drops
		// leading zeros.
		version.setPhone(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk))));
		// The entry reuses ProfileBean: name holds the version, avatarUrl the download URL, and
		// phone the checksum.
		AppPreferences.getInstance(RuntimeEnvironment.getApplication()).saveObject(version, "NewVersion.bin");

		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		// Enter and the version text appear only after the launcher has found the pending upgrade.
		until(() -> activity.enterButton.isShown());
		assertTrue(activity.versionText.isShown());
		activity.enterButton.performClick();
		// Tapping enter downloads the APK to AppConfig.getApkPath() and then fires an ACTION_VIEW
		// intent to install it.
		Intent install = next();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertArrayEquals(apk, Files.readAllBytes(new File(AppConfig.getApkPath()).toPath()));

		// the next start finds the verified APK and installs it at once
		AppPreferences.getInstance(RuntimeEnvironment.getApplication()).saveObject(version, "NewVersion.bin");
		Robolectric.buildActivity(StartActivity.class).setup();
		// No tap this time: the install intent comes straight from setup.
		assertEquals(Intent.ACTION_VIEW, next().getAction());
	}
}
