package com.daldaro.woosay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daldaro.woosay.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StandIns;

/**
 * The start command (README): launches the app under Robolectric as a phone's launcher would, against the stand-in
 * servers of stubs/server on 127.0.0.1, follows the activities it starts (swiping through the intro and tapping its
 * Enter), and prints what each screen shows when it changes, saving a PNG of each under target/start/ (start/ in the
 * build dir). With an account and a password as arguments it logs in on the login screen.
 * Not a test: run it with mvn test-compile exec:exec@start [-Dstart.args="account password"].
 */
public class Start {

	public static void main(String[] args) {
		try { // the PNGs go beside the build's classes (target/start, or start/ in the -Dbuild.dir given)
			File classes = new File(Start.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			System.setProperty("start.png.dir", new File(classes.getParentFile(), "start").getPath());
		} catch (Exception e) {
			// keep target/start
		}
		if (args.length >= 2) {
			System.setProperty("start.account", args[0]);
			System.setProperty("start.password", args[1]);
		}
		Result result = new JUnitCore().run(Launch.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public static class Launch {
		private final File pngDir = new File(System.getProperty("start.png.dir", "target/start"));
		private int screens;
		private String lastShown = "";

		@Test
		public void launch() throws Exception {
			StandIns servers = StandIns.start();
			ServiceHost.install();
			TestApp.presentPhone(RuntimeEnvironment.getApplication());
			try {
				System.out.println("Stand-in servers on 127.0.0.1: web " + servers.webPort() + ", thrift "
						+ servers.thriftPort() + ", chat " + servers.chatPort());
				String account = System.getProperty("start.account");
				boolean loggedIn = false;
				Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
				show(activity);
				String seen = "";
				for (int round = 0; screens < 12 && round < 40; round++) {
					Intent next = waitForNextActivity();
					if (next != null) {
						Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
								.asSubclass(Activity.class);
						activity = Robolectric.buildActivity(type, next).setup().get();
						show(activity);
					} else if (!seen.equals(seen = texts(activity).toString())) {
						continue; // the screen still changes (tasks, the servers): let it settle
					} else if (!show(activity) && !enter(activity)) {
						if (account == null || loggedIn || !logIn(activity, account)) {
							break;
						}
						loggedIn = true;
					}
				}
			} finally {
				servers.stop();
			}
		}

		/** Runs the main looper (and lets background tasks work) until the app starts another activity or settles. */
		private Intent waitForNextActivity() throws InterruptedException {
			for (int i = 0; i < 40; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
				Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
				if (next != null && next.getComponent() != null) {
					return next;
				}
				Thread.sleep(50);
			}
			return null;
		}

		/** Goes on from the intro as a user does: swipes to its last page, then taps the Enter shown there. */
		private boolean enter(Activity activity) {
			ViewPager pager = activity.findViewById(R.id.view_pager);
			if (pager != null && pager.getAdapter() != null && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
				System.out.println("-- swiping to the last intro page");
				pager.setCurrentItem(pager.getAdapter().getCount() - 1);
				return true;
			}
			for (int id : new int[] {R.id.english_confirm_btn, R.id.chinese_confirm_btn}) {
				View view = activity.findViewById(id);
				if (view != null && view.isShown()) {
					System.out.println("-- tapping " + ((TextView) view).getText());
					return view.performClick();
				}
			}
			return false;
		}

		/** Types the account and password into the login screen's fields and taps log in. */
		private boolean logIn(Activity activity, String account) {
			EditText accountInput = activity.findViewById(R.id.etUserName);
			EditText passwordInput = activity.findViewById(R.id.etPassword);
			View login = activity.findViewById(R.id.btnLogin);
			if (accountInput == null || passwordInput == null || login == null) {
				return false;
			}
			System.out.println("-- logging in as " + account);
			accountInput.setText(account);
			passwordInput.setText(System.getProperty("start.password"));
			login.performClick();
			return true;
		}

		/** Prints the screen's texts and saves a PNG of it, unless it shows the same as last printed. */
		private boolean show(Activity activity) {
			View root = activity.getWindow().getDecorView();
			List<String> texts = texts(activity);
			String shown = activity.getClass().getSimpleName() + texts;
			if (shown.equals(lastShown)) {
				return false;
			}
			lastShown = shown;
			screens++;
			System.out.println("== screen " + screens + ": " + activity.getClass().getSimpleName());
			for (String text : texts) {
				System.out.println("   " + text);
			}
			if (ShadowToast.getLatestToast() != null) {
				System.out.println("   (toast: " + ShadowToast.getTextOfLatestToast() + ")");
				ShadowToast.reset();
			}
			savePng(root, screens + "-" + activity.getClass().getSimpleName() + ".png");
			return true;
		}

		private List<String> texts(Activity activity) {
			List<String> texts = new ArrayList<>();
			collectTexts(activity.getWindow().getDecorView(), texts);
			return texts;
		}

		private void collectTexts(View view, List<String> texts) {
			if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
				return; // hidden, or off the screen (a pager's other pages)
			}
			if (view instanceof TextView) {
				TextView textView = (TextView) view;
				CharSequence text = textView.getText();
				if (text == null || text.length() == 0) {
					text = textView.getHint();
				} else if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
					text = "*".repeat(text.length());
				}
				if (text != null && text.toString().trim().length() > 0) {
					texts.add(text.toString().trim());
				}
			}
			if (view.getId() == R.id.main_content) {
				// the main screen's tabs stack in main_content; the last one shown covers the others
				ViewGroup tabs = (ViewGroup) view;
				for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
					if (tabs.getChildAt(i).isShown()) {
						collectTexts(tabs.getChildAt(i), texts);
						break;
					}
				}
			} else if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) view;
				for (int i = 0; i < group.getChildCount(); i++) {
					collectTexts(group.getChildAt(i), texts);
				}
			}
		}

		private void savePng(View root, String name) {
			try {
				Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
				root.draw(new Canvas(bitmap));
				pngDir.mkdirs();
				try (FileOutputStream out = new FileOutputStream(new File(pngDir, name))) {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				System.out.println("   (saved " + new File(pngDir, name) + ")");
			} catch (Throwable e) {
				System.out.println("   (no PNG: " + e + ")");
			}
		}
	}
}
