/*
 * Content observer that asks the ForgetPwd activity to check whether the app is in the foreground
 * whenever the observed content changes.
 */
package com.daldaro.woosay.activity;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

class ForgetPwdObserver extends ContentObserver {
	final ForgetPwd pwd;

	public ForgetPwdObserver(ForgetPwd activity, Context context, Handler handler) {
		// Passing the handler makes onChange run on that handler's thread.
		super(handler);
		pwd = activity;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		pwd.checkAppForeground();
	}
}
