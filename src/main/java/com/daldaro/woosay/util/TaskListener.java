/*
 * HttpPostTask calls onProgress and onResult from its UI-thread callbacks.
 */
package com.daldaro.woosay.util;

public interface TaskListener {
	void onProgress(int progress);

	void onResult(String result);
}
