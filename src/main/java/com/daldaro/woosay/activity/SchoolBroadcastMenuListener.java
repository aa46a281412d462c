/*
 * Handles a choice from a two-item dialog for one broadcast row: item 0 copies the adapter's title
 * for that row to the clipboard, item 1 its subtitle, and any other index does nothing.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;

class SchoolBroadcastMenuListener implements DialogInterface.OnClickListener {
	
	final SchoolBroadcastActivity activity;
	private final int position;

	SchoolBroadcastMenuListener(SchoolBroadcastActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			this.activity.copyToClipboard(this.activity.adapter.getTitle(this.position));
			break;
		case 1:
			this.activity.copyToClipboard(this.activity.adapter.getSubtitle(this.position));
			break;
		}
	}
}
