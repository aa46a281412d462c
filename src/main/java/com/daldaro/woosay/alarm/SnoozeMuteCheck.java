/*
 * When the alarm's alarm_mute_snooze setting is on, opens SnoozeActivity from AalService and
 * records in the service that it was shown.
 */
package com.daldaro.woosay.alarm;

import android.content.Intent;

class SnoozeMuteCheck implements Runnable {
	
	final AalService service;
	
	SnoozeMuteCheck(AalService alarmService) {
		service = alarmService;
	}

	@Override
	public void run() {
		if (service.alarmPrefs != null && service.alarmPrefs.getBoolean("alarm_mute_snooze")) {
			Intent startSnooze = new Intent(service.getBaseContext(), SnoozeActivity.class);
			// NEW_TASK is needed because a service, not an activity, starts the screen.
			startSnooze.setFlags(Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_ACTIVITY_NEW_TASK);
			service.startActivity(startSnooze);
			service.snoozeShown = true;
		}
		
	}

}
