/*
 * Checks the password-change screen against the server store. change builds the screen with the
 * old-password field shown, fills all three fields and submits. A matching change must update the
 * stored password and log the user out. A mismatch or a wrong old password must leave the stored
 * password and the current user as they were.
 */
package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.shows;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.chat.LoginFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Changing the password (old, new, confirm) on the server, then logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SetUserPassActivityTest {
	@Rule
	public final StandInsRule servers = new StandInsRule();

	private SetUserPassActivity change(String old, String password, String confirm) {
		SetUserPassActivity screen = Robolectric.buildActivity(SetUserPassActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SetUserPassActivity.class).putExtra("isShowOld", true)).setup().get();
		screen.oldPassInput.setText(old);
		screen.newPassInput.setText(password);
		screen.confirmPassInput.setText(confirm);
		screen.submitButton.performClick();
		return screen;
	}

	@Test
	public void aChangedPasswordLogsOut() { // parent1 is linked: the account changed is the login's associated one
		MainActivity main = logIn("parent1", "parent123");
		change("parent123", "secret99", "secret99");
		// The logout happens after the server answers, and shows as main's login fragment, so this
		// polls.
		until(() -> shows(main, LoginFragment.class));
		// Read from the store, so this proves the server changed the password, not just the
		// screen.
		assertEquals("secret99", servers.store().find("users", "account", "parent1").get("password"));
		assertNull(WooSayApplication.getInstance().getCurrentUser());
	}

	@Test
	public void aMismatchOrAWrongOldPasswordShowsItsMessage() {
		logIn("teacher1", "teach123");
		change("teach123", "secret99", "secret98");
		// Checked without waiting: a mismatch is reported at once, before any request.
		assertEquals("The passwords do not match", ShadowToast.getTextOfLatestToast());
		change("wrong1", "secret99", "secret99");
		// A wrong old password is known only from the server's reply, so this waits for the toast.
		until(() -> "The old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
		// Both failures must leave the stored password and the login untouched.
		assertEquals("teach123", servers.store().find("users", "account", "teacher1").get("password"));
		assertNotNull(WooSayApplication.getInstance().getCurrentUser());
	}
}
