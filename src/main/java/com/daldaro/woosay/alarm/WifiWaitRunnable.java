/*
 * Sleeps for the configured Wi-Fi wait, then reports expiry if it is still pending.
 */
package com.daldaro.woosay.alarm;

class WifiWaitRunnable implements Runnable {
    final AalService service;

    WifiWaitRunnable(AalService service) {
        this.service = service;
    }

    public void run() {
        // The setting is in seconds, so 30 gives 30000 ms.
        long l = 1000 * service.alarmPrefs.getInt("alarm_wifi_wait_time");

        try {
            Thread.sleep(l);
        } catch (InterruptedException interruptedexception) {
        }

        // If the pending flag was cleared during the sleep, nothing happens.
        if (service.wifiWaitPending == true)
            service.onWifiWaitExpired();
    }
}
