/*
 * Runs each alarm from scheduling through ringing to snooze or dismissal, driven by intent actions
 * that onStartCommand dispatches. Alarm rows come from AlarmDatabase through findAlarm and timeOf,
 * and AlarmManager wakes the app at the next one. Fields are shared with helper runnables and
 * threads: alarmPrefs is the current alarm, and running keeps the service alive past each command.
 * playing and wifiWaitPending are volatile, so writes are seen across the sound and wait threads
 * started here. Handler posts keep the timeout, the wait expiry and the stop on the main thread.
 */
package com.daldaro.woosay.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Rings the calendar reminders kept in AlarmDatabase. Actions: set_silent_alarm schedules
 * AlarmReciever for the next enabled alarm; set_show_notif shows (extra show_notification) or
 * clears the next-alarm notification; launch_alarm rings the alarm that is due, after waiting
 * for the network when the alarm asks for it (force_launch ends that wait); recover_snooze_alarm
 * rings the snoozed alarm again; snooze_alarm and dismiss_alarm come from SnoozeActivity. A
 * dismissed alarm is disabled.
 */
public class AalService extends Service {

	/**
	 * snooze adds this to the current time as 5 * 60000 = 300000 ms.
	 */
	static final int SNOOZE_MINUTES = 5;
	/**
	 * One id for the next-alarm notification, so cancel removes what notify posted.
	 */
	private static final int NOTIFICATION_ID = 20;
	/**
	 * FLAG_UPDATE_CURRENT lets repeated getBroadcast calls reuse one PendingIntent. FLAG_IMMUTABLE
	 * exists only from API 23, hence the version check.
	 */
	private static final int PENDING_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT
			| (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);

	Ringtone ringtone;
	MediaPlayer player;
	AlarmPrefsEditor alarmPrefs;
	volatile boolean playing;
	/**
	 * While true, onStartCommand does not stop the service after a command. ring and launch set
	 * it, and snooze clears it.
	 */
	boolean running;
	/**
	 * Reset on each ring so relaunchAlarm posts SnoozeMuteCheck again.
	 */
	boolean snoozeShown;
	boolean wakeLockTaskPending;
	boolean stopReached;
	volatile boolean wifiWaitPending;
	final Handler handler = new Handler();
	/**
	 * Posted by ring after the wake-lock timeout, and removed on snooze, dismiss and destroy.
	 */
	final Runnable timeoutTask = new WakeLockTimeoutTask(this);
	private NetworkReceiver networkReceiver;

	/**
	 * The service is only started with intents and never bound.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent gives a null action, which matches no branch.
		String action = intent == null ? null : intent.getAction();
		if ("set_silent_alarm".equals(action)) {
			scheduleNext();
		} else if ("set_show_notif".equals(action)) {
			showNextNotification(intent.getBooleanExtra("show_notification", false));
		} else if ("launch_alarm".equals(action)) {
			AlarmPrefsEditor due = findAlarm(true);
			if (due != null) {
				launch(due);
			}
			// Runs even when nothing was due, re-pointing AlarmManager at the next future alarm or
			// cancelling it.
			scheduleNext();
		} else if ("force_launch".equals(action)) {
			// Acts only while a network wait is open, so an alarm already rung after its wait is
			// not rung again.
			if (wifiWaitPending) {
				stopWifiWait();
				ring(alarmPrefs);
			}
		} else if ("recover_snooze_alarm".equals(action)) {
			// 0 when nothing was snoozed. The check below rings only a row with a nonzero id that
			// is still enabled.
			long id = getSharedPreferences("alarm", MODE_PRIVATE).getLong("snoozed_id", 0);
			AlarmDatabase store = new AlarmDatabase(this).open();
			AlarmPrefsEditor snoozed = store.getAlarm(id);
			store.close();
			if (snoozed.getId() != 0 && snoozed.getBoolean("alarm_enabled")) {
				ring(snoozed);
			}
		} else if ("snooze_alarm".equals(action)) {
			snooze();
		} else if ("dismiss_alarm".equals(action)) {
			stopSound();
			// Removing the re-ring timeout keeps the dismissed alarm from starting again before
			// AlarmStopRunnable runs.
			handler.removeCallbacks(timeoutTask);
			wakeLockTaskPending = false;
			handler.post(new AlarmStopRunnable(this));
		}
		// stopSelf(startId) is ignored if a newer command has arrived since this one.
		if (!running) {
			stopSelf(startId);
		}
		return START_NOT_STICKY;
	}

	/**
	 * A dismissed alarm (marked alarm_stop_app by AlarmStopRunnable) is saved disabled, and the
	 * next one is scheduled.
	 */
	@Override
	public void onDestroy() {
		stopSound();
		// Clears every pending post, including timeoutTask and any queued wait-expiry runnable.
		handler.removeCallbacksAndMessages(null);
		stopWifiWait();
		if (alarmPrefs != null && alarmPrefs.getBoolean("alarm_stop_app")) {
			alarmPrefs.put("alarm_enabled", 0);
			AlarmDatabase store = new AlarmDatabase(this).open();
			store.save(alarmPrefs);
			store.close();
			scheduleNext();
		}
		super.onDestroy();
	}

