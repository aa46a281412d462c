package com.daldaro.woosay.activity;

import android.view.ViewTreeObserver;

/**
 * When the soft keyboard takes part of the window, the message list jumps to its last row.
 */
class ScrollToBottomOnLayout implements ViewTreeObserver.OnGlobalLayoutListener {
	final AbstractChatActivity activity;

	ScrollToBottomOnLayout(AbstractChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		int heightDiff = activity.rootLayout.getRootView().getHeight() - activity.rootLayout.getHeight();
		if (heightDiff > 100 && activity.listView.getCount() > 0) {
			activity.listView.setSelection(activity.listView.getCount() - 1);
		}
	}
}
