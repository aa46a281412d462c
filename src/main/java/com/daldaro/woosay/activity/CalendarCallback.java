package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.CalendarEvent;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.NetworkUtils;
import com.caldroid.roomorama.caldroid.j;
import com.caldroid.roomorama.caldroid.k;
import com.caldroid.roomorama.caldroid.m;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Calendar callbacks for CalendarActivity. They keep the selected date, its label and its event
 * list in step.
 */
class CalendarCallback extends j {
    final CalendarActivity activity;

    CalendarCallback(CalendarActivity activity) {
        this.activity = activity;
    }

    /**
     * Redraws a date with its normal look. That is its mapped drawable, or calendar_point when
     * none is mapped, plus any value from selectedDateMap. Null does nothing.
     */
    private void updateDateColors(Date date) {
        if (date != null) {
            b.a.a_2 calendarDay = k.a(date);
            if (activity.dateMap.get(calendarDay) != null) {
                activity.calendarFragment.a(activity.dateMap.get(calendarDay), date);
            } else {
                activity.calendarFragment.a(R.drawable.calendar_point, date);
            }

            if (activity.selectedDateMap.get(calendarDay) != null) {
                activity.calendarFragment.b(activity.selectedDateMap.get(calendarDay), date);
            }
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int month, int year) {
        // H() is fetched afresh in both branches and notified. It gets the selected date's i()
        // less one when month and year match, otherwise 10.
        if (k.a(activity.selectedDate).b() == month
                && k.a(activity.selectedDate).a() == year) {
            activity.caldroidState = activity.calendarFragment
                    .H();
            activity.caldroidState.a(k.a(activity.selectedDate).i() - 1);
            activity.caldroidState.notifyDataSetChanged();
        } else {
            activity.caldroidState = activity.calendarFragment
                    .H();
            activity.caldroidState.a(10);
            activity.caldroidState.notifyDataSetChanged();
        }
        // lastDate "1", set by a selection with source "1", skips one month load and is then reset
        // to "0". Otherwise the month's events load when online.
        if (activity.lastDate.equals("0")) {
            if (NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
                CalendarMonthLoadTask task = new CalendarMonthLoadTask(activity);
                // The month is requested from its first day. The month is not zero-padded, so
                // month 3 gives "-3-01".
                task.execute(k.a(DateUtil.parseDateTime(String.valueOf(year)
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
    public void a(Date date, View view) {
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void a(Date date, View view, String source) {
        activity.currentDate = date;
        // The previous selection is redrawn before selectedDate is replaced below. Otherwise its
        // mark would stay.
        updateDateColors(activity.selectedDate);
        if (date.equals(k.a(activity.checkAppForeground()))) {
            activity.calendarFragment.a(R.drawable.border_red, date);
            activity.calendarFragment.b(R.color.border_red, date);
        } else {
            activity.calendarFragment.a(R.drawable.border_red, date);
        }
        activity.calendarFragment.T();
        // Updated only after the old date has been redrawn.
        activity.selectedDate = date;

        activity.pendingTitle = activity.calendarFragment.G().getText()
                .toString();
        // The label is the W() entry at the date's i() less one, then the G() text, then the
        // formatted day.
        activity.dateText.setText(activity.calendarFragment.W()
                .get(k.a(activity.selectedDate).i() - 1) + ", " + activity.pendingTitle
                + DateUtil.formatDay(activity.selectedDate));

        activity.caldroidState = activity.calendarFragment
                .H();
        activity.caldroidState.a(k.a(date).i());
        activity.caldroidState.notifyDataSetChanged();

        // Events come from childDao only when online. Offline, childList is cleared, so the day
        // shows no events.
        if (NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
            activity.childList = (ArrayList<CalendarEvent>) activity.childDao.queryByDate(DateUtil.formatWithPattern(date, "yyyy-MM-dd"));
        } else {
            if (activity.childList != null) {
                activity.childList.clear();
            }
        }

        // eventList is emptied before refilling from copyChildList's result, not from childList
        // itself.
        if (activity.eventList != null) {
            activity.eventList.clear();
        }

        if (activity.childList != null && activity.childList.size() > 0) {
            List<CalendarEvent> list = (List<CalendarEvent>) activity.copyChildList(activity.childList);
            for (CalendarEvent e : list) {
                activity.eventList.add(e);
            }
            // loading is set only when the day has events.
            activity.loading = true;
        }

        activity.eventAdapter.notifyDataSetChanged();

        // "1" means the selection should also move the calendar to the chosen date
        if (source.equals("1")) {
            // Tells the month callback to skip its next load after the calendar moves to this
            // date.
            activity.lastDate = "1";
            activity.calendarFragment.a(k.a(date));
            activity.pendingTitle = activity.calendarFragment.G()
                    .getText().toString();
            activity.dateText.setText(activity.calendarFragment
                    .W().get(k.a(activity.selectedDate).i() - 1)
                    + ", " + activity.pendingTitle + DateUtil.formatDay(activity.selectedDate));
        } else {
            // Any other source clears the flag, so the next month change loads again.
            activity.lastDate = "0";
        }
    }

    @Override
    public void a(Date date, View view, String source, m mode) {
    }
}
