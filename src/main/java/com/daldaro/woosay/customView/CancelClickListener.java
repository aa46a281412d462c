package com.daldaro.woosay.customView;

import android.view.View;

/**
 * The cancel row of ActionSheetDialog: closes the sheet.
 */
class CancelClickListener implements View.OnClickListener {
	final ActionSheetDialog sheet;

	CancelClickListener(ActionSheetDialog sheet) {
		this.sheet = sheet;
	}

	@Override
	public void onClick(View v) {
		sheet.dialog.dismiss();
	}
}
