/*
 * Background request that reports a view of activity.businessId to the web service through
 * addLookCount. Back on the UI thread, when the service answers "1", it stores the current time
 * from DateUtil.now() in AppPreferences under that business id. doInBackground and onPostExecute
 * only delegate to fetchDetail and onDetailResult.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.DateUtil;

class WhereCourseDetailTask extends AsyncTask<Void, Void, String> {
    final WhereCourseDetailActivity activity;

    WhereCourseDetailTask(WhereCourseDetailActivity activity) {
        this.activity = activity;
    }

    protected String fetchDetail(Void... params) {
        // Stays null if the call throws. Both exception types are caught and printed, so the task
        // never fails outward.
        String result = null;

        try {
            result = WebServiceFactory.createClient()
                    .addLookCount(activity.businessId, WooSayApplication.getInstance().getPadServiceUrl());
            Log.i("WhereLearnCourseDetailActivity", WooSayApplication.getInstance().getPadServiceUrl());
            Log.i("WhereLearnCourseDetailActivity", result);
        } catch (WebServiceException wse) {
            wse.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    protected void onDetailResult(String result) {
        if (result != null) {
            // Any other answer, or null after an exception, leaves the preferences unchanged.
            if (result.equals("1")) {
                AppPreferences.getInstance(activity).setRawString(
                        activity.businessId, DateUtil.now());
                Log.d("WhereLearnCourseDetailActivity", "自动加一了");
            }
        }
        super.onPostExecute(result);
    }

    @Override
    protected String doInBackground(Void... params) {
        return fetchDetail(params);
    }

    @Override
    protected void onPostExecute(String result) {
        onDetailResult(result);
    }
}
