package com.daldaro.woosay.task;

import java.util.List;

/**
 * Receives the paths that a ListLoadTask has written.
 */
public interface LoadListener {

	void onLoaded(List list);
}
