/*
 * Handles BootReceiver's delayed restart message, restarting the MINA service with the receiver's
 * stored context only while a user is logged in.
 */
package com.daldaro.woosay.service;

import android.os.Handler;
import android.os.Message;

import com.daldaro.woosay.WooSayApplication;
import com.github.snowdream.android.util.Log;

class BootReceiverHandlerCallback implements Handler.Callback {

	final BootReceiver receiver;

	BootReceiverHandlerCallback(BootReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (WooSayApplication.getInstance().getCurrentUser() != null) {
			Log.i("BootReceiver", "重新启动服务");
			receiver.startMinaService(this.receiver.context);
		}
		return true;
	}

}
