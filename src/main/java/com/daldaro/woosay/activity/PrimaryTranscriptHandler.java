/*
 * Hides the transcript screen's message text when a message with what 1 arrives. Other codes do
 * nothing, and returning false lets the Handler's own handling still run.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PrimaryTranscriptHandler implements Handler.Callback {
    final PrimaryTranscriptAcitity activity;


    PrimaryTranscriptHandler(PrimaryTranscriptAcitity primaryTranscriptAcitity) {
        activity = primaryTranscriptAcitity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch(message.what) {
            default:
                break;

            case 1:
            activity.messageText.setVisibility(View.GONE);
            break;
        }
        return false;
    }
}
