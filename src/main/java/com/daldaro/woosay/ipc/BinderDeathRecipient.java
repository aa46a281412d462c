/*
 * Reacts to the death of the remote message service binder: it detaches itself, drops the
 * manager's stale proxy and, if a user is still logged in, binds the service again.
 */
package com.daldaro.woosay.ipc;

import android.os.IBinder;

import com.github.snowdream.android.util.Log;

class BinderDeathRecipient implements IBinder.DeathRecipient {

    final MessageServiceManager manager;

    BinderDeathRecipient(MessageServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        Log.d("AIDLServiceManager", "binder died. tname:" + Thread.currentThread().getName());
        // A second death notice after the proxy is cleared does nothing.
        if (manager.messageProcess == null) {
            return;
        }
        manager.messageProcess.asBinder().unlinkToDeath(manager.deathRecipient, 0);
        manager.messageProcess = null;
        if (manager.getApp().getCurrentUser() != null) {
            // 需要重新开启服务
            manager.bindService(manager.getApp().getApplicationContext());
        } else {
            Log.d("AIDLServiceManager", "user为null");
        }
    }
}
