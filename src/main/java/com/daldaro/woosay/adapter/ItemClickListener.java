/*
 * Click handler for one SelectableAdapter row: it flips that row's enabled flag, switches off the
 * row previously recorded as selected, then records this row as selected and refreshes the list.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

import com.daldaro.woosay.bean.ToggleBean;

class ItemClickListener implements View.OnClickListener {  

	final SelectableAdapter adapter;

	private final int position;   

	ItemClickListener(SelectableAdapter adapter, int position) {  
		this.adapter = adapter;        
		this.position = position;  
	}   

	@Override  
	public void onClick(View v) {  
		
		if(((ToggleBean)adapter.items.get(position)).isEnabled()){
			((ToggleBean)adapter.items.get(position)).setEnabled(false);
		} else {
			((ToggleBean)adapter.items.get(position)).setEnabled(true);
		}

		// Clicking the row that is already selected only toggles it, so it can be switched off
		// again.
		if(adapter.selectedPosition!=position){
			((ToggleBean)adapter.items.get(adapter.selectedPosition)).setEnabled(false);
		}
		adapter.selectedPosition=position;
		adapter.notifyDataSetChanged();
	}   
}
