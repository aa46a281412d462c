/*
 * Click handler that closes the activity hosting the given StudyFragment by calling finish on it.
 */
package com.daldaro.woosay.chat;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final StudyFragment fragment;
	
	BackClickListener(StudyFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();
	}

}
