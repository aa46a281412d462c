/*
 * Dispatches the activity's handler messages by their what code. 1 updates sex and birthday, 2
 * reloads the head image, 3 and 4 show and dismiss the loading dialog, and 5 and 6 disable and
 * enable pull-to-refresh.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

import com.daldaro.woosay.R;

class ChangeChildrenInfoHandler implements Handler.Callback {
	final ChangeChildrenInfoActivity activity;

	ChangeChildrenInfoHandler(ChangeChildrenInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.updateSexAndBirthday();
			break;
		case 2:
			// The image URL is the user's subject followed by the child URL stored under the
			// child's title.
			activity.dataHelper.displayUrl(activity, activity.getWooSayApplication().user.getSubject()
					+ activity.prefStore.getChildUrl(activity.childInfo.getTitle()),
					activity.headImage, R.drawable.default_img);
			break;
		case 3:
			activity.loadingDialog.setMessage(activity.getResources().getString(
					R.string.loading));
			activity.loadingDialog.show(false);
			break;
		case 4:
			activity.loadingDialog.dismiss();
			break;
		case 5:
			activity.refreshLayout.setEnabled(false);
			break;
		case 6:
			activity.refreshLayout.setEnabled(true);
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
