/*
 * Stops AalService: clears its running flag, stops and drops its player, then signals the stop and
 * ends the service.
 */
package com.daldaro.woosay.alarm;

class AlarmStopRunnable implements Runnable {
    final AalService service;

    AlarmStopRunnable(AalService service1) {
        this.service = service1;
    }

    public void run() {
        this.service.running = false;
        // Any failure stopping the player is ignored, so the trigger and stopSelf still run.
        try {
            this.service.player.stop();
            this.service.player = null;
        } catch (Exception exception) {
        }

        this.service.alarmPrefs.trigger("alarm_stop_app");
        this.service.stopSelf();
    }
}
