/*
 * Timer task that posts message 1 to the player activity's handler from the Timer thread, removing
 * any pending copy first so ticks never accumulate.
 */
package com.daldaro.woosay.media;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {

    final VideoPreparedListener outer;

    ProgressTimerTask(VideoPreparedListener videoPreparedListener) {
        this.outer = videoPreparedListener;
    }

    @Override
    public void run() {
        outer.activity.handler.removeMessages(1);
        outer.activity.handler.sendEmptyMessage(1);
    }
}
