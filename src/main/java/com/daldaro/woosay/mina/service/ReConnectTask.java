/*
 * A timer task that disconnects and connects the client again each time it runs while the client's
 * state is anything other than 1.
 */
package com.daldaro.woosay.mina.service;

import android.util.Log;

import java.util.TimerTask;

/** 重连任务 */
class ReConnectTask extends TimerTask {

	final MinaClient connection;

	ReConnectTask(MinaClient connection) {
		this.connection = connection;
	}

	@Override
	public void run() {
		Log.d("ReConnectTask",
				String.valueOf(connection.state));
		if (connection.state != 1) {
			connection.disconnect();
			connection.connect();
		}
	}
}
