package com.daldaro.woosay.customView;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the animation steps that UISwitchButton.postAnimation queues as message 1000.
 */
class SwitchHandler extends Handler {
	final UISwitchButton switchButton;

	SwitchHandler(UISwitchButton switchButton) {
		this.switchButton = switchButton;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1000 && msg.obj instanceof Runnable) {
			((Runnable) msg.obj).run();
		}
	}
}
