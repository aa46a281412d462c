/*
 * Forwards a click on a TData option to OptionSelectView's listener with its position, index
 * string, text and value, updating showText first.
 */
package com.daldaro.woosay.customView;

import android.view.View;

import com.daldaro.woosay.adapter.OnOptionSelectedListener;

class TDataItemClickListener implements OnOptionSelectedListener {
	final OptionSelectView optionView;

	TDataItemClickListener(OptionSelectView optionView) {
		this.optionView = optionView;
	}

	@Override
	public void onItemSelected(View convertView, int index) {
		// Without a listener the click is ignored and showText is left unchanged.
		if (optionView.listener!= null) {
			optionView.showText = optionView.showTexts[index];
			optionView.listener.onOptionSelected(index, optionView.indexes[index],optionView.showTexts[index], optionView.valueArray[index]);
		}
	}
}
