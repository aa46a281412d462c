/*
 * Click handler that shows the empty layout, hides the loading layout and reloads lessons with the
 * fragment's current paging parameters.
 */
package com.daldaro.woosay.chat;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

	final StudyItemFragment fragment;
	
	RetryClickListener(StudyItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.emptyLayout.setVisibility(View.VISIBLE);
		fragment.loadingLayout.setVisibility(View.GONE);
		fragment.lessonLoader.load(fragment.params);
	}

}
