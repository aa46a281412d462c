/*
 * On confirmation, clears all chat records, posts event 8 on the default EventBus and shows a
 * short toast. Unlike the clear-all listener, it leaves recent messages alone.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import com.daldaro.woosay.event.EventBean;

import de.greenrobot.event.EventBus;

class ClearRecordsClickListener implements DialogInterface.OnClickListener {
	final ClearCacheActivity activity;

	ClearRecordsClickListener(ClearCacheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.chatDao.clearAll();
		EventBus.getDefault().post(new EventBean(8, null));
		Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(2131099886),
				Toast.LENGTH_SHORT).show();
	}

}
