/*
 * Fetches the user's class list from the web service on a background thread and applies it to
 * MomentsFragment on the UI thread. onPreExecute shows the loading view, doInBackground sends four
 * user-info fields through WebServiceFactory, and onPostExecute parses the JSON reply. A non-empty
 * "Userclassname" value is sorted, stored in preferences under the user's title, and its first key
 * becomes the selected class whose child fragment is added. Every other outcome shows the empty
 * layout with the class_empty_hint text. The callbacks change the fragment's view fields directly,
 * so the task must run only after onCreateView has set them.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.DelimitedPairs;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;

import org.json.JSONException;
import org.json.JSONObject;

class ClassNameTask extends AsyncTask<Void, Void, String> {
    /**
     * Owning fragment; its views, preferences and selected class are changed in place by the
     * callbacks.
     */
    final MomentsFragment fragment;

    ClassNameTask(MomentsFragment momentsfragment) {
        fragment = momentsfragment;
    }

    protected String fetchClassName(Void... params) {
        // Starts empty, so a WebServiceException returns "" and applyClassName takes the
        // empty-result branch.
        String json = "";
        try {
            json = WebServiceFactory.createClient().getUserInfo(
                    fragment.getUserInfo().getEndTime(), fragment.getUserInfo().getGrade(),
                    fragment.getUserInfo().getStartTime(), fragment.getUserInfo().getSubject());
        } catch (WebServiceException e) {
            e.printStackTrace();
        }
        return json;
    }

    protected void applyClassName(String json) {
        if (!isCancelled()) {
            if (json != null && json.length() > 0) {
                try {
                    JSONObject result = new JSONObject(json);
                    // A missing "Userclassname" key throws JSONException; it is logged, the empty
                    // layout is shown, and the loading view is still hidden below.
                    if(result.getString("Userclassname") != null && result.getString("Userclassname").length() > 0){
                        // The value is stored sorted, so the first key read back below is the
                        // first pair after sorting.
                        fragment.prefs.setUserClassname(fragment.getUserInfo().getTitle(), DelimitedPairs.sortByValue(result.getString("Userclassname")));
                        // Keys are read back from preferences, the same source onCreate and
                        // onCreateView use on the next launch.
                        String[] keys = DelimitedPairs.extractKeys(AppPreferences.getInstance(fragment.getHostContext())
                                .getUserClassname(fragment.getUserInfo().getTitle()));
                        fragment.setUserName(keys[0]);
                        fragment.refreshClassView();
                        // Set after refreshClassView, so these visibilities replace the ones it
                        // chose.
                        fragment.emptyText.setVisibility(View.VISIBLE);
                        fragment.arrowIcon.setVisibility(View.VISIBLE);
                        fragment.showClassFragment(fragment.getUserName(), false, null);
                    }else{
                        fragment.emptyLayout.setVisibility(View.VISIBLE);
                        fragment.errorText.setText(fragment.getHostContext().getResources().getString(R.string.class_empty_hint));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                    fragment.errorText.setText(fragment.getHostContext().getResources().getString(R.string.class_empty_hint));
                }
            } else {

                fragment.emptyLayout.setVisibility(View.VISIBLE);
                fragment.errorText.setText(fragment.getHostContext().getResources().getString(R.string.class_empty_hint));
            }
            fragment.loadingLayout.setVisibility(View.GONE);
        } else {
            // Nothing is touched when cancelled, because onDestroyView cancels the task and the
            // views may already be detached.
            Log.v("GetClassNameTask", "task was be canceled...");
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        // Runs off the UI thread, so only the network call happens here and all view work waits
        // for onPostExecute.
        return fetchClassName(params);
    }

    @Override
    protected void onPostExecute(String result) {
        applyClassName(result);
    }

    @Override
    protected void onPreExecute() {
        fragment.loadingLayout.setVisibility(View.VISIBLE);
        fragment.emptyText.setVisibility(View.GONE);
        fragment.arrowIcon.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.GONE);
    }

}
