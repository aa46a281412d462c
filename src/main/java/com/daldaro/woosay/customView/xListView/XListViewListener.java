package com.daldaro.woosay.customView.xListView;

/**
 * Callbacks of XListView: onRefresh when the header is pulled down past its height and released,
 * onLoadMore when the footer is pulled up or clicked. The caller ends them with stopRefresh and
 * stopLoadMore.
 */
public interface XListViewListener {
	void onRefresh();

	void onLoadMore();
}
