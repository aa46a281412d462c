/*
 * A TimerTask that AudioRecordButton's timer runs once per second after a 50 s delay. It posts the
 * remaining seconds from 10 down to 0 to the button's uiHandler, with a vibration at 10 and
 * MSG_TIMEOUT at 0, so the take ends near 60 s.
 */
package com.almefen.view;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final AudioRecordButton button;

    CountdownTask(AudioRecordButton button) {
        this.button = button;
    }


    /**
     * The first run sends "10" and the eleventh sends "0".
     */
    private int countdownValue = 10;
    @Override
    public void run() {
        Message msg = new Message();
        msg.what = AudioRecordButton.MSG_COUNTDOWN;
        msg.obj = String.valueOf(countdownValue);
        button.uiHandler.sendMessage(msg);

        if (countdownValue == 0)
            button.uiHandler.sendEmptyMessage(AudioRecordButton.MSG_TIMEOUT);
        else if (countdownValue == 10) {
            button.uiHandler.sendEmptyMessage(AudioRecordButton.MSG_VIBRATE);
        }

        countdownValue--;
    }
}
