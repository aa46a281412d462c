package com.daldaro.woosay.customView;

/**
 * Called when the footer of a PullToRefreshView is pulled up and released; the caller ends the
 * load with onFooterRefreshComplete.
 */
public interface OnFooterRefreshListener {
	void onFooterRefresh(PullToRefreshView view);
}
