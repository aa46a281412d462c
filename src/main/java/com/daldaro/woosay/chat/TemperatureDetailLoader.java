/*
 * Loads one day's temperature detail list for a DailyAttendanceListFragment, passing the three
 * string arguments given to execute on to the remote query. The background step returns a
 * TempDetail list, or a single sentinel entry whose time is "error" for service error codes, or
 * null on any failure. The post step fills the fragment's attendList, switches between the list
 * and empty states and refreshes the adapter.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.bean.TempDetail;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class TemperatureDetailLoader extends AsyncTask<String, Void, List<TempDetail>> {
    final DailyAttendanceListFragment fragment;
    private boolean showLoading;

    public TemperatureDetailLoader(DailyAttendanceListFragment fragment, boolean showLoading) {
        this.fragment = fragment;
        this.showLoading = showLoading;
    }

    /**
     * Chooses the list or empty state only from whether attendList has entries.
     */
    private void updateView() {
        if (fragment.attendList.size() > 0) {
            fragment.showListState();
        } else {
            fragment.showEmptyState();
        }
    }

    protected List<TempDetail> fetchDetails(String... params) {
        List<TempDetail> result = null;
        try {
            String response = ThriftService.getInstance().query(
                    ServiceQuery.DailyClassTemperatureDetail, params[0], params[1], params[2]);
            Log.v("DailyClassTemperatureDetail", response);
            if (response != null) {
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                    String code = json.getString("Code");
                    // Code 103 is success: Data holds a JSON string whose TemperatureDetailList
                    // field is parsed into the list.
                    if ("103".equals(code)) {
                        String data = json.getString("Data");
                        String temperatureDetailList = new JSONObject(data).getString(
                                "TemperatureDetailList");
                        result = ParserFactory.createMessageParser().parse(temperatureDetailList);
                    } else if (code != null) {
                        // A single entry marked "error" carries the message to show
                        TempDetail tempDetail = new TempDetail();
                        // A non-numeric code throws NumberFormatException, which the outer handler
                        // catches, so the result stays null and the failure toast shows. Codes 100
                        // and 101 give the parameter-error text, 102 gives the server's Data text,
                        // and other codes leave the name unset.
                        switch (Integer.parseInt(code)) {
                            case 100:
                            case 101:
                                tempDetail.setStudentName(fragment.getString(R.string.parameter_error));
                                break;
                            case 102:
                                tempDetail.setStudentName(json.getString("Data"));
                                break;
                        }
                        tempDetail.setTime("error");
                        result = new ArrayList<>();
                        result.add(tempDetail);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void applyResult(List<TempDetail> result) {
        super.onPostExecute(result);
        this.fragment.listView.stopRefresh();
        // A null result means the request or parsing failed. The toast is skipped when the
        // fragment is no longer added, because it needs the fragment's activity and resources.
        if (result == null) {
            updateView();
            if (fragment.isAdded()) {
                Toast.makeText(fragment.getActivity(),
                        fragment.getString(R.string.load_data_fail), Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            fragment.attendList.clear();
            // A one-entry list whose time is "error" is the sentinel: its name becomes the hint
            // text and the entry is removed, so an empty list is shown. A real single entry with
            // that time would be treated the same way.
            if (result.size() == 1) {
                TempDetail tempDetail = result.get(0);
                if ("error".equals(tempDetail.getTime())) {
                    fragment.setHintText(tempDetail.getStudentName());
                    result.clear();
                }
            }
            fragment.attendList.addAll(result);
            updateView();
            fragment.adapter.notifyDataSetChanged();
        }
    }
    @Override
    protected List<TempDetail> doInBackground(String... strings) {
        return this.fetchDetails(strings);
    }

    @Override
    protected void onPostExecute(List<TempDetail> tempDetails) {
        this.applyResult(tempDetails);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // When no loading indicator is wanted, the empty state is shown until the results arrive.
        if (!showLoading) {
            fragment.showEmptyState();
        }
    }
}
