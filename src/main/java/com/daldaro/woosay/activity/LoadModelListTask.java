/*
 * Fetches the model list from the Thrift service on a worker thread, using the current user's
 * start time. Back on the UI thread it sets the save and start flags in preferences and caches the
 * raw response under the current user's title. A null response, from an exception or from the
 * service, skips all of this.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.AppPreferences;

class LoadModelListTask extends AsyncTask<java.lang.Void, Void, String> {
    final MainActivity activity;


    LoadModelListTask(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    /**
     * Runs on the worker thread. Any exception is printed and yields null.
     */
    protected String loadModelList(java.lang.Void... params) {
        String result = null;
        try {
            result = ThriftService.getInstance().query(ServiceQuery.GetModelList, activity.getWooSayApplication().user.getStartTime());
            Log.i("MainActivity", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void cacheModelList(String result) {
        if(result != null){
            try {
                // These flag writes have their own try block, so a failure there still lets the
                // list be cached. LoginTask checks the start flag.
                AppPreferences.getInstance(activity).setSave(true);
                AppPreferences.getInstance(activity).setStart(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a current user the response is not stored.
            if (activity.getWooSayApplication().getCurrentUser() != null) {
                AppPreferences.getInstance(activity).setFunctionLimitListJson
                        (activity.getWooSayApplication().getCurrentUser().getTitle(), result);
            }
        }
    }

    @Override
    protected String doInBackground(java.lang.Void... params) {
        return loadModelList(params);
    }

    @Override
    protected void onPostExecute(String s) {
        cacheModelList(s);
    }


}
