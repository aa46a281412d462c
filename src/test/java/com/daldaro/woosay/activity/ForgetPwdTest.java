package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StandIns;

/** A forgotten password: reset by SMS code with a Chinese SIM, else the support page (call, save the QR code). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ForgetPwdTest {
	private StandIns servers;
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		servers = StandIns.start();
	}

	@After
	public void tearDown() {
		servers.stop();
	}

	/** Taps "forgot password" on the login tab and opens the screen it starts. */
	private <T extends BaseActivity> T forgot(Class<T> screen) {
		// Built and set up without logging in, so MainActivity shows its login tab, where the
		// forgot-password button is.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btnForgetPwd).performClick();
		// The click only records the start intent in the application's shadow; the screen is built
		// below from that same intent, so its extras reach it.
		Intent intent = shadowOf(app).getNextStartedActivity();
		// Fails early if the SIM state sent the tap to the other screen.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void aCodeSentBySmsResetsThePassword() {
		TelephonyManager sim = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// A ready SIM with country "cn" is what routes the tap to the SMS reset screen ForgetPwd
		// rather than to the support page.
		shadowOf(sim).setSimState(TelephonyManager.SIM_STATE_READY);
		shadowOf(sim).setSimCountryIso("cn");
		ForgetPwd screen = forgot(ForgetPwd.class);
		screen.phoneEdit.setText("13800000001");
		screen.getCodeButton.performClick();
		until(() -> servers.store().code("13800000001") != null && screen.canSubmit);
		screen.codeEdit.setText(servers.store().code("13800000001")); // what the SMS brought
		screen.newPwdEdit.setText("fresh123");
		screen.confirmPwdEdit.setText("fresh123");
		screen.submitButton.performClick();
		// The screen finishes itself once the reset is accepted; only then are the toast and the
		// stored password checked.
		until(screen::isFinishing);
		assertEquals("Password reset", ShadowToast.getTextOfLatestToast());
		assertEquals("fresh123", servers.store().find("users", "account", "teacher1").get("password"));
	}

	@Test
	public void theSupportPageCallsSupport() {
		// With no SIM state set, the tap opens the support page ForgetPwdActivity.
		ForgetPwdActivity screen = forgot(ForgetPwdActivity.class);
		screen.findViewById(R.id.forget_pwd_phone_text).performClick();
		// ACTION_DIAL only opens the dialler with the number filled in; the action and the tel:
		// URI are what is checked.
		Intent dial = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:6500000000", dial.getDataString());
	}

	/**
	 * Runs under the zh-rCN qualifier, whose support page has the QR code image to save.
	 */
	@Test
	@Config(qualifiers = "zh-rCN")
	public void theChineseSupportPageSavesItsQrCode() {
		// The image is saved into AppConfig.photoDir, whose parent folder must exist first.
		new File(AppConfig.photoDir).getParentFile().mkdirs(); // a phone has its DCIM folder
		ForgetPwdActivity screen = forgot(ForgetPwdActivity.class);
		screen.findViewById(R.id.forget_pwd_icon_image).performClick();
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(0).performClick();
		// The save finishes asynchronously, so the test waits until the file has content before
		// reading the toast that names it.
		until(() -> new File(AppConfig.photoDir, "QRcode.JPEG").length() > 0);
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("QRcode.JPEG"));
	}
}
