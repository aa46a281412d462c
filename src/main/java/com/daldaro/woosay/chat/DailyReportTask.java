/*
 * Background loader for the daily report screen: it sends the user's start time, end time, remark
 * and date to the DailyReportForTeacher query, then on the UI thread parses the JSON reply into
 * the fragment's reports list and switches its panels. A Code of 103 means success; other codes
 * clear a normal load's list and may show a message. The task reads and writes the fragment's
 * package-private views and list directly, and re-enables the date buttons that onPreExecute
 * turned off.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class DailyReportTask extends AsyncTask {
    final DailyReportFragment fragment;
    /**
     * A refresh keeps the current list on screen and leaves it untouched on failure; a normal load
     * clears it.
     */
    private boolean isRefresh;

    public DailyReportTask(DailyReportFragment df, boolean isRefresh) {
        super();
        this.fragment = df;
        this.isRefresh = isRefresh;
    }

    /**
     * A non-empty list shows the list; an empty one shows the error frame with the retry panel so
     * the user can reload.
     */
    private void updateListVisibility() {
        if (fragment.reports.size() > 0) {
        	fragment.loadingLayout.setVisibility(View.GONE);
        	fragment.emptyLayout.setVisibility(View.GONE);
        	fragment.progressLayout.setVisibility(View.GONE);
        	fragment.reportList.setVisibility(View.VISIBLE);
        }else{
        	fragment.loadingLayout.setVisibility(View.VISIBLE);
        	fragment.emptyLayout.setVisibility(View.VISIBLE);
        	fragment.progressLayout.setVisibility(View.GONE);
        	fragment.reportList.setVisibility(View.GONE);
        }
    }
   
    /**
     * Any exception from the call is swallowed and becomes a null result, which handleResponse
     * treats as a failed load.
     */
    protected String requestReport(String... params) {
        String result = null;
        try {
            result = ThriftService.getInstance().query(ServiceQuery.DailyReportForTeacher, params[0], params[1], params[2], params[3]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    protected void handleResponse(String result) {
        // Called on the superclass directly because handleResponse stands in for onPostExecute;
        // buttons are re-enabled before any parsing.
        super.onPostExecute(result);
        fragment.reportList.stopRefresh();
        DailyReportFragment.setButtonsEnabledFor(fragment, true);
        if (result != null) {
            try {
                JSONObject json = new JSONObject(result);
                String code = json.getString("Code");
                // On success the Data field is itself a JSON string whose
                // DailyReportForTeacherList entry holds the reports.
                if ("103".equals(code)) {
                    String jsonData = json.getString("Data");
                    JSONObject dataJson = new JSONObject(jsonData);
                    List tmpReports = ParserFactory.createVersionParser().parse(dataJson.getString("DailyReportForTeacherList"));

                    // On a refresh, an empty or null list leaves the previous reports in place.
                    if (!isRefresh) {
                        fragment.reports.clear();
                    }
                    if (tmpReports != null && tmpReports.size() > 0) {
                        fragment.reports.clear();
                        fragment.reports.addAll(tmpReports);
                    }
                    updateListVisibility();
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    if (code != null) {
                        if (!isRefresh) {
                            fragment.reports.clear();
                            updateListVisibility();
                        }
                        // 100 and 101 both show the token error, 102 carries its own message text
                        // in Data, and any other code shows nothing beyond the cleared list.
                        switch (Integer.parseInt(code)) {
                        case 100:
                            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_token),
                                    Toast.LENGTH_SHORT).show();
                            break;
                        case 101:
                            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_token),
                                    Toast.LENGTH_SHORT).show();
                            break;
                        case 102:
                            String errorMsg = json.getString("Data");
                            Toast.makeText(fragment.getActivity(), errorMsg,
                                    Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_message),
                        Toast.LENGTH_SHORT).show();
            }
            Log.v("GetDailyReportForTeacher", result);
        } else {
            Log.v("GetDailyReportForTeacher", "result==null");
            if (!isRefresh) {
                fragment.reports.clear();
                updateListVisibility();
            }
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_message),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected Object doInBackground(java.lang.Object... params) {
        // execute was given a String[], which Java passes as the varargs array itself, so this
        // cast holds.
        return requestReport((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResponse((String) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        DailyReportFragment.setButtonsEnabledFor(fragment, false);
        // A normal load hides the list and shows the error frame with the progress panel while the
        // request runs; a refresh leaves the list in place under the pull indicator.
        if (!isRefresh) {
        	fragment.loadingLayout.setVisibility(View.VISIBLE);
        	fragment.emptyLayout.setVisibility(View.GONE);
        	fragment.progressLayout.setVisibility(View.VISIBLE);
        	fragment.reportList.setVisibility(View.GONE);
        }
    }
}
