/*
 * Dialog button handler that closes the activity's tip dialog, checking the field for null first
 * so a click after it is cleared does nothing.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    final PersonalDialogueActivity activity;


    DismissDialogListener(PersonalDialogueActivity personalDialogueActivity) {
        activity = personalDialogueActivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        if(activity.tipDialog != null) {
            activity.tipDialog.dismiss();
        }
    }
}
