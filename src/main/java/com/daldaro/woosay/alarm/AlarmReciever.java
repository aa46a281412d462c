/*
 * Receives the alarm broadcast, wakes the device with a screen-on wake lock and hands control to
 * AalService with the launch_alarm action.
 */
package com.daldaro.woosay.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class AlarmReciever extends BroadcastReceiver {
    @Override
	public void onReceive(Context context, Intent intent) { 
    	
    	PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
    	PowerManager.WakeLock wl = pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP |
                PowerManager.ON_AFTER_RELEASE ,
                "AppAlarmReceiver");
    	// The lock frees itself after 2 minutes (120000 ms), which gives the service time to
    	// start. ON_AFTER_RELEASE keeps the screen on briefly after that.
    	wl.acquire(2*60*1000L /*2 minutes */ );  
    	     	
		//Launch the main services
		Intent serviceIntent = new Intent(context, AalService.class);
		serviceIntent.setAction("launch_alarm");
		context.startService(serviceIntent);

    }

};
