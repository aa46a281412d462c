/*
 * Handler callback for CalendarActivity: a message with what equal to 1 refreshes eventAdapter,
 * and other codes are ignored.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

class CalendarHandler implements Handler.Callback {
    final CalendarActivity activity;

    CalendarHandler(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.eventAdapter.notifyDataSetChanged();
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;

    }
}
