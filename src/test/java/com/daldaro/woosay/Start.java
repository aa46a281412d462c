package com.daldaro.woosay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StandIns;

/**
 * The start command (README): launches the app under Robolectric as a phone's launcher would, against the stand-in
 * servers of stubs/server on 127.0.0.1, follows the activities it starts, and prints what each screen shows, saving a
 * PNG of each under target/start/. With an account and a password as arguments it logs in on the login screen.
 * Not a test: run it with mvn test-compile exec:exec@start [-Dstart.args="account password"].
 */
public class Start {

	public static void main(String[] args) {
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
	public static class Launch {
		private final File pngDir = new File("target/start");
		private int screens;

		@Test
		public void launch() throws Exception {
			StandIns servers = StandIns.start();
			ServiceHost.install();
			try {
				System.out.println("Stand-in servers on 127.0.0.1: web " + servers.webPort() + ", thrift "
						+ servers.thriftPort() + ", chat " + servers.chatPort());
				String account = System.getProperty("start.account");
				boolean loggedIn = false;
				Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
				show(activity);
				while (screens < 12) {
					Intent next = waitForNextActivity(activity);
					if (next == null && tap(activity, R.id.english_confirm_btn)) {
						continue;
					}
					if (next == null) {
						if (account != null && !loggedIn && logIn(activity, account)) {
							loggedIn = true;
							continue;
						}
						break;
					}
					Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
							.asSubclass(Activity.class);
					activity = Robolectric.buildActivity(type, next).setup().get();
					show(activity);
				}
			} finally {
				servers.stop();
			}
		}

		/** Runs the main looper (and lets background tasks work) until the app starts another activity. */
		private Intent waitForNextActivity(Activity current) throws InterruptedException {
			for (int i = 0; i < 60; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
				Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
				if (next != null && next.getComponent() != null) {
					return next;
				}
				Thread.sleep(50);
			}
			show(current);
			return null;
		}

		/** Taps a view of the screen, as a user does to go on (the intro's Enter). */
		private boolean tap(Activity activity, int id) {
			View view = activity.findViewById(id);
			if (view == null || !view.isShown()) {
				return false;
			}
			System.out.println("-- tapping " + activity.getResources().getResourceEntryName(id));
			return view.performClick();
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

		private void show(Activity activity) {
			screens++;
			View root = activity.getWindow().getDecorView();
			List<String> texts = new ArrayList<>();
			collectTexts(root, texts);
			System.out.println("== screen " + screens + ": " + activity.getClass().getSimpleName());
			for (String text : texts) {
				System.out.println("   " + text);
			}
			savePng(root, screens + "-" + activity.getClass().getSimpleName() + ".png");
		}

		private void collectTexts(View view, List<String> texts) {
			if (!view.isShown()) {
				return;
			}
			if (view instanceof TextView) {
				TextView textView = (TextView) view;
				CharSequence text = textView.getText();
				if (text == null || text.length() == 0) {
					text = textView.getHint();
				}
				if (text != null && text.toString().trim().length() > 0) {
					texts.add(text.toString().trim());
				}
			}
			if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) view;
				for (int i = 0; i < group.getChildCount(); i++) {
					collectTexts(group.getChildAt(i), texts);
				}
			}
		}

		private void savePng(View root, String name) {
			try {
				root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
				root.layout(0, 0, 480, 800);
				Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
				root.draw(new Canvas(bitmap));
				pngDir.mkdirs();
				try (FileOutputStream out = new FileOutputStream(new File(pngDir, name))) {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				System.out.println("   (saved target/start/" + name + ")");
			} catch (Throwable e) {
				System.out.println("   (no PNG: " + e + ")");
			}
		}
	}
}
