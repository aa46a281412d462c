/*
 * Base for list screens built on a pull-to-refresh XListView with title, hint, error, retry and
 * empty panels. onCreateView binds every view, turns off load-more paging, routes refresh events
 * to the subclass's XListViewListener methods and retry clicks to its onClick, sets the title from
 * getTitle and then calls loadData. Subclasses switch between the list, empty and error panels
 * with the three show methods once data arrives.
 */
package com.daldaro.woosay.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;

public  abstract class BaseListFragment extends BaseLoginFragment 
        implements OnClickListener, XListViewListener {
	
	protected View rootView;
	protected TextView titleView;
	protected TextView hintView;
	protected LinearLayout listContainer;
	protected XListView listView;
	
	private RelativeLayout errorLayout;
	private RelativeLayout retryLayout;
	private LinearLayout emptyLayout;
	
	/**
	 * Each state method sets all five views, so whichever one is called last fully decides what is
	 * shown.
	 */
	protected void showListState() {
		errorLayout.setVisibility(View.GONE);
		retryLayout.setVisibility(View.GONE);
		listContainer.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}
	
	protected void showEmptyState() {
		// errorLayout is visible in both the empty and the error state; only the inner panel
		// differs, emptyLayout here and retryLayout in the error state.
		errorLayout.setVisibility(View.VISIBLE);
		retryLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		listContainer.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
	}
	
	protected void showErrorState() {
		errorLayout.setVisibility(View.VISIBLE);
		retryLayout.setVisibility(View.VISIBLE);
		listContainer.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
	}
	
	protected abstract void loadData();
	protected abstract String getTitle();
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_list, container, false);
		titleView = (TextView) rootView.findViewById(R.id.textView_title);
		listView = (XListView) rootView.findViewById(R.id.listView);
		listContainer = (LinearLayout) rootView.findViewById(R.id.linearLayout_list);
		errorLayout = (RelativeLayout) rootView.findViewById(R.id.relativeLayout_error);
		retryLayout = (RelativeLayout) rootView.findViewById(R.id.relativeLayout_retry);
		emptyLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout_empty);
		hintView = (TextView) rootView.findViewById(R.id.textView_hint);
		
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		retryLayout.setOnClickListener(this);
		titleView.setText(getTitle());
		// loadData comes last so the subclass can use every bound view and the title is already
		// set.
		loadData();
	
		return rootView;
	}
	
	protected void setHintText(String hint) {
		hintView.setText(hint);
	}
	
}
