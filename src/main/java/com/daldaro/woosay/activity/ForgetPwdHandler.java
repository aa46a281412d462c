package com.daldaro.woosay.activity;

import android.os.Handler;

/**
 * The handler of the SMS observer: it delivers the observer's changes on the screen's thread, so
 * that ForgetPwd.checkAppForeground may fill the code field.
 */
class ForgetPwdHandler extends Handler
{
	ForgetPwdHandler(ForgetPwd activity)
	{
		pwd = activity;
	}
	
	final ForgetPwd pwd;
}
