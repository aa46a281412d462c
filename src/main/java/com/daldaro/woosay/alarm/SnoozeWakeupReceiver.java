/*
 * Receives the snooze wake-up broadcast, wakes the screen just as the alarm receiver does, and
 * sends AalService the recover_snooze_alarm action.
 */
package com.daldaro.woosay.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class SnoozeWakeupReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
 
    	PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
    	PowerManager.WakeLock wl = pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP |
                PowerManager.ON_AFTER_RELEASE ,
                "AppAlarmReceiver");
    	// The lock frees itself after 2 minutes (120000 ms) unless released earlier, so the device
    	// stays awake while the service restores the snoozed alarm.
    	wl.acquire(2*60*1000L /*2 minutes */);
    	
		Intent serviceIntent = new Intent(context, AalService.class);
		serviceIntent.setAction("recover_snooze_alarm");
		context.startService(serviceIntent);
							
	}

}
