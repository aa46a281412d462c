/*
 * Forwards a click on the StatusView's retry button to the listener last set through
 * StatusView.setOnClickListener, if any.
 */
package com.daldaro.woosay.customView;

import android.view.View;

class StatusClickListener implements View.OnClickListener {
	final StatusView statusView;

	StatusClickListener(StatusView statusView) {
		this.statusView = statusView;
	}

	@Override
	public void onClick(View view) {
		if (statusView.clickListener != null) {
			statusView.clickListener.onClick(view);
		}
	}
}
