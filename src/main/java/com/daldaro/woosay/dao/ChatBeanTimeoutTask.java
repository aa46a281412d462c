/*
 * TimerTask that, when the timer fires, clears a ChatBean's sending flag, logs a timeout and calls
 * stopTracking, but only if the bean's isSend field equals 1 at that moment.
 */
package com.daldaro.woosay.dao;

import android.util.Log;

import java.util.TimerTask;

/**
 * 消息的超时设置<br/>
 */
class ChatBeanTimeoutTask extends TimerTask {
    final ChatBean chatBean;

    ChatBeanTimeoutTask(ChatBean chatBean) {
        this.chatBean = chatBean;
    }

    @Override
    public void run() {
        // Any other isSend value makes this run do nothing.
        if (chatBean.isSend == 1) {
            chatBean.sending = false;
            Log.d(getClass().getName(), "超时");
            chatBean.stopTracking();
        }
    }
}
