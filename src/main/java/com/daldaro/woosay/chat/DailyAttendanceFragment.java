/*
 * Shows one class's attendance detail for one date as a refreshable list. newInstance stores the
 * class id and date as arguments, and onCreate reads them back together with the current user.
 * loadData() builds a new list and adapter and starts a visible load. Pull-to-refresh reloads
 * silently, and the refresh button reloads visibly. AttendanceDetailTask writes into the
 * package-private attendList and adapter, then switches this fragment between its list, empty and
 * error states.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.DailyAttendanceAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyAttendanceFragment extends BaseListFragment {
    DailyAttendanceAdapter adapter;
    /**
     * Shared with AttendanceDetailTask, which clears and refills this same instance; the adapter
     * holds it too, so replacing it needs a new adapter as well.
     */
    List attendList;
    private String classId;
    private String searchDate;
    private AttendanceDetailTask loadTask;
    private CourseDetailBean session;

    public static DailyAttendanceFragment newInstance(String classId, String searchDate) {

        DailyAttendanceFragment fragment = new DailyAttendanceFragment();
        Bundle args = new Bundle();
        args.putString("class_id", classId);
        args.putString("search_date", searchDate);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData(boolean silent) {
        // With no network, a visible load shows the error state and a toast and stops. A silent
        // load skips that block and still starts the task.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            if (!silent) {
                showErrorState();
                Toast.makeText(getActivity(), getString(2131099704), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // At most one load runs at a time. A request made while one is RUNNING is dropped rather
        // than queued.
        if (loadTask == null || loadTask.getStatus() != AsyncTask.Status.RUNNING) {
            loadTask = new AttendanceDetailTask(this, silent);
            // Argument order must match params[0..2] in AttendanceDetailTask; session is set in
            // onCreate, so this runs only after it.
            loadTask.execute(session.getStartTime(), classId, searchDate);
        }
    }

    @Override
    protected void loadData() {
        // Each call discards the previous rows and adapter, so the list starts empty until the
        // task returns.
        attendList = new ArrayList();
        adapter = new DailyAttendanceAdapter(attendList, getActivity());
        listView.setAdapter(adapter);
        loadData(false);
    }

    @Override
    protected String getTitle() {
        return getString(2131100308);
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
     * Left empty, so the list never pages beyond what one load returns.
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
