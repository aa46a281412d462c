/*
 * Stand-in for snowdream's android-util AsyncTask (not served). The app uses it exactly like the
 * platform class (execute, getStatus compared with android.os.AsyncTask.Status, isCancelled,
 * cancel), so it hands all the work on to android.os.AsyncTask.
 */
package com.github.snowdream.android.util.concurrent;

public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