	private void launch(AlarmPrefsEditor alarm) {
		alarmPrefs = alarm;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// Waits only when the alarm has a wait time and no network is connected. For example, 30
		// with no connection waits, and 0 rings at once.
		if (alarm.getInt("alarm_wifi_wait_time") > 0 && (network == null || !network.isConnected())) {
			// The wait outlasts onStartCommand, so running must be set to keep the service up.
			running = true;
			wifiWaitPending = true;
			networkReceiver = new NetworkReceiver(this);
			registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			new Thread(new WifiWaitRunnable(this)).start();
		} else {
			ring(alarm);
		}
	}

	/**
	 * Called on the wait thread when the network did not come back in time: rings anyway.
	 */
	void onWifiWaitExpired() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Whichever of expiry and force_launch runs first clears wifiWaitPending, so the
				// alarm rings once.
				if (wifiWaitPending) {
					stopWifiWait();
					ring(alarmPrefs);
				}
			}
		});
	}

	private void stopWifiWait() {
		wifiWaitPending = false;
		// The null check lets onDestroy call this when no wait is open. Unregistering a receiver
		// that is not registered throws.
		if (networkReceiver != null) {
			unregisterReceiver(networkReceiver);
			networkReceiver = null;
		}
	}

	/**
	 * Starts the sound and the snooze screen, and rings again after the wake-lock timeout until the
	 * alarm is snoozed or dismissed.
	 */
	private void ring(AlarmPrefsEditor alarm) {
		alarmPrefs = alarm;
		running = true;
		snoozeShown = false;
		relaunchAlarm();
		// Removing first leaves a single pending timeoutTask when an alarm rings again.
		handler.removeCallbacks(timeoutTask);
		wakeLockTaskPending = true;
		// The timeout columns hold seconds, so the default 60 gives 60000 ms. The column used
		// depends on isOnBattery.
		handler.postDelayed(timeoutTask, 1000L * alarm.getInt(isOnBattery() ? "alarm_wl_timeout_batt"
				: "alarm_wl_timeout_plug"));
	}

	void relaunchAlarm() {
		// Prevents a second sound thread while one runs. stopSound clears the flag to end the
		// loop.
		if (!playing) {
			playing = true;
			new Thread(new AlarmSoundLoop(this)).start();
		}
		if (!snoozeShown) {
			handler.post(new SnoozeMuteCheck(this));
		}
	}

	private void snooze() {
		stopSound();
		stopReached = true;
		wakeLockTaskPending = false;
		handler.removeCallbacks(timeoutTask);
		if (alarmPrefs != null) {
			// commit writes the id to disk before the service stops.
			getSharedPreferences("alarm", MODE_PRIVATE).edit().putLong("snoozed_id", alarmPrefs.getId()).commit();
			AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
			// Request code 0 with the same intent means a new snooze replaces any earlier pending
			// one.
			am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + SNOOZE_MINUTES * 60000L,
					PendingIntent.getBroadcast(this, 0, new Intent(this, SnoozeWakeupReceiver.class), PENDING_FLAGS));
		}
		running = false;
		stopSelf();
	}

	/**
	 * Ends AlarmSoundLoop and silences the ringtone it plays.
	 */
	private void stopSound() {
		playing = false;
		// Reads the field once so the null check and stop act on the same Ringtone.
		Ringtone playingRingtone = ringtone;
		if (playingRingtone != null) {
			playingRingtone.stop();
		}
	}

	Ringtone createRingtone() {
		return RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
	}

	boolean isCallActive() {
		int mode = ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getMode();
		return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
	}

	boolean isOnBattery() {
		// A null receiver only fetches the sticky battery intent. A missing intent counts as
		// battery, and EXTRA_PLUGGED is 0 when unplugged.
		Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		return battery == null || battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == 0;
	}

	private static long timeOf(AlarmPrefsEditor alarm) {
		Calendar calendar = Calendar.getInstance();
		// Months are stored 1-based and Calendar counts from 0, so month 3 becomes index 2, March.
		calendar.set(alarm.getInt("alarm_year"), alarm.getInt("alarm_month") - 1, alarm.getInt("alarm_day"),
				alarm.getInt("alarm_hour"), alarm.getInt("alarm_minute"), 0);
		// getInstance carries the current milliseconds, and clearing them makes the time exact to
		// the minute.
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * The earliest enabled alarm that is due (its time has come) or, with due false, still to come;
	 * null when there is none.
	 */
	private AlarmPrefsEditor findAlarm(boolean due) {
		AlarmDatabase store = new AlarmDatabase(this).open();
		Cursor cursor = store.queryEnabled();
		long now = System.currentTimeMillis();
		long bestId = 0;
		long bestTime = 0;
		while (cursor.moveToNext()) {
			AlarmPrefsEditor row = new AlarmPrefsEditor(cursor);
			long time = timeOf(row);
			// The first test keeps only past alarms when due is true and only future ones
			// otherwise, and bestId 0 means none chosen yet. With now at 10:00 and alarms at 9:00,
			// 9:30 and 11:00, due picks 9:00 and not-due picks 11:00. On ties the first row is
			// kept.
			if ((time <= now) == due && (bestId == 0 || time < bestTime)) {
				bestId = row.getId();
				bestTime = time;
			}
		}
		cursor.close();
		// The winner is reloaded by id through getAlarm after the cursor is closed.
		AlarmPrefsEditor alarm = bestId == 0 ? null : store.getAlarm(bestId);
		store.close();
		return alarm;
	}

	private void scheduleNext() {
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
		// The same intent and request code are used each time, so set replaces the previous
		// schedule and cancel removes it.
		PendingIntent pending = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReciever.class), PENDING_FLAGS);
		AlarmPrefsEditor next = findAlarm(false);
		if (next == null) {
			am.cancel(pending);
		} else {
			am.set(AlarmManager.RTC_WAKEUP, timeOf(next), pending);
		}
	}

	private void showNextNotification(boolean show) {
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Passing false, or having no future alarm, cancels the notification.
		AlarmPrefsEditor next = show ? findAlarm(false) : null;
		if (next == null) {
			nm.cancel(NOTIFICATION_ID);
			return;
		}
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			// Channels are required from API 26. Low importance posts the notice without sound.
			nm.createNotificationChannel(new NotificationChannel("alarm", "Alarm", NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(this, "alarm");
		} else {
			builder = new Notification.Builder(this);
		}
		// Ongoing, so the user cannot swipe it away.
		builder.setSmallIcon(getApplicationInfo().icon)
				.setContentTitle(next.getString("alarm_label"))
				.setContentText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(timeOf(next)))
				.setOngoing(true);
		nm.notify(NOTIFICATION_ID, builder.build());
	}
}
