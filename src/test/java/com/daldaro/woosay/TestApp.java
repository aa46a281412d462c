package com.daldaro.woosay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.daldaro.woosay.activity.CropActivity;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.alarm.AlarmDatabase;
import com.daldaro.woosay.bean.CountBean;
import com.daldaro.woosay.chat.ChatFragment;
import com.daldaro.woosay.chat.DiscoverFragment;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.mina.service.MinaClient;

import org.apache.mina.core.service.IoConnector;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubserver.ChatServer;

/**
 * The app as tests start it (@Config(application = TestApp.class)): Robolectric keeps one class loader for all tests,
 * so the app's process-wide singletons (preferences, stores, services, the event bus) would still hold the previous
 * test's application; they are cleared before WooSayApplication starts, as a new process would have them.
 */
public class TestApp extends WooSayApplication {

	@Override
	public void onCreate() {
		ServiceHost.endServiceProcess();
		endTimers();
		String[] singletons = {"util.AppPreferences", "AppManager", "ipc.MessageServiceManager", "rpc.ThriftService"};
		for (String name : singletons) {
			clear("com.daldaro.woosay." + name, "instance");
		}
		File managers = new File(getClass().getResource("/com/daldaro/woosay/dao/manager/BaseCache.class").getPath())
				.getParentFile();
		for (String file : managers.list()) {
			if (!file.contains("$")) {
				clear("com.daldaro.woosay.dao.manager." + file.replace(".class", ""), "instance");
				clear("com.daldaro.woosay.dao.manager." + file.replace(".class", ""), "appContext");
			}
		}
		clear(WooSayApplication.class.getName(), "daoMaster");
		clear(WooSayApplication.class.getName(), "daoSession");
		clear(WooSayApplication.class.getName(), "dbName");
		clear("de.greenrobot.event.EventBus", "defaultInstance");
		AppConfig.debugMode = false; // no upgrade download under way, as in a new process
		presentPhone(this);
		super.onCreate();
		// The alarm store's path is a constant, resolved in the first test's files dir: it starts empty, as on a new phone.
		SQLiteDatabase.deleteDatabase(new File(AlarmDatabase.dbPath));
	}

	/**
	 * Gives the app what a phone on Wi-Fi gives it and Robolectric doesn't: a connected Wi-Fi network, mounted
	 * external storage, and the app's own task in ActivityManager's running tasks with the resumed screen on top.
	 */
	public static void presentPhone(Application app) {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(connectivity).setActiveNetworkInfo(wifi);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		ActivityManager activities = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityResumed(Activity activity) {
				ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
				task.topActivity = activity.getComponentName();
				shadowOf(activities).setTasks(Collections.singletonList(task));
			}

			public void onActivityCreated(Activity activity, Bundle state) {
			}

			public void onActivityStarted(Activity activity) {
			}

			public void onActivityPaused(Activity activity) {
			}

			public void onActivityStopped(Activity activity) {
			}

			public void onActivitySaveInstanceState(Activity activity, Bundle state) {
			}

			public void onActivityDestroyed(Activity activity) {
			}
		});
	}

	/**
	 * The previous test's processes end with it, and so do the threads their code left behind: the java.util.Timer
	 * threads (the chat client's heartbeat among them, which would reconnect and report into this test's app).
	 */
	@SuppressWarnings("removal")
	private static void endTimers() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("Timer-")) {
				thread.setUncaughtExceptionHandler((t, e) -> { }); // not the app's crash handler: it ends silently
				thread.stop();
			}
		}
	}

	private static void clear(String type, String field) {
		try {
			Field f = Class.forName(type).getDeclaredField(field);
			f.setAccessible(true);
			f.set(null, null);
		} catch (NoSuchFieldException e) {
			// not a singleton
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Opens the main screen as the launcher does and logs in on its login tab; returns it once the chat tab shows. */
	public static MainActivity logIn(String account, String password) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) main.findViewById(R.id.etUserName)).setText(account);
		((EditText) main.findViewById(R.id.etPassword)).setText(password);
		main.findViewById(R.id.btnLogin).performClick();
		until(() -> shows(main, ChatFragment.class));
		return main;
	}

	/**
	 * Waits until the user is on the chat server through the app's lasting connection. While the app logs in, the chat
	 * tab may drop the connection being made (its connector is disposed before the login's answer comes), and the
	 * heartbeat reconnects 5 s later.
	 */
	public static void chatOnline(ChatServer chat, String userId) {
		until(() -> chat.isOnline(userId) && MessageServiceManager.getInstance().getState() == 1
				&& !ReflectionHelpers.<IoConnector>getField(MinaClient.getInstance(), "connector").isDisposing());
	}

	/** Taps the Discover tab, then its entry of that name; returns the entry list. */
	public static ListView openDiscover(MainActivity main, int entry) {
		main.findViewById(R.id.tab2).performClick();
		until(() -> shows(main, DiscoverFragment.class));
		ListView menu = main.findViewById(R.id.menu_list);
		for (int i = 0; i < menu.getAdapter().getCount(); i++) {
			if (((CountBean) menu.getAdapter().getItem(i)).getName().equals(main.getString(entry))) {
				menu.performItemClick(null, i, i);
			}
		}
		return menu;
	}

	/** Whether the main screen's top tab is of this type (the tabs are fragments added to main_content, later on top). */
	public static boolean shows(MainActivity main, Class<? extends Fragment> tab) {
		Fragment top = null;
		for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
			if (fragment.isVisible()) {
				top = fragment;
			}
		}
		return tab.isInstance(top);
	}

	/** Taps the middle of a laid-out view as a finger would, through the window's touch dispatch. */
	public static void tap(View view) {
		int[] xy = new int[2];
		view.getLocationOnScreen(xy);
		float x = xy[0] + view.getWidth() / 2f;
		float y = xy[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/**
	 * Plays the camera app for the screen that asked it for a photo: writes a picture of one colour where the screen
	 * asked, returns OK, then confirms the app's own crop screen and hands its result back.
	 */
	public static void takePhoto(Activity screen, int colour) throws IOException {
		Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		photo.eraseColor(colour);
		try (FileOutputStream out = new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
			photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
		Intent toCrop = shadowOf(screen).getNextStartedActivityForResult().intent;
		CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop).setup().get();
		crop.findViewById(R.id.confirm).performClick();
		until(crop::isFinishing);
		shadowOf(screen).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
	}

	/** Whether the view shows a loaded picture whose centre has this colour, to JPEG's precision. */
	public static boolean showsColour(ImageView view, int colour) {
		if (!(view.getDrawable() instanceof BitmapDrawable)) {
			return false;
		}
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		int centre = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		for (int shift = 0; shift < 24; shift += 8) {
			if (Math.abs((colour >> shift & 0xff) - (centre >> shift & 0xff)) > 8) {
				return false;
			}
		}
		return true;
	}

	/** Runs the main looper, letting the app's background tasks and the stand-ins work, until the condition holds. */
	public static void until(BooleanSupplier condition) {
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new AssertionError("timed out waiting");
	}
}
