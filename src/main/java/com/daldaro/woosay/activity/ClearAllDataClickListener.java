/*
 * On confirmation, clears the recent messages and every chat record, posts event 8 on the default
 * EventBus and shows a short toast from a string resource.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import com.daldaro.woosay.event.EventBean;

import de.greenrobot.event.EventBus;

class ClearAllDataClickListener implements DialogInterface.OnClickListener {
	final ClearCacheActivity activity;

	ClearAllDataClickListener(ClearCacheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.userDao.clearRecentMsgs();
		activity.chatDao.clearAll();
		EventBus.getDefault().post(new EventBean(8, null));
		Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(2131099887),
				Toast.LENGTH_SHORT).show();
	}

}
