/*
 * Loads the first page of WhereLearnActivity's business list. onPreExecute shows cityLayout, hides
 * loadingLayout, puts the refreshView header and footer into state 4 and clears isLastPage.
 * doInBackground resets cityName and requests the list. onPostExecute replaces courses with the
 * parsed items and sets the paging state that WhereLearnMoreTask continues from. cityName acts as
 * a cursor: it is sent with each request and then replaced by the last item's getStatus().
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.ListViewUtils;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class WhereLearnLoadTask extends AsyncTask<String, Void, List<ItemBean>> {
    final WhereLearnActivity activity;
    /**
     * This starts as an empty list, so having no network or getting a response without
     * "BusinessInfo" yields an empty result. null is returned only after an exception.
     */
    List<ItemBean> items = new ArrayList<ItemBean>();

    WhereLearnLoadTask(WhereLearnActivity activity) {
        this.activity = activity;
    }

    protected List<ItemBean> loadBusinesses(String... params) {

        // Resetting cityName makes this request start from DateUtil.now() instead of a cursor left
        // by an earlier page.
        activity.cityName = DateUtil.now();
        Log.i("WhereLearnActivity", WooSayApplication.getInstance()
                .getPadServiceUrl());
        try {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                String result = WebServiceFactory.createClient().getBusinessList(
                        "", "", activity.cityId, activity.areaId,
                        "1", "10", activity.cityName, "old", "1",
                        activity.channelId, WooSayApplication.getInstance()
                                .getPadServiceUrl());

                Log.i("WhereLearnActivity", result);
                if (result.contains("BusinessInfo")) {
                    items = ParserFactory.createBusinessParser().parse(result);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            items = null;
        } catch (WebServiceException wse) {
            wse.printStackTrace();
            items = null;
        } catch (Exception e) {
            e.printStackTrace();
            items = null;
        }
        return items;
    }

    protected void showResult(List<ItemBean> result) {
        super.onPostExecute(result);
        activity.cityLayout.setVisibility(View.GONE);

        if (result != null) {
            if (result.size() > 0) {
                // The last item's status becomes the cursor for the next page request.
                activity.cityName = result.get(result.size() - 1)
                        .getStatus();
                activity.courseList.setVisibility(View.VISIBLE);
                // The existing list is refilled in place rather than replaced. The result list is
                // adopted only when courses is null.
                if (activity.courses != null) {
                    activity.courses.clear();
                    activity.courses.addAll(result);
                } else
                    activity.courses = result;
                activity.courseAdapter.notifyDataSetChanged();
                activity.refreshView.setmHeaderState(2);
                activity.refreshView.setmFooterState(0);
            } else {
                activity.courseList.setVisibility(View.GONE);
                activity.loadingLayout.setVisibility(View.VISIBLE);
            }

            // Fewer items than pageSize marks the last page: with pageSize 10, a result of 6 sets
            // isLastPage. Both branches call setListViewHeight the same way.
            if (result.size() < activity.pageSize) {
                ListViewUtils.setListViewHeight(
                        activity.courseList, 0);
                activity.isLastPage = true;
            } else {
                ListViewUtils.setListViewHeight(
                        activity.courseList, 0);
            }
        } else {
            // A null result means the request failed. Rows already shown are kept, the cursor is
            // taken again from the last shown item, and a failure message appears.
            if (activity.courses != null && activity.courses.size() > 0) {
                activity.cityName = activity.courses.get(
                        activity.courses.size() - 1).getStatus();
                activity.showMessage(activity.getResources().getString(
                        R.string.load_fail_message));
                activity.refreshView.setmHeaderState(2);
                activity.refreshView.setmFooterState(0);
            } else {
                activity.courseList.setVisibility(View.GONE);
                activity.loadingLayout.setVisibility(View.VISIBLE);
            }
        }
        // This runs on every outcome and ends the header refresh begun in onPreExecute.
        activity.refreshView.setFootViewEnable(true);
        activity.refreshView.onHeaderRefreshComplete(null);
    }

    @Override
    protected List<ItemBean> doInBackground(String... params) {
        return loadBusinesses(params);
    }

    @Override
    protected void onPostExecute(List<ItemBean> result) {
        showResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.cityLayout.setVisibility(View.VISIBLE);
        activity.loadingLayout.setVisibility(View.GONE);
        activity.refreshView.setmHeaderState(4);
        activity.refreshView.setmFooterState(4);
        activity.isLastPage = false;
    }
}
