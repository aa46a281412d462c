/*
 * Handles a tap on a reminder row by comparing the reminder's start and end times with the current
 * time. For a future reminder it flips the on state: it updates the adapter, saves the flag
 * through the adapter's CalendarCache and calls AlarmScheduler. For a reminder in progress it
 * shows the conflict message, and for a past one the expired message.
 */
package com.daldaro.woosay.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.alarm.AlarmScheduler;
import com.daldaro.woosay.dao.CalendarBean;
import com.daldaro.woosay.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class ReminderClickListener implements android.view.View.OnClickListener {

    final ReminderAdapter adapter;
    private final int position;
    private final ReminderViewHolder holder;

    ReminderClickListener(ReminderAdapter adapter, int position, ReminderViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onClick(View view) {
        long start = 0;
        long end = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // ":00" is appended because the stored times carry no seconds, while the pattern above
        // expects them.
        String startString = ((CalendarBean) adapter.items.get(position)).getStartTime() + ":00";
        String endString = ((CalendarBean) adapter.items.get(position)).getEndTime() + ":00";

        Date date = new Date();
        long curTime = date.getTime();
        // If parsing fails, start and end stay 0. Both are then in the past, so the tap ends in
        // the expired message.
        try {
            start = dateFormat.parse(startString).getTime();
            end = dateFormat.parse(endString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (start > curTime) {
            // A selected icon means the reminder is on. It is switched off and the id is passed to
            // AlarmScheduler.readAlarmValue.
            if (holder.checkIcon.isSelected()) {
                adapter.setItemSelected(position, false);
                adapter.reminderDao.updateFlag(((CalendarBean) adapter.items.get(position)).getId(), false);
                AlarmScheduler.readAlarmValue(((CalendarBean) adapter.items.get(position)).getId(), adapter.context);
            } else {
                // Switching the reminder on schedules an alarm at the parsed start time, with the
                // reminder's title.
                adapter.setItemSelected(position, true);
                adapter.reminderDao.updateFlag(((CalendarBean) adapter.items.get(position)).getId(), true);
                AlarmScheduler.saveAlarm(((CalendarBean) adapter.items.get(position)).getId(), DateUtil.parseToCalendar(((CalendarBean) adapter.items.get(position)).getStartTime()), adapter.context, ((CalendarBean) adapter.items.get(position)).getTitle());
            }
        } else if (start <= curTime && curTime <= end) {
            adapter.showMessage(adapter.context.getString(R.string.conflict));
        } else if (end < curTime) {
            adapter.showMessage(adapter.context.getString(R.string.expired));
        }
    }
}
