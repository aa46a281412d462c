/*
 * Caldroid listener that keeps CalendarActivity's calendar, weekday header and event list in step
 * with what the user does. On a month change it moves the weekday-header highlight and, unless the
 * flag lastDate is "1", starts CalendarMonthLoadTask for that month. On a date selection it
 * restores the previously selected date's colours, marks the new date and rewrites dateText. It
 * then reloads that day's entries from childDao into eventList and, when source is "1", moves the
 * calendar to the date. lastDate links the two paths: a selection with source "1" sets it, and the
 * next month change clears it instead of loading.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.CalendarBean;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.NetworkUtils;
import com.caldroid.roomorama.caldroid.CaldroidListener;
import com.caldroid.roomorama.caldroid.CalendarHelper;
import com.caldroid.roomorama.caldroid.DateInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class CalendarCallback extends CaldroidListener {
    final CalendarActivity activity;

    CalendarCallback(CalendarActivity activity) {
        this.activity = activity;
    }

    /**
     * Restores a date's look once it is no longer selected. The background comes from dateMap if
     * that map has an entry, otherwise calendar_point is used. The text colour is set only when
     * selectedDateMap has an entry. Both maps are keyed by the date4j DateTime of the date, and a
     * null date does nothing.
     */
    private void updateDateColors(Date date) {
        if (date != null) {
            hirondelle.date4j.DateTime calendarDay = CalendarHelper.convertDateToDateTime(date);
            if (activity.dateMap.get(calendarDay) != null) {
                activity.calendarFragment.setBackgroundResourceForDate((Integer) activity.dateMap.get(calendarDay), date);
            } else {
                activity.calendarFragment.setBackgroundResourceForDate(R.drawable.calendar_point, date);
            }

            if (activity.selectedDateMap.get(calendarDay) != null) {
                activity.calendarFragment.setTextColorForDate((Integer) activity.selectedDateMap.get(calendarDay), date);
            }
        }
    }

    @Override
    public void onCaldroidViewCreated() {
    }

    @Override
    public void onChangeMonth(int month, int year) {
        // getWeekdayAdapter() is fetched afresh in both branches and notified. It gets the selected date's getWeekDay()
        // less one when month and year match, otherwise 10.
        if (CalendarHelper.convertDateToDateTime(activity.selectedDate).getMonth() == month
                && CalendarHelper.convertDateToDateTime(activity.selectedDate).getYear() == year) {
            activity.caldroidState = activity.calendarFragment
                    .getWeekdayAdapter();
            activity.caldroidState.setSelectedPosition(CalendarHelper.convertDateToDateTime(activity.selectedDate).getWeekDay() - 1);
            activity.caldroidState.notifyDataSetChanged();
        } else {
            activity.caldroidState = activity.calendarFragment
                    .getWeekdayAdapter();
            activity.caldroidState.setSelectedPosition(10);
            activity.caldroidState.notifyDataSetChanged();
        }
        // While lastDate is "1", one month change skips loading and resets the flag to "0". When
        // the network is unavailable, a toast is shown instead of loading.
        if (activity.lastDate.equals("0")) {
            if (NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
                CalendarMonthLoadTask task = new CalendarMonthLoadTask(activity);
                // For month 3 of 2024 the parsed text is "2024-3-01 01:00:00", the first of that
                // month, and that date's DateTime string is passed to the task.
                task.execute(CalendarHelper.convertDateToDateTime(DateUtil.parseDateTime(String.valueOf(year)
                        + "-" + String.valueOf(month) + "-01 01:00:00")).toString());
            } else {
                Toast toast = Toast.makeText(activity, activity.getString(R.string.not_connect_network), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            activity.lastDate = "0";
        }
    }

    @Override
    public void onSelectDate(Date date, View view) {
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onSelectDate(Date date, View view, String source) {
        activity.currentDate = date;
        // This must run before selectedDate is overwritten below, because it repaints the
        // previously selected date.
        updateDateColors(activity.selectedDate);
        // Both branches give the new date the border_red background. Only a date equal to the one
        // from checkAppForeground() also gets the border_red text colour.
        if (date.equals(CalendarHelper.convertDateTimeToDate(activity.checkAppForeground()))) {
            activity.calendarFragment.setBackgroundResourceForDate(R.drawable.border_red, date);
            activity.calendarFragment.setTextColorForDate(R.color.border_red, date);
        } else {
            activity.calendarFragment.setBackgroundResourceForDate(R.drawable.border_red, date);
        }
        activity.calendarFragment.refreshView();
        activity.selectedDate = date;

        activity.pendingTitle = activity.calendarFragment.getMonthTitleTextView().getText()
                .toString();
        // The label is the getWeekdayNames() entry at the date's getWeekDay() less one, then the title text, then the
        // formatted day.
        activity.dateText.setText(activity.calendarFragment.getWeekdayNames()
                .get(CalendarHelper.convertDateToDateTime(activity.selectedDate).getWeekDay() - 1) + ", " + activity.pendingTitle
                + DateUtil.formatDay(activity.selectedDate));

        activity.caldroidState = activity.calendarFragment
                .getWeekdayAdapter();
        activity.caldroidState.setSelectedPosition(CalendarHelper.convertDateToDateTime(date).getWeekDay() - 1);
        activity.caldroidState.notifyDataSetChanged();

        if (NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
            // Entries are looked up by the date as text, for example 2024-03-05. When offline, the
            // old list is emptied so the previous day's entries are not shown.
            activity.childList = (ArrayList<CalendarBean>) activity.childDao.searchByKeyword(DateUtil.formatWithPattern(date, "yyyy-MM-dd"));
        } else {
            if (activity.childList != null) {
                activity.childList.clear();
            }
        }

        // eventList is emptied before refilling from filterCanlendaLeave's result, not from childList
        // itself.
        if (activity.eventList != null) {
            activity.eventList.clear();
        }

        if (activity.childList != null && activity.childList.size() > 0) {
            List<CalendarBean> list = (List<CalendarBean>) activity.filterCanlendaLeave(activity.childList);
            for (CalendarBean e : list) {
                activity.eventList.add(e);
            }
            // loading is set only when the chosen day had entries.
            activity.loading = true;
        }

        // The adapter is notified even when eventList was just emptied, so the list also clears on
        // screen.
        activity.eventAdapter.notifyDataSetChanged();

        // "1" means the selection should also move the calendar to the chosen date
        if (source.equals("1")) {
            // This is set before moveToDateTime, so a month change that follows is treated as part
            // of this selection and does not load.
            activity.lastDate = "1";
            activity.calendarFragment.moveToDateTime(CalendarHelper.convertDateToDateTime(date));
            // The title is read again because the move can show a different month.
            activity.pendingTitle = activity.calendarFragment.getMonthTitleTextView()
                    .getText().toString();
            activity.dateText.setText(activity.calendarFragment
                    .getWeekdayNames().get(CalendarHelper.convertDateToDateTime(activity.selectedDate).getWeekDay() - 1)
                    + ", " + activity.pendingTitle + DateUtil.formatDay(activity.selectedDate));
        } else {
            activity.lastDate = "0";
        }
    }

    @Override
    public void onSelectDate(Date date, View view, String source, DateInfo mode) {
    }
}
