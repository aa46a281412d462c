package com.daldaro.woosay.crash;

import com.daldaro.woosay.util.ErrorLogger;

/**
 * Records the uncaught throwable through ErrorLogger, then hands it to the previous default handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            ErrorLogger.logException(ex);
        } finally {
            if (mDefaultHandler != null && mDefaultHandler != this) {
                mDefaultHandler.uncaughtException(thread, ex);
            } else {
                System.exit(10);
            }
        }
    }

}
