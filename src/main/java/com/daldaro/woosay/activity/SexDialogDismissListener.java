/*
 * Restores the sex label's text color to the g9 color resource whenever the dialog this listener
 * is attached to is dismissed.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;

import com.daldaro.woosay.R;

class SexDialogDismissListener implements DialogInterface.OnDismissListener {
	final ChangeChildrenInfoActivity activity;
	
	SexDialogDismissListener(ChangeChildrenInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.sexText.setTextColor(activity.getResources().getColor(R.color.g9));
	}

}
