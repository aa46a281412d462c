/*
 * Loads one page of the primary transcript score list off the UI thread and appends it to the
 * activity's list. doInBackground sends GetScoreList for a range derived from the activity's
 * offset and pageSize, parses replies that mention ScoreList, and saves non-empty results through
 * transcriptDao. onPostExecute then handles one of three outcomes: records, an empty list, or
 * null, which means no reply or an exception. The task reads and writes activity fields directly
 * (offset, transcripts, isDataLoaded), so those fields are state shared between the activity and
 * each run.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.dao.SchoolReportBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class PrimaryTranscriptLoadTask extends AsyncTask<String, Void, List<SchoolReportBean>> {
	
	final PrimaryTranscriptAcitity activity;
	
	PrimaryTranscriptLoadTask(PrimaryTranscriptAcitity activity) {
		this.activity = activity;
	}

	@Override
	protected List<SchoolReportBean> doInBackground(String... params) {
		List<SchoolReportBean> schoolReports = new ArrayList<SchoolReportBean>();
		try {
			// The range sent is offset + 1 to offset plus pageSize. For example, offset 20 and
			// pageSize 10 send "21" and "30".
			String json = ThriftService.getInstance().query(
					ServiceQuery.GetScoreList, activity.schoolId,
					activity.student.getStartTime(), String.valueOf(activity.offset + 1),
					new StringBuilder(String.valueOf(activity.offset + activity.pageSize)).toString(),
					activity.unusedTitle, "old");
			Log.i("PrimaryTranscriptAcitity", String.valueOf(json));
			// A reply that is non-null but lacks ScoreList keeps the empty list, which
			// onPostExecute reports as all data loaded; only a null reply yields null.
			if (json != null && json.contains("ScoreList")) {
				schoolReports.clear();
				schoolReports = ParserFactory.createSettingParser().parse(json);
				if (schoolReports.size() > 0) {
					activity.transcriptDao.saveAll(schoolReports);
				}
			} else if (json == null) {
				schoolReports = null;
			}
			// A thrown exception skips this flag and returns null.
			activity.isDataLoaded = true;

		} catch (JSONException e) {
			e.printStackTrace();
			schoolReports = null;
		} catch (Exception e) {
			e.printStackTrace();
			schoolReports = null;
		}

		return schoolReports;
	}

	@Override
	protected void onPostExecute(List<SchoolReportBean> result) {
		super.onPostExecute(result);
		if (result != null && result.size() > 0) {
			// Records pass through convertRecords before display, but offset advances by the raw
			// result size. For example, offset 20 with 10 records becomes 30, so the next run asks
			// for 31 to 40.
			List<SchoolReportBean> list = this.activity.convertRecords(
					result);
			for (SchoolReportBean transcript : list) {
				this.activity.transcripts.add(transcript);
			}
			this.activity.adapter.notifyDataSetChanged();

			this.activity.offset += result.size();
			this.activity.listView.setPullLoadEnable(true);
		} else if (result != null && result.size() == 0) {
			// An empty page turns pull-to-load off, so no further page is requested from the list.
			this.activity.showMessage(
					this.activity.getResources().getString(R.string.all_data_loaded));
			this.activity.listView.setmHintViewVisibility(View.GONE);
			this.activity.listView.setPullLoadEnable(false);
		} else {
			this.activity.showMessage(
					activity.getResources().getString(
							R.string.no_more_data));
		}
		this.activity.stopListLoading();
		// isDataLoaded is cleared here after every outcome, including the null case where
		// doInBackground never set it.
		this.activity.isDataLoaded = false;
	}
}
