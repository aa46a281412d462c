/*
 * Retry action that restarts the download service binding: it unbinds, then binds, the same
 * sequence as MainRefreshRunnable.
 */
package com.daldaro.woosay.activity;

class MainRetryRunnable implements Runnable {
    final MainActivity activity;


    MainRetryRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        activity.unbindDownloadService();
        activity.bindDownloadService();
    }
}
