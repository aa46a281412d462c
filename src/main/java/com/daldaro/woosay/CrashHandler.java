/*
 * Installs itself as the default uncaught-exception handler, logs the crash, saves the pending
 * send queue and then shuts the app down. init must run first, because it records the previous
 * default handler as the fallback. uncaughtException calls WooSayApplication.getInstance, so the
 * application instance must already be set.
 */
package com.daldaro.woosay;

import android.content.Context;

import com.daldaro.woosay.ipc.MessageServiceManager;
import com.github.snowdream.android.util.Log;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录错误信息.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    public static final String TAG = CrashHandler.class.getSimpleName();
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Returns false only for a null throwable. Otherwise it logs the thread, the throwable and
     * each stack frame on its own line, and returns true.
     */
    private boolean handleException(Thread thread, Throwable ex) {
        boolean flag = false;
        if (ex == null) {
            return flag;
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(thread + ", Cause By:" + ex).append("\r\n\r\n");
        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        for (int i = 0; i < stackTraceElements.length; i++) {
            stringBuffer.append(stackTraceElements[i].toString() + "\r\n");
        }
        Log.e(TAG, "CrashHandler捕捉到未处理异常：" + stringBuffer.toString()
                + "\n详细信息：\n" + ex.getMessage());
        return true;
    }

    /**
     * 初始化，获取系统默认的UncaughtException处理器，设置该CrashHandler为程序的默认处理器
     */
    public void init(Context ctx) {
        // Run init only once: a second call would store this handler as its own fallback.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The queue is saved before anything else, so it is persisted even if later steps fail.
        WooSayApplication.getInstance().saveSendQueue();
        if (!handleException(t, e) && this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(t, e);
        } else {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
            try {
                // The catch runs only if exit throws. It then tries to stop the message process,
                // and if that also fails, it destroys and rebinds the message service. After that
                // it reports to analytics, kills the process and exits.
                WooSayApplication.getInstance().exit();
            } catch (Exception e1) {
                try {
                    MessageServiceManager.getInstance().getMessageProcess()
                            .stop();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    MessageServiceManager.getInstance().destroyService();
                    MessageServiceManager.getInstance().bindService(
                            WooSayApplication.getAppContext());
                }
                com.umeng.analytics.MobclickAgent.onKillProcess(WooSayApplication.getInstance());
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }
    }

}
