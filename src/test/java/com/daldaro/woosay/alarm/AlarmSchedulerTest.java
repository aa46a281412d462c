/*
 * Exercises the lifecycle of a reminder alarm under Robolectric, where nothing delivers started
 * services or fires alarms on its own. runService drains the application's started-service queue
 * into one AalService controller. The test calls the receivers' onReceive itself, passing the
 * intents saved in the scheduled PendingIntents. alarmFor finds a scheduled alarm by the receiver
 * class named in its intent, and ringing expects SnoozeActivity as the next launch and returns the
 * dialog it shows. One test walks through save, fire, snooze, dismiss and cancel, checking
 * AlarmDatabase's enabled rows and the alarms still scheduled after each step.
 */
package com.daldaro.woosay.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A calendar reminder's alarm as ReminderClickListener sets it: kept and handed to AlarmManager, rung with the snooze
 * screen when AlarmManager fires, snoozed for five minutes, dismissed for good, and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AlarmSchedulerTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	/**
	 * The controller of the running AalService, or null when none is running; it is kept between
	 * runService calls so later intents reach the same instance until it stops itself.
	 */
	private ServiceController<AalService> service;
	/**
	 * Counts across the whole test, so each startCommand gets a new start id, as the system would
	 * give.
	 */
	private int startId;

	/** Plays the system's part: gives each started intent to the running AalService and ends it when it stops. */
	private void runService() {
		// Runs posted main-thread work first, so services started from callbacks are queued before
		// the loop reads them.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			if (service == null) {
				// Created only when no instance is running, so onCreate runs once per service
				// lifetime.
				service = Robolectric.buildService(AalService.class, intent).create();
			}
			service.withIntent(intent).startCommand(0, ++startId);
			// Lets the command's posted work finish before checking whether the service stopped
			// itself.
			shadowOf(Looper.getMainLooper()).idle();
			// A self-stopped service is destroyed and forgotten, so the next intent creates a
			// fresh instance.
			if (shadowOf(service.get()).isStoppedBySelf()) {
				service.destroy();
				service = null;
			}
		}
	}

	private ScheduledAlarm alarmFor(Class<?> receiver) {
		for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
			// Matches the component class name of the intent saved in the PendingIntent; the first
			// match wins, and null means no alarm for that receiver is scheduled.
			if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
				return alarm;
			}
		}
		return null;
	}

	private AlertDialog ringing() {
		runService();
		// Consumes the started activity; the test then builds SnoozeActivity itself and takes the
		// latest AlertDialog as the one it shows.
		assertEquals(SnoozeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		Robolectric.buildActivity(SnoozeActivity.class).setup();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void reminderRingsSnoozesAndIsDismissed() {
		SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// One hour ahead, cut to whole minutes by the format, so this reminder stays scheduled
		// through the rest of the test.
		String meeting = minutes.format(new Date(System.currentTimeMillis() + 3600000L));
		AlarmScheduler.saveAlarm("e1", DateUtil.parseToCalendar(meeting), app, "Parents meeting");
		runService();
		long meetingTime = DateUtil.parseToCalendar(meeting).getTimeInMillis();
		// The alarm triggers at exactly the millisecond the same string parses to.
		assertEquals(meetingTime, alarmFor(AlarmReciever.class).triggerAtTime);

		// A reminder whose time has come when AlarmManager fires.
		AlarmScheduler.saveAlarm("e2", DateUtil.parseToCalendar(minutes.format(new Date())), app, "Sports day");
		runService();
		new AlarmReciever().onReceive(app, shadowOf(alarmFor(AlarmReciever.class).operation).getSavedIntent());
		// Taken just before the snooze click. The snooze must land five minutes after it, within
		// five seconds: a click at t gives a trigger strictly between t+295 s and t+305 s.
		long snoozedAt = System.currentTimeMillis();
		ringing().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		runService();
		ScheduledAlarm snooze = alarmFor(SnoozeWakeupReceiver.class);
		assertNotNull(snooze);
		assertTrue(Math.abs(snooze.triggerAtTime - snoozedAt - 5 * 60000L) < 5000L);

		new SnoozeWakeupReceiver().onReceive(app, shadowOf(snooze.operation).getSavedIntent());
		// The negative button dismisses the reminder; once the queue drains, no AalService is left
		// running.
		ringing().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		runService();
		assertEquals(null, service);
		AlarmDatabase store = new AlarmDatabase(app).open();
		// Only e1 stays enabled, and its alarm still triggers at the meeting time.
		assertEquals(1, store.queryEnabled().getCount());
		assertEquals(meetingTime, alarmFor(AlarmReciever.class).triggerAtTime);

		// Given e1's event id, this leaves no enabled rows and no AlarmReciever alarm.
		AlarmScheduler.readAlarmValue("e1", app);
		runService();
		assertEquals(0, store.queryEnabled().getCount());
		assertEquals(null, alarmFor(AlarmReciever.class));

		// A reminder of an event without a title is cancelled by its event id too.
		AlarmScheduler.saveAlarm("e3", DateUtil.parseToCalendar(meeting), app, "");
		runService();
		AlarmScheduler.readAlarmValue("e3", app);
		runService();
		assertEquals(0, store.queryEnabled().getCount());
		store.close();
	}
}
