/*
 * Cancels the running month report task, with interruption, when the progress dialog is cancelled;
 * it does nothing if no task has started yet.
 */
package com.daldaro.woosay.chat;

import android.content.DialogInterface;

class MonthCancelListener implements DialogInterface.OnCancelListener {
	
	final MonthReportFragment fragment;
	
	MonthCancelListener(MonthReportFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (fragment.reportTask != null) {
			fragment.reportTask.cancel(true);
		}
	}

}
