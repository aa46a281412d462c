package com.daldaro.woosay.customView;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.SelectableItemCallback;
import com.daldaro.woosay.adapter.SelectableTextAdapter;
import com.daldaro.woosay.bean.IconItem;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

/**
 * Loads the class styles under the view's channelId off the UI thread and binds them, with an
 * "all" entry first when showAll is set; a tap on a row reports its id and name to the view's
 * listener. Same steps as CityLoadTask for CityPickerView.
 */
class ChannelLoadTask extends AsyncTask<Void, Void, ArrayList> implements SelectableItemCallback {
	final ChannelListView channelView;

	ChannelLoadTask(ChannelListView channelView) {
		this.channelView = channelView;
	}

	@Override
	protected void onPreExecute() {
		channelView.emptyView.setVisibility(View.GONE);
		channelView.loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	protected ArrayList doInBackground(Void... params) {
		ArrayList list = channelView.cities == null ? null : new ArrayList(channelView.cities);
		try {
			String result = WebServiceFactory.createClient().getClassStyle(channelView.channelId,
					WooSayApplication.getInstance().getPadServiceUrl());
			Log.d("ChannelListView", result);
			// A response without "ClassStyle" keeps the current list.
			if (result.contains("ClassStyle")) {
				list = ParserFactory.createClassStyleParser().parse(result);
			}
			if (channelView.showAll) {
				IconItem all = new IconItem();
				all.setTitle("");
				all.setSummary(channelView.getResources().getString(R.string.all));
				list.add(0, all);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	protected void onPostExecute(ArrayList result) {
		channelView.cities = result;
		channelView.loadingView.setVisibility(View.GONE);
		if (result != null && result.size() > 0) {
			channelView.adapter = new SelectableTextAdapter(channelView.context, channelView.cities,
					channelView.showAll);
			channelView.listView.setAdapter(channelView.adapter);
			channelView.adapter.setItemListener(this);
			channelView.emptyView.setVisibility(View.GONE);
		} else {
			channelView.emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onSelectableItemClick(View view, int position) {
		if (channelView.listener != null) {
			IconItem item = (IconItem) channelView.cities.get(position);
			channelView.listener.onItemSelected(item.getTitle(), item.getSummary());
		}
	}
}
