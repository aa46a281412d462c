/*
 * Fetches one class's attendance detail on a background thread and puts it into the owning
 * DailyAttendanceFragment's list. doInBackground sends the three string parameters to the remote
 * service. A response with code "103" is parsed into AttendDetail rows. Any other code becomes one
 * placeholder row whose time is "error" and whose student name carries the message to show.
 * onPostExecute either shows that message as hint text with an empty list, or fills the fragment's
 * shared attendList and notifies its adapter. A null result shows a failure toast.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.bean.AttendDetail;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AttendanceDetailTask extends AsyncTask<String, Void, List> {
    final DailyAttendanceFragment fragment;
    /**
     * When true, onPreExecute leaves the current view alone, so a pull-to-refresh does not blank
     * the list first.
     */
    private boolean silent;

    public AttendanceDetailTask(DailyAttendanceFragment fragment, boolean silent) {
        this.fragment = fragment;
        this.silent = silent;
    }

    /**
     * Called after attendList has been updated, so the state picked matches what the adapter will
     * draw; an empty list always ends in the error state.
     */
    private void refreshEmptyState() {
        if (fragment.attendList.size() > 0) {
            fragment.showListState();
        } else {
            fragment.showErrorState();
        }
    }

    /**
     * The parameters are passed through in order; the fragment supplies the user's start time, the
     * class id and the search date. Any exception thrown below leaves mList null, which
     * onPostExecute treats as a failed load.
     */
    protected List doInBackground(String... params) {
        List<AttendDetail> mList = null;
        try {
            String result = ThriftService.getInstance()
                    .query(ServiceQuery.DailyClassAttendanceDetail, params[0], params[1],
                            params[2]);
            Log.v("DailyClassAttendanceDetail", result);
            if (result != null) {
                try {
                    JSONObject obj = new JSONObject(result);
                    String s = obj.getString("Code");
                    // Only code "103" carries rows; its Data field is itself a JSON string, so it
                    // is parsed a second time to reach ClassAttendanceDetailList.
                    if ("103".equals(s)) {
                        String data = obj.getString("Data");
                        JSONObject result2 = new JSONObject(data);
                        String key = "ClassAttendanceDetailList";
                        s = result2.getString(key);
                        mList = ParserFactory.createAttendDetailParser().parse(s);
                    } else {
                        if (s != null) {
                            AttendDetail ad = new AttendDetail();
                            // A non-numeric code throws NumberFormatException, which the outer
                            // catch turns into a null result. Codes 100 and 101 use a fixed string
                            // resource and 102 copies the server's Data text. Any other code, for
                            // example 105, leaves the name null.
                            switch (Integer.parseInt(s)) {
                                case 100:
                                case 101:
                                    String s3 = fragment.getString(2131099765);
                                    ad.setStudentName(s3);
                                    break;
                                case 102:
                                    s = obj.getString("Data");
                                    ad.setStudentName(s);
                                    break;
                                default:
                                    break;
                            }
                            // This marker is the only thing onPostExecute checks to tell a message
                            // row from real data.
                            ad.setTime("error");
                            mList = new ArrayList<>();
                            mList.add(ad);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!silent)
            fragment.showEmptyState();
    }

    @Override
    protected void onPostExecute(List result) {
        super.onPostExecute(result);
        // Stopped before any branch, so the pull indicator ends on success and on failure alike.
        fragment.listView.stopRefresh();
        if (result != null) {
            fragment.attendList.clear();
            // A one-row list whose time is "error" is the message placeholder. Its name becomes
            // the hint, and the list is cleared so attendList ends empty and the error state is
            // shown.
            if (result.size() == 1) {
                AttendDetail ad = (AttendDetail) result.get(0);
                String status = ad.getTime();
                if ("error".equals(status)) {
                    fragment.setHintText(ad.getStudentName());
                    result.clear();
                }
            }
            fragment.attendList.addAll(result);
            refreshEmptyState();
            fragment.adapter.notifyDataSetChanged();
        } else {
            refreshEmptyState();
            // The fragment may have been detached while the request ran, in which case
            // getActivity() returns null and getString cannot reach resources.
            if (fragment.isAdded()) {
                Toast.makeText(fragment.getActivity(), fragment.getString(2131099895), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
