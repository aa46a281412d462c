package com.daldaro.woosay.activity;

import android.content.DialogInterface;

class ForgetPwdFinishListener implements DialogInterface.OnClickListener
{
	ForgetPwdFinishListener(ForgetPwd activity)
	{
		pwd = activity;
	}
	
	final ForgetPwd pwd;
	
	/**
	 * Leaves the reset screen when the user confirms dropping what was typed.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		pwd.finish();
	}
}
