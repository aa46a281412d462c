/*
 * Starts the MINA service after boot and restarts it one second after a ServiceDestroy broadcast.
 * Every broadcast it receives also starts the alarm service with action set_silent_alarm.
 */
package com.daldaro.woosay.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.daldaro.woosay.alarm.AalService;
import com.daldaro.woosay.mina.service.MinaService;
import com.github.snowdream.android.util.Log;

public class BootReceiver extends BroadcastReceiver {
	/**
	 * Context of the latest broadcast, read by the handler callback when the delayed restart
	 * fires.
	 */
	Context context;

	Handler restartHandler = new Handler(new BootReceiverHandlerCallback(this));

	final void startMinaService(Context context) {
		Intent serviceIntent = new Intent(context, MinaService.class);
		context.startService(serviceIntent);
	}

	private void startAlarmService(Context context) {
		Intent alarmIntent = new Intent(context, AalService.class);
		alarmIntent.setAction("set_silent_alarm");
		context.startService(alarmIntent);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;

		String refreshId = intent.getAction();
		if (refreshId.equals("android.intent.action.BOOT_COMPLETED")) {
			this.startMinaService(context);
		} else if (refreshId.equals("com.daldaro.woosay.ServiceDestroy")) {
			Log.d("BootReceiver", "ServiceDestroy...");
			// 延迟一秒后通过handler重启服务
			restartHandler.sendEmptyMessageDelayed(0, 1000);
		}
		// Runs for every action, including ones that match neither branch.
		this.startAlarmService(context);
	}
}
