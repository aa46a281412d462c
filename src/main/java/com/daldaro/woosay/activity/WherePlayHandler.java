/*
 * Handler callback for WherePlayActivity: a message with what equal to 1 hides hintText and
 * re-enables searchButton.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class WherePlayHandler implements Handler.Callback {
    final WherePlayActivity activity;

    WherePlayHandler(WherePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.hintText.setVisibility(View.GONE);
                activity.searchButton.setEnabled(true);
                break;
        }
        // Returning false lets the Handler's own handleMessage also run.
        return false;
    }
}
