/*
 * Loads score reports for the activity's school and student from the Thrift service and syncs them
 * into the local transcript store. It then rebuilds the list view from that store on the UI
 * thread. The worker step sets activity fields (the query time, isDataLoaded and the stored
 * records). The UI step reads the records back from the store rather than from the returned list,
 * so the view shows what was saved. onPreExecute shows the loading layouts only when isLoadingMore
 * is false, and showScores sets it to true afterwards.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.adapter.RecordListAdapter;
import com.daldaro.woosay.dao.SchoolReportBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class LoadScoreListTask extends AsyncTask<String, Void, List> {
    final PrimaryTranscriptAcitity activity;

    LoadScoreListTask(PrimaryTranscriptAcitity primaryTranscriptAcitity) {
        super();
        activity = primaryTranscriptAcitity;
    }

    protected List loadScores(java.lang.String... params) {
        List<SchoolReportBean> list = null;
        // The current time is kept on the activity and sent as a query argument, together with the
        // literal arguments "1", "10" and "old".
        activity.unusedTitle = DateUtil.now();
        list = new ArrayList<SchoolReportBean>();
        try {
            String result = ThriftService.getInstance().query(
                    ServiceQuery.GetScoreList, activity.schoolId,
                    activity.student.getStartTime(),"1","10",activity.unusedTitle,"old");
            Log.i("PrimaryTranscriptAcitity",result);
            // A non-null response without "ScoreList" clears every stored report. When parsing
            // yields records, stored records absent from the new list are removed before the new
            // ones are saved.
            if (result != null && result.contains("ScoreList")) {
                list = ParserFactory.createSettingParser().parse(result);
                if (list.size() > 0) {
                    List<SchoolReportBean> oldList = activity.transcriptDao.queryAll();
                    if (oldList != null && oldList.size() > 0) {
                        activity.deleteRemovedRecords(oldList,list);
                    }
                    activity.transcriptDao.saveAll(list);
                }
            }else {
                if (result != null) {
                    activity.transcriptDao.clearReports();
                }
            }
            // Reached only without an exception. On failure the method still returns list, which
            // is empty unless parsing had already succeeded.
            activity.isDataLoaded = true;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    protected void showScores(List result) {
        super.onPostExecute(result);
        activity.emptyLayout.setVisibility(View.GONE);
        // A null result or a full page enables pull-to-load-more. For example, if pageSize were
        // 10, 10 results would enable it and 7 would disable it.
        if (result == null || result.size() >= activity.pageSize) {
            activity.listView.setmHintViewVisibility(View.VISIBLE);
            activity.listView.setPullLoadEnable(true);
        } else {
            activity.listView.setmHintViewVisibility(View.GONE);
            activity.listView.setPullLoadEnable(false);
        }
        // Rebuilt from the store, so records removed in loadScores are gone. The first stored
        // record's content becomes unusedTitle.
        List<SchoolReportBean> resultReports = activity.transcriptDao.queryAll();
        Log.i("PrimaryTranscriptAcitity","list:" + resultReports.size());
        if(resultReports != null && resultReports.size() > 0){
            activity.unusedTitle = resultReports.get(0).getContent();
            if(activity.transcripts != null){
                activity.transcripts.clear();
                activity.transcripts.addAll(activity.convertRecords(resultReports));
            }
            // offset counts the records now shown; for example, 8 stored reports set it to 8.
            activity.offset = 0;
            activity.offset += resultReports.size();
            activity.tipLayout.setVisibility(View.GONE);
        }else {
            if(activity.transcripts != null){
                activity.transcripts.clear();
                // When nothing is stored, a fresh adapter is attached over the cleared list.
                activity.adapter = new RecordListAdapter(activity,activity.transcripts);
                activity.listView.setAdapter(activity.adapter);
            }
            activity.tipLayout.setVisibility(View.GONE);
            activity.showMessage(activity.getResources().getString(R.string.no_data));
        }
        activity.isLoadingMore = true;
        activity.stopListLoading();
        // activity.adapter must already exist when the store has records or transcripts is null,
        // since this call is unconditional.
        activity.adapter.notifyDataSetChanged();
        // Makes the hint visible whatever the earlier branch chose, and resets isDataLoaded for
        // the next load.
        activity.listView.setmHintViewVisibility(View.VISIBLE);
        activity.isDataLoaded=false;
    }

    @Override
    protected List doInBackground(String... params) {
        return loadScores(params);
    }

    @Override
    protected void onPostExecute(List result) {
        showScores(result);
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!activity.isLoadingMore) {
            activity.tipLayout.setVisibility(View.VISIBLE);
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.retryLayout.setVisibility(View.GONE);
        }

    }
}
