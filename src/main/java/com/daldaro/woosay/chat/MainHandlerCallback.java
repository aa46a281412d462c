/*
 * Dispatches ChatFragment's handler messages by their what code: 3 refreshes, 4 shows the
 * login-waiting progress dialog, and 5 dismisses it and may open the account. Any other code is
 * ignored.
 */
package com.daldaro.woosay.chat;

import android.os.Handler;
import android.os.Message;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.AppPreferences;

class MainHandlerCallback implements Handler.Callback
{
	final ChatFragment fragment;

	MainHandlerCallback(ChatFragment fragment)
	{
		this.fragment = fragment;
	}

	/********************************************************************************************/
	@Override
	public boolean handleMessage(Message msg)
	{
		String str;
		switch (msg.what)
		{
		case 3:
			fragment.onRefresh();
			break;

		case 4:
			// 显示登录等待对话框
			str = fragment.getString(R.string.login_waiting);
			fragment.progressDialog
					.setMessage(str);
			fragment.progressDialog.show();
			break;

		case 5:
			fragment.progressDialog
					.dismiss();
			fragment.onProgressDismissed();
			str = AppPreferences.getInstance(fragment.getHostContext())
					.getPassword();
			// The account is opened only when the stored password value is "open" and pendingOpen
			// is set. Clearing pendingOpen afterwards keeps later code-5 messages from opening it
			// again.
			if (str != null
					&& str.length() > 0
					&& str
							.equals("open")
					&& fragment.pendingOpen)
			{
				fragment.onAccountOpen();
				fragment.pendingOpen = false;
			}
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}

}
