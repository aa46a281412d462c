/*
 * Runs a password reset against a web service off the main thread and reports the outcome to the
 * ForgetPwd screen. onPreExecute sends 1 to its handler and locks the submit button, and
 * doInBackground calls fetchPassword. onPostExecute then hands the reply to showResult, which
 * sends 2, shows a toast and unlocks the button.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.webservice.WebServiceFactory;

/**
 * 根据用户名重置密码AsyncTask
 */
class ForgetPwdTask extends AsyncTask<Void, Void, String>
{
	ForgetPwdTask(ForgetPwd activity, String name, String verify, String code)
	{
		pwd = activity;
		userName = name;
		newPassword = verify;
		verifyCode = code;
	}
	
	final ForgetPwd pwd;
	
	private final String userName;
	
	private final String newPassword;
	
	private final String verifyCode;
	
	String result;
	
	/**
	 * Returns the service reply, or null when the call throws, which showResult reads as a
	 * connection failure.
	 */
	protected String fetchPassword(Void... params)
	{
		try {
			// 生成Soap代理类实例，并调用方法
			result = WebServiceFactory.createClient().resetPasswordNew(userName,
					newPassword, "", verifyCode, com.daldaro.woosay.AppConfig.loginUrl("https://version.service.example/ws/PasswordRef.asmx"));
			Log.i("忘记密码", result);
		} catch (Exception e) {
			 e.printStackTrace();
			 return null;
		}
		return result;
	}
	
	protected void showResult(String result)
	{
		pwd.handler.sendEmptyMessage(2);
		
		if (result != null)
		{
			// The reply is matched by its position in resultCodes. Index 1 means success and
			// closes the screen, and a reply not in the list (index -1) falls to default and is
			// shown as a verification error.
			switch (pwd.resultCodes.indexOf(result)) {
			case 0:
				Toast.makeText(pwd.getApplicationContext(), pwd.getResources()
						.getString(2131100179), Toast.LENGTH_SHORT)
						.show(); 
				break;

			case 1:
				Toast.makeText(pwd.getApplicationContext(), pwd.getResources()
						.getString(R.string.reset_success), Toast.LENGTH_SHORT)
						.show();
				pwd.finish();
				break;
				
			case 2:
				Toast.makeText(pwd.getApplicationContext(), pwd.getResources()
						.getString(R.string.reset_failure), Toast.LENGTH_SHORT)
						.show();
				break;
			default:
				Toast.makeText(pwd.getApplicationContext(), pwd.getResources()
						.getString(R.string.verify_error), Toast.LENGTH_SHORT)
						.show();
				break;
			}
		}
		else
		{
			Toast.makeText(pwd.getApplicationContext(), pwd.getResources()
					.getString(R.string.connection_failure), Toast.LENGTH_SHORT)
					.show();
		}
		// Unlocked on every path, so a failed attempt can be submitted again.
		pwd.submitButton.setClickable(true);
		super.onPostExecute(result);
	};

	@Override
	protected String doInBackground(Void... params)
	{
		return fetchPassword(params);
	}

	@Override
	protected void onPostExecute(String result)
	{
		showResult(result);
	}

	@Override
	protected void onPreExecute()
	{
		pwd.handler.sendEmptyMessage(1);
		pwd.submitButton.setClickable(false);
	}
}
