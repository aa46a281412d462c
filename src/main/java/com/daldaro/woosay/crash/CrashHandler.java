package com.daldaro.woosay.crash;

import com.daldaro.woosay.util.ErrorLogger;

/**
 * Records the uncaught throwable through ErrorLogger and does nothing else.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ErrorLogger.logException(ex);
    }

}
