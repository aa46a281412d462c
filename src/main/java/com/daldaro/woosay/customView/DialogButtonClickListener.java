/*
 * Click handler for one ActionSheetDialog entry: it reports the entry's index to the item
 * listener, then dismisses the dialog.
 */
package com.daldaro.woosay.customView;

import android.view.View;

class DialogButtonClickListener implements View.OnClickListener {
	final ActionSheetDialog dialog;
	private final OnItemClickListener listener;
	private final int index;

	DialogButtonClickListener(ActionSheetDialog dialog,
			OnItemClickListener listener, int index) {
		this.dialog = dialog;
		this.listener = listener;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		listener.onClick(index);
		dialog.dialog.dismiss();
	}
}
