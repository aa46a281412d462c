package com.daldaro.woosay.customView;

/**
 * Posted by SetExpandListView.run() on the UI thread: applies the header padding that the worker
 * thread has just computed.
 */
class PaddingUpdater implements Runnable {
	final SetExpandListView listView;

	PaddingUpdater(SetExpandListView listView) {
		this.listView = listView;
	}

	@Override
	public void run() {
		listView.headerView.setPadding(0, listView.headerPadding, 0, 0);
		listView.headerView.invalidate();
	}
}
