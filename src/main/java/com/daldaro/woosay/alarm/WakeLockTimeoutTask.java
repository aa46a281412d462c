/*
 * Relaunches the alarm through AalService and then schedules service.timeoutTask again on the
 * service's handler. If any step fails, it asks the service for a silent alarm instead.
 */
package com.daldaro.woosay.alarm;

import android.content.Intent;

class WakeLockTimeoutTask implements Runnable {

	final AalService service;
	
	WakeLockTimeoutTask(AalService alarmService) {
		service = alarmService;
	}

	@Override
	public void run() {
		// Cleared first, so the flag reads false even if the steps below throw.
		service.wakeLockTaskPending = false;
		
		try {
			service.stopReached = false;		
			service.relaunchAlarm();

			// The settings hold seconds; for example, a battery timeout of 30 gives a delay of
			// 30000 ms.
			long delay = service.isOnBattery() ? 1000L * service.alarmPrefs.getInt("alarm_wl_timeout_batt")
							   : 1000L * service.alarmPrefs.getInt("alarm_wl_timeout_plug");

			// Run again after the battery or plugged-in timeout
			service.handler.postDelayed(service.timeoutTask, delay);

		} catch (Exception e) {				
			// After an error, no further run is scheduled here.
			Intent alm = new Intent(service.getBaseContext(), AalService.class);
			alm.setAction("set_silent_alarm");
			service.startService(alm);
		}
	}
	
}
