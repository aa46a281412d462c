/*
 * Pull-to-refresh handler: each pull starts a new LoadMoreTask for the fragment, which fetches
 * newer lessons and ends the refresh animation.
 */
package com.daldaro.woosay.chat;

import com.daldaro.woosay.customView.pullToRefeshView.OnRefreshListener;

class LessonRefreshListener implements OnRefreshListener {
	
	final StudyItemFragment fragment;
	
	LessonRefreshListener(StudyItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		new LoadMoreTask(fragment).execute(new Void[0]); // 下拉刷新
	}

}
