/*
 * Connection object for the main activity's service binding. Neither callback takes any action, so
 * the IBinder received on connect is not kept anywhere.
 */
package com.daldaro.woosay.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class MainServiceConnection implements ServiceConnection {
    final MainActivity activity;


    MainServiceConnection(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName componentname) {
    }
}
