package com.daldaro.woosay.activity;

/**
 * Ends the pull to refresh after older messages were put in front, keeping the row that was on
 * top before in view.
 */
class RefreshListRunnable implements Runnable {
	final AbstractChatActivity activity;
	final int count;

	RefreshListRunnable(AbstractChatActivity activity, int count) {
		this.activity = activity;
		this.count = count;
	}

	@Override
	public void run() {
		activity.chatAdapter.notifyDataSetChanged();
		activity.listView.stopRefresh();
		activity.listView.setSelection(count);
	}
}
