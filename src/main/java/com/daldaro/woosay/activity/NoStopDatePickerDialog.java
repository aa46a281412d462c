/*
 * A DatePickerDialog whose onStop does nothing. Both constructors pass their arguments straight to
 * the matching DatePickerDialog constructors.
 */
package com.daldaro.woosay.activity;

import android.app.DatePickerDialog;
import android.content.Context;

public class NoStopDatePickerDialog extends DatePickerDialog {
	
	public NoStopDatePickerDialog(Context context, int theme,
			OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
		super(context, theme, callBack, year, monthOfYear, dayOfMonth);
	}
	
	public NoStopDatePickerDialog(Context context,
            OnDateSetListener callBack, int year, int monthOfYear,
            int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
    }
	
	/**
	 * Because super.onStop() is left out, the base dialog's stop-time behavior never runs.
	 */
	@Override
	protected void onStop() {
	}
}
