/*
 * Requests an invite verification code for a phone number and drives the invite button from the
 * reply. onPreExecute disables the button and changes its background and text. handleVerifyResult
 * re-enables it, then resets it, shows a toast or starts the resend countdown.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.rpc.ThriftService;

import java.util.Timer;

class VerifyCodeTask extends AsyncTask<String, Void, String>
{
	VerifyCodeTask(InviteFriendActivity activity)
	{
		this.activity = activity;
	}
	
	final InviteFriendActivity activity;
	
	protected String requestVerifyCode(String... params)
	{
		String result = null;
		try
		{
			String phone = params[0];
			// Sends the user's end time with the phone from params[0]; any exception yields null.
			result = ThriftService.getInstance().query(ServiceQuery.Getcode,
					activity.user.getEndTime(), phone);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return result;
	}

	protected void handleVerifyResult(String result)
	{
		// Enabled first, so a reply the switch ignores still leaves the button usable, though with
		// the background and text set in onPreExecute.
		activity.inviteButton.setEnabled(true);
		if (result != null && result.length() > 0)
		{
			Log.d(activity.getLocalClassName(), "获取验证码"
					+ result);
			int state = -1;
			try
			{
				// A non-numeric reply keeps -1 and hits default, like any unlisted code such as 2
				// or 5.
				state = Integer.parseInt(result);
			}
			catch (NumberFormatException nfe)
			{
				nfe.printStackTrace();
			}
			switch (state)
			{
			case 0:
				Toast.makeText(
						activity.getApplicationContext(),
						activity.getString(R.string.invite_success),
						Toast.LENGTH_SHORT).show();
				// 初始化按钮状态
				activity.resetInviteButton();
				break;

			case 1:
				// Any earlier countdown is stopped first, so two timers never drive the same
				// button.
				if (activity.timer != null)
				{
					activity.timer.cancel();
					activity.timer = null;
				}
				activity.timer = new Timer();
				// 显示计时并将按钮置灰
				activity.inviteButton
						.setEnabled(false);
				activity.inviteButton
						.setBackgroundResource(R.drawable.verify_button_bg);
				// The first tick runs at once and shows 180. At one tick per second it reaches 0
				// after 180 seconds, when InviteCountdownTask sends 4 to end the countdown.
				activity.timer.scheduleAtFixedRate(new InviteCountdownTask(activity), 0,
						1000);
				break;

			case 3:
				Toast.makeText(
						activity.getApplicationContext(),
						activity.getString(R.string.waiting_accept),
						Toast.LENGTH_SHORT).show();
				// 初始化按钮状态
				activity.resetInviteButton();
				break;

			case 4:
				Toast.makeText(
						activity.getApplicationContext(),
						activity.getString(R.string.already_exist),
						Toast.LENGTH_SHORT).show();
				// 初始化按钮状态
				activity.resetInviteButton();
				break;

			case 8:
				Toast.makeText(activity.getApplicationContext(),
						activity.getString(R.string.gift_failed), Toast.LENGTH_SHORT)
						.show();
				// 初始化按钮状态
				activity.resetInviteButton();
				break;

			case 9:
				Toast.makeText(activity.getApplicationContext(),
						activity.getString(R.string.invite_no_chance), Toast.LENGTH_SHORT)
						.show();
				// 初始化按钮状态
				activity.resetInviteButton();
				break;
				
				
			default:
				break;
			}
		}
		else
		{
			// 返回值为空
			Toast.makeText(activity.getApplicationContext(),
					activity.getString(R.string.server_error), Toast.LENGTH_SHORT)
					.show();
			// 初始化按钮状态
			activity.resetInviteButton();
		}
	}

	@Override
	protected String doInBackground(String... params)
	{
		return requestVerifyCode(params);
	}

	@Override
	protected void onPostExecute(String result)
	{
		handleVerifyResult(result);
	}

	@Override
	protected void onPreExecute()
	{
		activity.inviteButton.setEnabled(false);
		activity.inviteButton
				.setBackgroundResource(R.drawable.verify_button_bg);
		// The button stays disabled until the reply arrives, which blocks repeated requests.
		activity.inviteButton.setText(activity.
				getString(2131099852));
	}
}
