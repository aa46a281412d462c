/*
 * Fetches the city list off the UI thread, turning each parsed triple's first and second values
 * into an id-name pair, and binds the pairs to the list. A tapped row reports its id and name to
 * the listener. A failure and an empty answer both end with an empty list, which shows the empty
 * view, and tapping that view calls load again.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.CenteredItemCallback;
import com.daldaro.woosay.adapter.CenteredTextAdapter;
import com.daldaro.woosay.bean.StringPair;
import com.daldaro.woosay.bean.TripleBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

/**
 * Picker of the top-level cities, in the layout of CityPickerView (which then lists the areas of
 * the chosen city). The list loads once, when the picker is made; a tap on the empty view loads
 * it again. With showAll an "all" entry with an empty id comes first.
 */
public class CityPicker extends RelativeLayout implements CenteredItemCallback,
		View.OnClickListener {

	private ListView listView;
	private TextView emptyView;
	private LinearLayout loadingView;
	private boolean showAll;
	/**
	 * Holds the bound rows, with the "all" entry at index 0 when showAll is set, so adapter
	 * positions index it directly.
	 */
	ArrayList<StringPair> cities = new ArrayList<StringPair>();
	private OnCitySelectListener listener;

	public CityPicker(Context context, boolean showAll) {
		super(context);
		this.showAll = showAll;
		LayoutInflater.from(context).inflate(R.layout.city_picker_view, this, true);
		listView = (ListView) findViewById(R.id.SingleChoiceListView);
		emptyView = (TextView) findViewById(R.id.EmptyViewTextView);
		loadingView = (LinearLayout) findViewById(R.id.LoadingBarLinearLayout);
		emptyView.setOnClickListener(this);
		load();
	}

	private void load() {
		// The loading bar stays visible until showCities runs on the UI thread with the result.
		emptyView.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		new AsyncTask<Void, Void, ArrayList<StringPair>>() {
			@Override
			protected ArrayList<StringPair> doInBackground(Void... params) {
				ArrayList<StringPair> result = new ArrayList<StringPair>();
				try {
					String response = WebServiceFactory.createClient().getCityList(
							WooSayApplication.getInstance().getPadServiceUrl());
					// A response without "CityList", or any exception, leaves the result empty
					// rather than null, so showCities never gets null.
					if (response.contains("CityList")) {
						for (Object city : ParserFactory.createCityParser().parseCityList(response)) {
							StringPair pair = new StringPair();
							pair.setFirst(((TripleBean) city).getFirst());
							pair.setSecond(((TripleBean) city).getSecond());
							result.add(pair);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return result;
			}

			@Override
			protected void onPostExecute(ArrayList<StringPair> result) {
				showCities(result);
			}
		}.execute();
	}

	/**
	 * Runs from onPostExecute on the UI thread.
	 */
	void showCities(ArrayList<StringPair> result) {
		loadingView.setVisibility(View.GONE);
		// On an empty result the previous rows and adapter are left as they were.
		if (result.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			return;
		}
		cities = result;
		if (showAll) {
			StringPair all = new StringPair();
			all.setFirst("");
			all.setSecond(getResources().getString(R.string.all));
			// Inserted at index 0 after the fetch, so with showAll the real cities start at
			// position 1.
			cities.add(0, all);
		}
		CenteredTextAdapter adapter = new CenteredTextAdapter(getContext(), cities, showAll);
		adapter.setItemListener(this);
		listView.setAdapter(adapter);
	}

	/** The empty view retries the load. */
	@Override
	public void onClick(View v) {
		load();
	}

	@Override
	public void onCenteredItemClick(View view, int position) {
		if (listener != null) {
			// Each pair's first is its id and its second is its name, and they are passed in that
			// order.
			listener.onItemSelected(cities.get(position).getFirst(), cities.get(position).getSecond());
		}
	}

	public void setOnItemSelectListener(OnCitySelectListener listener) {
		this.listener = listener;
	}
}
