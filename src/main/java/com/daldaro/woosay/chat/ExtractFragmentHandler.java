/*
 * Runs UI work on ExtractFragment for the numbered messages that the fragment and its tasks post
 * to its handler. Codes 0 and 6 log out, 0 first asking the message service to verify the user; 19
 * refreshes the avatar and child name; 16 notifies the adapter; 3 shows a credential error; 7, 8
 * and 20 show, dismiss or relabel the progress dialog.
 */
package com.daldaro.woosay.chat;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.NameLocalizer;

class ExtractFragmentHandler implements Handler.Callback {
	final ExtractFragment fragment;

	ExtractFragmentHandler(ExtractFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean handleMessage(Message message) {
		switch (message.what) {
		case 0:
			// A failing verifyUser call is only printed, and logout still runs.
			try {
				MessageServiceManager.getInstance().getMessageProcess().verifyUser("4");
			} catch (Exception e) {
				e.printStackTrace();
			}
			fragment.logout();
			break;
		case 6:
			fragment.logout();
			break;
		case 19:
			fragment.refreshAvatar();
			// Needs fragment.currentUser to be set; the name is built as in refreshUserInfo.
			String childName = AppPreferences.getInstance(WooSayApplication.getAppContext()).getChildName(fragment.currentUser.getTitle());
			String childRelationship = AppPreferences.getInstance(WooSayApplication.getAppContext()).getChildRelationship(
					fragment.currentUser.getTitle());
			if (childName != null)
				childName = childName + NameLocalizer.localizeName("(" + childRelationship + ")");
			fragment.nameText.setText(childName);
			break;
		case 16:
			if (fragment.adapter != null) {
				fragment.adapter.notifyDataSetChanged();
			}
			break;
		case 3:
			Toast.makeText(fragment.getHostContext(), fragment.getString(R.string.account_or_password_error), Toast.LENGTH_SHORT).show();
			break;
		case 7:
			if (fragment.progressDialog != null) {
				fragment.progressDialog.show();
			}
			break;
		case 8:
			if (fragment.progressDialog != null) {
				fragment.progressDialog.dismiss();
			}
			break;
		case 20:
			if (fragment.progressDialog != null) {
				fragment.progressDialog.setMessage(fragment.getString(R.string.peper_video_realtime_logining));
				fragment.progressDialog.show();
			}
			break;

		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
