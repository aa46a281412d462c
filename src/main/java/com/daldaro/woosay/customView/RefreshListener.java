package com.daldaro.woosay.customView;

/**
 * Called by SetExpandListView when its header is released in the refresh state; the caller ends
 * the refresh with finishRefresh().
 */
public interface RefreshListener {
	void onRefresh();
}
