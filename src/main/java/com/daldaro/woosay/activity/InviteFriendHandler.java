/*
 * Message callback for the invite screen. Messages 1 and 2 show and dismiss the progress dialog, 3
 * writes the remaining seconds into the invite button, 4 ends the countdown, and 5 shows the
 * confirm dialog.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

import com.daldaro.woosay.R;

class InviteFriendHandler implements Handler.Callback
{
	
	InviteFriendHandler(InviteFriendActivity activity)
	{
		this.activity = activity;
	}
	
	final InviteFriendActivity activity;
	
	@Override
	public boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			// 显示进度条
			if (activity.progressDialog != null)
			{
				activity.progressDialog.show();
			}
			break;

		case 2:
			// 关闭进度条
			if (activity.progressDialog != null)
			{
				activity.progressDialog.dismiss();
			}
			break;

		case 3:
			// 更新重新获取验证码计时
			String msgStr = msg.obj.toString();
			activity.inviteButton.setText(String.format(
			activity.getString(R.string.send_verifying_code_lazy),
			msgStr));
			break;

		case 4:
			// 结束倒计时
			if (activity.timer != null)
			{
				// Nulling the timer lets the next verify request see that no countdown is running.
				activity.timer.cancel();
				activity.timer = null;
			}
			activity.resetInviteButton();
			break;

		case 5:
			activity.showConfirmDialog();
			break;
			
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
