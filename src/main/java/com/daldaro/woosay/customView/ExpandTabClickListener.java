/*
 * Closes the ViewExpandTab popup on any click of the view it is attached to.
 */
package com.daldaro.woosay.customView;

import android.view.View;

class ExpandTabClickListener implements View.OnClickListener {
	final ViewExpandTab tab;

	ExpandTabClickListener(ViewExpandTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(View v) {
		tab.dismissPopup();
	}
}
