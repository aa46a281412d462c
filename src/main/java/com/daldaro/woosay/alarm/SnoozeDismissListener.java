/*
 * Dialog button handler that dismisses the alarm, then closes the snooze screen.
 */
package com.daldaro.woosay.alarm;

import android.content.DialogInterface;

class SnoozeDismissListener
    implements android.content.DialogInterface.OnClickListener
{

    SnoozeDismissListener(SnoozeActivity snoozeactivity)
    {
        activity = snoozeactivity;
    }

    /**
     * The button index is ignored; any button ends the activity.
     */
    public void onClick(DialogInterface dialoginterface, int i)
    {
        activity.dismissAlarm();
        activity.finish();
    }

    final SnoozeActivity activity;
}
