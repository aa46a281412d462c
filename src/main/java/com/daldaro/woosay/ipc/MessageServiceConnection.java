/*
 * Receives the binder of the bound message service, stores its interface in the manager, links the
 * death recipient, registers the callback and records the service's process id, then posts a
 * connected event.
 */
package com.daldaro.woosay.ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.daldaro.woosay.event.EventBean;
import com.github.snowdream.android.util.Log;

import de.greenrobot.event.EventBus;

class MessageServiceConnection implements ServiceConnection {

    final MessageServiceManager manager;

    MessageServiceConnection(MessageServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d("onServiceConnected", "onServiceConnected");
        manager.messageProcess = IMessageProcessStub.asInterface(service);
        // A failure here is only printed, so messageProcess stays set and the event below is still
        // posted.
        try {
            manager.messageProcess.asBinder().linkToDeath(manager.deathRecipient, 0);
            manager.messageProcess.registerCallback(manager.callback);
            manager.servicePid = manager.messageProcess.getPid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new EventBean(7, null));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Leaves messageProcess untouched; clearing and rebinding happen in BinderDeathRecipient.
        Log.d("onServiceDisconnected", "onServiceDisconnected");
    }
}
