/*
 * Reacts to calendar events for BaseCalendarFragment. Selecting a date restores the previous
 * selected date's look and highlights the new one. It also updates the title and weekday header
 * and replaces dateList with the date's details. A month change moves the weekday highlight. When
 * selectedType is "0" and the network is up, it also asks the fragment to load that month. A type
 * "1" selection sets selectedType so that the next month change only resets it instead of loading.
 */
package com.daldaro.woosay.chat;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.NetworkUtils;
import com.caldroid.roomorama.caldroid.CaldroidListener;
import com.caldroid.roomorama.caldroid.CalendarHelper;
import com.caldroid.roomorama.caldroid.DateInfo;

import java.util.Date;
import java.util.List;

class WhereCaldroidListener extends CaldroidListener
{
	final BaseCalendarFragment fragment;

	WhereCaldroidListener(BaseCalendarFragment fragment)
	{
		this.fragment = fragment;
	}

	/**
	 * Restores a date to its normal look. It uses the background stored in selectedDates, or the
	 * plain single-item background if none is stored. It also applies the disabledDates text color
	 * when one is stored.
	 */
	private void decorateDate(Date date)
	{
		if (date != null)
		{
			hirondelle.date4j.DateTime calendarDay = CalendarHelper.convertDateToDateTime(date);
			if (fragment.selectedDates.get(calendarDay) != null)
				fragment.calendarFragment.setBackgroundResourceForDate(
						((Integer) fragment.selectedDates.get(calendarDay))
								.intValue(), date);
			else
				fragment.calendarFragment
						.setBackgroundResourceForDate(R.drawable.monthly_calendar_single_item,
								date);
			if (fragment.disabledDates.get(calendarDay) != null)
				fragment.calendarFragment.setTextColorForDate(
						((Integer) fragment.disabledDates.get(calendarDay))
								.intValue(), date);
		}
	}

	@Override
	public void onCaldroidViewCreated()
	{

	}

	/**
	 * 显示的月份变化时触发
	 */
	@Override
	public void onChangeMonth(int pVisibleMonth, int pVisibleYear)
	{
		// If the visible month and year are those of selectedDate, calendarCallback gets that
		// date's getWeekDay() minus 1. Otherwise it gets 10.
		if (CalendarHelper.convertDateToDateTime(fragment.selectedDate).getMonth() == pVisibleMonth
				&& CalendarHelper.convertDateToDateTime(fragment.selectedDate).getYear() == pVisibleYear)
		{
			fragment.calendarCallback = fragment.calendarFragment.getWeekdayAdapter();
			fragment.calendarCallback
					.setSelectedPosition(CalendarHelper.convertDateToDateTime(fragment.selectedDate).getWeekDay() - 1);
			fragment.calendarCallback.notifyDataSetChanged();
		} else
		{
			fragment.calendarCallback = fragment.calendarFragment.getWeekdayAdapter();
			fragment.calendarCallback.setSelectedPosition(10);
			fragment.calendarCallback.notifyDataSetChanged();
		}
		// A month change that arrives while selectedType is "1" resets it to "0" and skips the
		// load.
		if (fragment.selectedType.equals("0"))
		{
			if (!NetworkUtils.isNetworkAvailable(fragment.getActivity()))
				Toast.makeText(fragment.getActivity(),
						fragment.getString(R.string.no_network),
						Toast.LENGTH_SHORT).show();
			else
				fragment.onMonthChanged(pVisibleMonth, pVisibleYear);
		} else
		{
			fragment.selectedType = "0";
		}

	}

	@Override
	public void onSelectDate(Date pDate, View pView)
	{

	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onSelectDate(Date pDate, View pView, String pType)
	{

	}

	@Override
	public void onSelectDate(Date pDate, View pView, String pType,
			DateInfo pDateInfo)
	{
		fragment.lastChangedDate = pDate;
		// Must run before selectedDate is replaced below, or the previous date would keep its
		// highlight.
		decorateDate(fragment.selectedDate);
		// Compares the tapped date with getCurrentMonth() converted to a Date. On a match, the
		// text is also colored blueMain.
		if (pDate.equals(CalendarHelper.convertDateTimeToDate(fragment.getCurrentMonth())))
		{
			fragment.calendarFragment
					.setBackgroundResourceForDate(R.drawable.monthly_calendar_current_item,
							pDate);
			fragment.calendarFragment
					.setTextColorForDate(R.color.blueMain, pDate);
		} else
		{
			fragment.calendarFragment
					.setBackgroundResourceForDate(R.drawable.monthly_calendar_current_item,
							pDate);
		}
		fragment.calendarFragment.refreshView();
		fragment.selectedDate = pDate;
		fragment.titleView.setText(DateUtil
				.formatDate(fragment.selectedDate));
		// A null view skips the weekday header update.
		if (pView != null)
		{
			fragment.calendarCallback = fragment.calendarFragment.getWeekdayAdapter();
			fragment.calendarCallback.setSelectedPosition(CalendarHelper.convertDateToDateTime(pDate).getWeekDay() - 1);
			fragment.calendarCallback.notifyDataSetChanged();
		}
		List datelist = pDateInfo.getDetails();
		fragment.dateList.clear();
		fragment.dateList.addAll(datelist);
		fragment.listAdapter.notifyDataSetChanged();

		// Type "1" also moves the calendar to the date. Setting selectedType to "1" makes a
		// following onChangeMonth reset it instead of loading.
		if (pType.equals("1"))
		{
			fragment.selectedType = "1";
			fragment.loaded = true;
			fragment.calendarFragment.moveToDateTime(CalendarHelper.convertDateToDateTime(pDate));
			fragment.titleView.setText(DateUtil
					.formatDate(fragment.selectedDate));
		} else
		{
			fragment.selectedType = "0";
		}
	}

}
