package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

import com.daldaro.woosay.R;

class ForgetPwdCallback implements Handler.Callback
{
	ForgetPwdCallback(ForgetPwd activity)
	{
		pwd = activity;
	}
	
	final ForgetPwd pwd;
	
	/**
	 * Messages 1 and 2 show and dismiss the progress dialog. Message 3 shows the seconds in obj
	 * on the code button. Message 4 stops the countdown and lets the code be asked for again.
	 */
	@Override
	public boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			if (pwd.progressDialog != null)
			{
				pwd.progressDialog.show();
			}
			break;

		case 2:
			if (pwd.progressDialog != null)
			{
				pwd.progressDialog.dismiss();
			}
			break;

		case 3:
			pwd.getCodeButton.setText(String.format(
					pwd.getString(R.string.send_verifying_code_lazy), msg.obj.toString()));
			break;

		case 4:
			if (pwd.timer != null)
			{
				pwd.timer.cancel();
				pwd.timer = null;
			}
			pwd.getCodeButton.setText(R.string.retry);
			pwd.getCodeButton.setClickable(true);
			break;

		default:
			break;
		}
		return false;
	}
}
