/*
 * Fixed single-choice list of three categories, shown in the shared city picker layout. Its empty
 * and loading views are hidden because nothing loads, and a tapped row is passed to the listener
 * as name and id.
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
 * Picker of the three business categories, with the ids the screens use: "1" where to learn,
 * "2" where to play, "3" city services. A ChannelListView then lists the class styles of the
 * chosen one.
 */
public class CategoryPicker extends RelativeLayout implements SelectableItemCallback {

	/**
	 * Each item's title holds the category id and its summary the displayed name.
	 */
	private final ArrayList<IconItem> categories = new ArrayList<IconItem>();
	private OnBusinessStyleSelectListener listener;

	public CategoryPicker(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.city_picker_view, this, true);
		addCategory("1", R.string.where_learn);
		addCategory("2", R.string.where_play);
		addCategory("3", R.string.where_city_service);
		// The list is built here in full and never loads, so the empty and loading views stay
		// hidden.
		findViewById(R.id.EmptyViewTextView).setVisibility(View.GONE);
		findViewById(R.id.LoadingBarLinearLayout).setVisibility(View.GONE);
		SelectableTextAdapter adapter = new SelectableTextAdapter(context, categories, false);
		adapter.setItemListener(this);
		((ListView) findViewById(R.id.SingleChoiceListView)).setAdapter(adapter);
	}

	private void addCategory(String id, int nameRes) {
		IconItem item = new IconItem();
		item.setTitle(id);
		item.setSummary(getResources().getString(nameRes));
		categories.add(item);
	}

	@Override
	public void onSelectableItemClick(View view, int position) {
		if (listener != null) {
			// The name goes first and the id second, the reverse of the order CityPicker passes; a
			// tap with no listener set is ignored.
			listener.onItemSelected(categories.get(position).getSummary(), categories.get(position).getTitle());
		}
	}

	public void setOnItemSelectListener(OnBusinessStyleSelectListener listener) {
		this.listener = listener;
	}
}
