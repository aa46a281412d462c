package com.galleno.imagechooser.callback;

/**
 * Result of a BaseLoadTask, on the UI thread: whether it worked, the task's tag and its result.
 */
public interface ScanCallback {
	void onScanFinished(boolean success, String tag, Object result);
}
