/*
 * Starts an AsyncTask on the shared thread pool from Honeycomb onward, so tasks can run in
 * parallel. On older platforms it falls back to plain execute.
 */
package com.galleno.imagechooser.util;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

/**
 * 执行AsyncTask任务的类
 * 
 */
public class TaskExecutor {

	/**
	 * 执行一个AsyncTask,默认是并行方式执行的。
	 * 
	 * @param task
	 *            任务
	 * @param args
	 *            任务参数
	 */
	@SuppressLint("NewApi")
	@SuppressWarnings("unchecked")
	public static void execute(AsyncTask task, Object... args) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
		} else {
			task.execute(args);
		}
	}

}
