/*
 * Click handler on the search icon that opens StudySearchActivity, starting it through the
 * fragment's host context with an intent built from its activity.
 */
package com.daldaro.woosay.chat;

import android.content.Intent;
import android.view.View;

import com.daldaro.woosay.activity.StudySearchActivity;

class SearchClickListener implements View.OnClickListener {
	
	final StudyFragment fragment;
	
	SearchClickListener(StudyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getHostContext().startActivity(
				new Intent(fragment.getActivity(), StudySearchActivity.class));
	}

}
