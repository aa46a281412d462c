package com.daldaro.woosay.customView;

/**
 * Called when the header of a PullToRefreshView is pulled down and released; the caller ends the
 * refresh with onHeaderRefreshComplete.
 */
public interface OnHeaderRefreshListener {
	void onHeaderRefresh(PullToRefreshView view);
}
