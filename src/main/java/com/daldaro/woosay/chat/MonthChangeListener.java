/*
 * Callback told the calendar's new year and month, in that order, each time the report calendar
 * changes month.
 */
package com.daldaro.woosay.chat;

public interface MonthChangeListener {

	public void onMonthChanged(int year, int month);
}
