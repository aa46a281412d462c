/*
 * Finishes the video-choosing activity when the view it is attached to is clicked.
 */
package com.daldaro.woosay.activity;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener{
	final ChooseSevenVedioActivity activity;
	
	CloseActivityClickListener(ChooseSevenVedioActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		
	}

}
