/*
 * Pairs a View with RelativeLayout parameters. Storing them here does not apply the parameters to
 * the view; a caller has to do that separately.
 */
package com.daldaro.woosay.bean;

import android.view.View;
import android.widget.RelativeLayout;

public class ViewLayoutHolder {

	private View view;
	private RelativeLayout.LayoutParams llp;
	
	public void setLayoutParams(RelativeLayout.LayoutParams llp) {
		this.llp = llp;
	}
	
	public void setView(View view) {
		this.view = view;
	}
	
	public RelativeLayout.LayoutParams getLayoutParams() {
		return llp;
	}
	
	public View getView() {
		return view;
	}
}
