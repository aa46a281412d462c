package com.daldaro.woosay.customView.pullToRefeshView;

/**
 * Called when the grid of a PullToRefreshGridView is pulled down and released; the caller ends
 * the refresh with onRefreshComplete.
 */
public interface OnRefreshListener {
	void onRefresh();
}
