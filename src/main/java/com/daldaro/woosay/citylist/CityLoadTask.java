/*
 * Loads the city list off the main thread and then switches the activity's views. onPreExecute
 * shows the loading view, doInBackground fetches XML from the application's service URL and parses
 * it into triples, and onPostExecute converts, sorts and binds them or shows the empty view. A
 * task object runs once, so retrying needs a new instance.
 */
package com.daldaro.woosay.citylist;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 加载城市数据
 */
class CityLoadTask extends AsyncTask<Void, Void, ArrayList> {
    final CitySelectActivity activity;
    /**
     * Starts empty, so a failed request or a response without "CityList" returns an empty list and
     * showCities takes the empty branch.
     */
    ArrayList cities = new ArrayList();

    CityLoadTask(CitySelectActivity activity) {
        super();
        this.activity = activity;
    }

    protected ArrayList loadCities(Void... params) {
        try {
            String xmlContent = WebServiceFactory.createClient().getCityList(WooSayApplication.getInstance().getPadServiceUrl());
            Log.i("CitySelectActivity", xmlContent);
            // A null response throws before parsing and lands in the catch block below.
            if (xmlContent.contains("CityList")) {
                cities = ParserFactory.createCityParser().parseCityList(xmlContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cities;
        }
        return cities;
    }

    protected void showCities(ArrayList cities) {
        super.onPostExecute(cities);
        // On success the activity's cities are replaced by the converted, sorted list and a new
        // adapter is bound; null or empty input shows the empty view, which holds the retry
        // button.
        if (cities != null && cities.size() > 0) {
            activity.cities = activity.convertCities(cities);
            Collections.sort(activity.cities, activity.cityComparator);
            activity.adapter = new CityListAdapter(activity.context, activity.cities);
            activity.cityListView.setAdapter(activity.adapter);
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.loadingLayout.setVisibility(View.GONE);
            activity.cityListLayout.setVisibility(View.VISIBLE);
        } else {
            activity.loadingLayout.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.cityListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 请求城市数据
     */
    @Override
    protected ArrayList doInBackground(Void... params) {
        return loadCities(params);
    }

    /**
     * 数据加载结束后显示数据
     */
    @Override
    protected void onPostExecute(ArrayList cities) {
        showCities(cities);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Hides the content and shows loading before the background work starts.
        activity.contentLayout.setVisibility(View.GONE);
        activity.loadingLayout.setVisibility(View.VISIBLE);
    }
}
