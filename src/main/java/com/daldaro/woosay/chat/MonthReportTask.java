/*
 * Fetches one month's report in the background and renders it on the fragment's calendar. The
 * background step records the requested year and month on the fragment, queries the RPC service
 * and turns the JSON reply into a list. That list holds parsed details on code 103, a single entry
 * with time "error" for any other code, or is null on a missing reply or any exception. The UI
 * steps disable the calendar and show progress beforehand. Afterwards they re-enable the calendar
 * and then show an error toast, fill the matching month, or open the retry dialog.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.bean.AttendDetail;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class MonthReportTask extends AsyncTask {

	final MonthReportFragment fragment;
	
	MonthReportTask(MonthReportFragment fragment) {
		this.fragment = fragment;
	}
	
	protected List fetchMonthReport(String... args) {
		try {
			String[] dates = args[2].split("-");
			// Year and month come from the start date argument, so "year-03-01" gives month 3.
			// They are written to the fragment before the query so onReportLoaded can match the
			// calendar page.
			fragment.year = Integer.parseInt(dates[0]);
			fragment.month = Integer.parseInt(dates[1]);
			String result = ThriftService.getInstance().query(
					ServiceQuery.MonthReportForParents, args[0], args[1], args[2],
					args[3], args[4]);
			if (result != null) {
				Log.v("result", result);
				JSONObject json = new JSONObject(result);
				String resultCode = json.getString("Code");
				if ("103".equals(resultCode)) {
					String dataStr = json.getString("Data");
					JSONObject dataJson = new JSONObject(dataStr);
					String jsonData = dataJson.getString("MonthReportForParentsList");
					return ParserFactory.createAttendDetailParser().parse(jsonData);
				}
				
				if (resultCode != null) {
					AttendDetail attendDetail = new AttendDetail();
					// A non-numeric code makes parseInt throw; the catch then returns null, which
					// leads to the retry dialog.
					switch (Integer.parseInt(resultCode)){
						// Codes 100 and 101 carry a network error text, 102 carries the server's
						// Data message, and any other code leaves the name unset; the name field
						// serves only as the toast text.
						case 100:
						case 101:
							attendDetail.setStudentName(fragment.getString(R.string.network_error));
							break;
						case 102:
							attendDetail.setStudentName(json.getString("Data"));
							break;
						default:
							break;
					}
					// The "error" time marks this entry; onReportLoaded recognises it by a list
					// size of 1 plus this value.
					attendDetail.setTime("error");
					List details = new ArrayList();
					details.add(attendDetail);
					return details;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void onReportLoaded(List details) {
		// These run before the cancel check, so the calendar is unlocked and the dialog closed
		// even for a cancelled task.
		fragment.setCalendarEnabled(true);
		fragment.progressDialog.dismiss();
		Log.v("Canceled", String.valueOf(isCancelled()));
		if (isCancelled()) {
			return;
		}
		
		if (details != null && details.size() > 0) {
			// A single "error" entry is toasted and the list cleared, so the block below is
			// skipped and no retry dialog opens.
			if (details.size() == 1) {
				AttendDetail detail = (AttendDetail) details.get(0);
				String time = detail.getTime();
				if ("error".equals(time)) {
					String name = detail.getStudentName();
					Toast.makeText(fragment.getActivity(), name, 0).show();
					details.clear();
				}
			}

			if (details.size() > 0) {
				for (com.caldroid.roomorama.caldroid.CaldroidGridAdapter date : fragment.calendarFragment.getDatePagerAdapters()) {
				    // Month data is set when a pager page's month and year match the stored ones;
				    // with no match, no data is set.
				    if (date.getMonth() == fragment.month
							&& date.getYear() == fragment.year) {
						fragment.calendarFragment.setMonthData(details);
					}
				}

				fragment.calendarFragment.refreshView();
				// Today is selected on the first successful load only.
				if (fragment.firstLoad) {
					fragment.calendarFragment.selectToday();
					fragment.firstLoad = false;
				}

				// loaded flags a pending reselection of lastChangedDate; it is cleared once
				// applied.
				if (fragment.loaded) {
					fragment.calendarFragment.selectDate(com.caldroid.roomorama.caldroid.CalendarHelper.convertDateToDateTime(fragment.lastChangedDate));
					fragment.loaded = false;
				}

				fragment.calendarFragment.setLoading(false);
			}
		} else {
			// A null or empty result opens the retry dialog.
			fragment.confirmDialog.show();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchMonthReport((String[]) params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		onReportLoaded((List) result);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		fragment.setCalendarEnabled(false);
		fragment.calendarFragment.setLoading(true);
		fragment.progressDialog.show();
	}

}
