/*
 * Stand-in for the day details the app's changed Caldroid (not served) hands to the
 * four-argument onSelectDate: the items given with setMonthData that fall on the chosen day.
 */
package com.caldroid.roomorama.caldroid;

import java.util.List;

public class DateInfo {
	private final List details;

	DateInfo(List details) {
		this.details = details;
	}

	public List getDetails() {
		return details;
	}
}
