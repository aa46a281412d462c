/*
 * Fetches the area list for a CityPickerView's cityId off the UI thread and shows it. onPreExecute
 * shows the loading view, doInBackground calls loadCities, and onPostExecute calls showCities to
 * install an adapter or show the empty view.
 */
package com.daldaro.woosay.customView;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.CenteredTextAdapter;
import com.daldaro.woosay.bean.StringPair;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

import org.json.JSONException;

class CityLoadTask extends AsyncTask<Void, Void, ArrayList> {
	final CityPickerView cityView;

	CityLoadTask(CityPickerView cityView) {
		this.cityView = cityView;
	}

	protected ArrayList loadCities(Void... params) {
		// The fallback result is a copy of the current cities, or null if cities is null. It is
		// returned unchanged when the response lacks "AreaList" or a call throws.
		ArrayList list = cityView.cities == null ? null : new ArrayList(cityView.cities);
		try {
			// 取出所需要城市的数据
			String result = WebServiceFactory.createClient().getAreaList(cityView.cityId, WooSayApplication.getInstance().getPadServiceUrl());
			Log.d("ViewLeft", result);
			if (result.contains("AreaList")) {
				list = ParserFactory.createAreaParser().parse(result);
			}
			// 是否添加点"全部"到第一个元素
			if (cityView.showAll) {
				// With showAll, a pair with an empty first value and the all text goes to index 0,
				// so an empty parsed list still yields one row.
				StringPair pair = new StringPair();
				pair.setFirst("");
				pair.setSecond(cityView.getResources().getString(R.string.all));
				list.add(0, pair);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (WebServiceException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	protected void showCities(ArrayList result) {
		cityView.cities = result;
		// 是否有数据(null)
		if (result != null && result.size() > 0) {
			// Any non-empty result gets a new adapter wired to CityItemClickListener; otherwise
			// the empty view comes back. The loading view is hidden either way.
			cityView.adapter = new CenteredTextAdapter(cityView.context,
					cityView.cities, cityView.showAll);
			cityView.listView.setAdapter(cityView.adapter);
			cityView.adapter
					.setItemListener(new CityItemClickListener(CityLoadTask.this));
			cityView.emptyView.setVisibility(View.GONE);
			cityView.loadingView.setVisibility(View.GONE);
		} else {
			cityView.emptyView.setVisibility(View.VISIBLE);
			cityView.loadingView.setVisibility(View.GONE);
		}
		super.onPostExecute(result);
	}

	@Override
	protected ArrayList doInBackground(Void... params) {
		return loadCities(params);
	}

	@Override
	protected void onPostExecute(ArrayList result) {
		showCities(result);
	}

	@Override
	protected void onPreExecute() {
		cityView.emptyView.setVisibility(View.GONE);
		cityView.loadingView.setVisibility(View.VISIBLE);

		super.onPreExecute();
	}
}
