package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.Timer;

/**
 * Asks the server to send a verification code by SMS to the phone in params[0] (GetCode).
 */
class GetVerifyCodeTask extends AsyncTask<String, Void, String>
{
	GetVerifyCodeTask(ForgetPwd activity)
	{
		pwd = activity;
	}
	
	final ForgetPwd pwd;
	
	/**
	 * Any exception returns null, which is shown as a connection failure.
	 */
	@Override
	protected String doInBackground(String... params)
	{
		try
		{
			return WebServiceFactory.createClient().getVerifyCode(params[0], AppConfig.getVersionUrl());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPreExecute()
	{
		pwd.handler.sendEmptyMessage(1);
		pwd.getCodeButton.setClickable(false);
	}

	/**
	 * "1" means the code was sent: the new password may be submitted once, and the code button
	 * counts down 180 seconds before it can be tapped again.
	 */
	@Override
	protected void onPostExecute(String result)
	{
		pwd.handler.sendEmptyMessage(2);
		if ("1".equals(result))
		{
			pwd.canSubmit = true;
			if (pwd.timer != null)
			{
				pwd.timer.cancel();
			}
			pwd.timer = new Timer();
			pwd.timer.scheduleAtFixedRate(new CountdownTask(pwd), 0, 1000);
		}
		else
		{
			Toast.makeText(pwd.getApplicationContext(), pwd.getString(result == null
					? R.string.connection_failure : R.string.server_err), Toast.LENGTH_SHORT).show();
			pwd.getCodeButton.setClickable(true);
		}
	}
}
