/*
 * Lists one class's detail for one date through TempDetailAdapter, loading the data with
 * TemperatureDetailLoader. newInstance stores the class id and date as arguments, and onCreate
 * reads them back together with the current user. loadData() rebuilds the list and adapter and
 * starts a visible load. Pull-to-refresh reloads silently, and the refresh button reloads visibly.
 * The list and adapter fields are package-private and are handed to the loader as this fragment.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.TempDetailAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyAttendanceListFragment extends BaseListFragment {
    TempDetailAdapter adapter;
    /**
     * Backing list for the adapter created in loadData(); replacing it without a new adapter would
     * leave the adapter on the old list.
     */
    List attendList;
    private String classId;
    private String searchDate;
    private TemperatureDetailLoader loadTask;
    private CourseDetailBean session;

    public static DailyAttendanceListFragment newInstance(String classId, String searchDate) {

        DailyAttendanceListFragment fragment = new DailyAttendanceListFragment();
        Bundle args = new Bundle();
        args.putString("class_id", classId);
        args.putString("search_date", searchDate);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData(boolean silent) {
        // Offline, a visible load shows the error state and a toast and returns. A silent load
        // falls through and still starts the loader.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            if (!silent) {
                showErrorState();
                Toast.makeText(getActivity(), getString(2131099704), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Only one loader runs at a time; a refresh while one is RUNNING does nothing.
        if (loadTask == null || loadTask.getStatus() != AsyncTask.Status.RUNNING) {
            loadTask = new TemperatureDetailLoader(this, silent);
            // Sends start time, class id and date in that order; session comes from onCreate.
            loadTask.execute(session.getStartTime(), classId, searchDate);
        }
    }

    @Override
    protected void loadData() {
        // A fresh list and adapter on each call, so earlier rows are gone until the loader
        // delivers.
        attendList = new ArrayList();
        adapter = new TempDetailAdapter(attendList, getActivity());
        listView.setAdapter(adapter);
        loadData(false);
    }

    @Override
    protected String getTitle() {
        return getString(2131099764);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        classId = args.getString("class_id");
        searchDate = args.getString("search_date");
        session = WooSayApplication.getInstance().getCurrentUser();

    }

    /**
     * Empty, so there is no paging.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btRefresh:
                loadData(false);
                break;
            default:
                break;
        }
    }
}
