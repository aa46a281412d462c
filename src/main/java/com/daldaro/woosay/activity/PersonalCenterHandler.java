/*
 * Drives the personal center's choice dialog from handler messages. A message with what 3 switches
 * it to the update-photo text and hides its progress; what 4 closes it; other codes are ignored.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

import com.daldaro.woosay.R;

class PersonalCenterHandler implements Handler.Callback {
    final PersonalCenterActivity activity;


    PersonalCenterHandler(PersonalCenterActivity personalCenterActivity) {
        activity = personalCenterActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch(message.what) {
            case 3:
            activity.choiceDialog.setMessageText(activity.getResources().getString(R.string.update_user_photo));
            activity.choiceDialog.setProgressVisible(false);
            break;

            case 4:
            activity.choiceDialog.close();
            break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
