/*
 * Fixed list of two sort options in the shared picker layout. Nothing loads, so its empty and
 * loading views are hidden, and a tapped row goes to the listener as text and sort value.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.SelectableItemCallback;
import com.daldaro.woosay.adapter.SelectableTextAdapter;
import com.daldaro.woosay.bean.IconItem;

import java.util.ArrayList;

/**
 * The sort filter of the course list: default order (sort value "1", the list's starting value)
 * or by popularity ("2").
 */
public class CourseSortView extends RelativeLayout implements SelectableItemCallback {

	/**
	 * Each option's title holds the sort value that is passed on, and its summary holds the shown
	 * text.
	 */
	private final ArrayList<IconItem> options = new ArrayList<IconItem>();
	private OnFilterSelectListener listener;

	public CourseSortView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.city_picker_view, this, true);
		addOption("1", R.string.default_sort);
		addOption("2", R.string.where_learn_course_sentiment);
		findViewById(R.id.EmptyViewTextView).setVisibility(View.GONE);
		findViewById(R.id.LoadingBarLinearLayout).setVisibility(View.GONE);
		SelectableTextAdapter adapter = new SelectableTextAdapter(context, options, true);
		adapter.setItemListener(this);
		((ListView) findViewById(R.id.SingleChoiceListView)).setAdapter(adapter);
	}

	private void addOption(String value, int textRes) {
		IconItem item = new IconItem();
		item.setTitle(value);
		item.setSummary(getResources().getString(textRes));
		options.add(item);
	}

	@Override
	public void onSelectableItemClick(View view, int position) {
		if (listener != null) {
			// The shown text goes first and the value second; with no listener set, a tap does
			// nothing.
			listener.onSelected(options.get(position).getSummary(), options.get(position).getTitle());
		}
	}

	public void setOnItemSelectListener(OnFilterSelectListener listener) {
		this.listener = listener;
	}
}
