/*
 * Relays adapter notifications to a HorizontalListView. A change sets its dataChanged flag under
 * the view's lock, an invalidation resets the view, and both then redraw and re-lay it out.
 */
package com.daldaro.woosay.customView;

import android.database.DataSetObserver;

 class ListAdapterObserver extends DataSetObserver{
	final HorizontalListView listView;
	
	ListAdapterObserver(HorizontalListView listView){
		this.listView = listView;
	}
	
	@Override
	public void onChanged(){
		synchronized (this.listView) {
			listView.dataChanged = true;
		}

		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}
}
