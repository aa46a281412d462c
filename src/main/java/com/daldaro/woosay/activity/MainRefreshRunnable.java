/*
 * Rebinds the main activity's download service by unbinding first and then binding again.
 */
package com.daldaro.woosay.activity;

class MainRefreshRunnable implements Runnable {
    final MainActivity activity;


    MainRefreshRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        activity.unbindDownloadService();
        activity.bindDownloadService();
    }
}
