/*
 * Positive-button handler of the report retry dialog; it reloads the month report for the month
 * and year last stored on the fragment.
 */
package com.daldaro.woosay.chat;

import android.content.DialogInterface;

class ConfirmRetryListener implements DialogInterface.OnClickListener {
	
	final MonthReportFragment fragment;
	
	ConfirmRetryListener(MonthReportFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.loadMonthReport(fragment.month, fragment.year);
	}

}
