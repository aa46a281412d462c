/*
 * Click handler on the retry layout that starts another subject load for the StudyFragment.
 */
package com.daldaro.woosay.chat;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	
	final StudyFragment fragment;
	
	RefreshClickListener(StudyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.loadSubjects();
	}

}
