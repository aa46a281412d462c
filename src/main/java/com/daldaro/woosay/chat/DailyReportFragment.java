/*
 * Shows one day's school reports for the current user as a pull-to-refresh list, with arrow
 * buttons that step the day through a DateNavigator. loadReport records the date and, unless a
 * DailyReportTask is still running, starts one that fetches the report in the background and fills
 * reports, which the adapter displays; the task disables the arrows while it runs. Without a
 * network a normal load shows the retry panel instead, while a pull refresh still runs the task.
 */
package com.daldaro.woosay.chat;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.SchoolDataDetailActivity;
import com.daldaro.woosay.adapter.SchoolListAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.SchoolData;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyReportFragment extends BaseLoginFragment implements
        OnClickListener, OnItemClickListener, XListViewListener {
    private CourseDetailBean account;
    private TextView dateText;
    RelativeLayout loadingLayout;
    SchoolListAdapter adapter;
    XListView reportList;
    List reports;
    private String date;
    RelativeLayout emptyLayout;
    LinearLayout progressLayout;
    private ImageButton prevDateButton;
    private ImageButton nextDateButton;

    /**
     * Most recent task; loadReport checks its status to drop requests while one is still running.
     */
    private DailyReportTask task;
    private DateNavigator dateNavigator;

    private void setListeners() {
        prevDateButton.setOnClickListener(this);
        nextDateButton.setOnClickListener(this);
        reportList.setOnItemClickListener(this);
        reportList.setXListViewListener(this);
        emptyLayout.setOnClickListener(this);
    }

    /**
     * The adapter already exists because onCreate runs before onCreateView; the first load starts
     * only when the arguments carried a date.
     */
    private void setupList() {
        reportList.setAdapter(adapter);
        reportList.setPullLoadEnable(false);
        if (date != null) {
            loadReport(date, false);
        }
    }

    private void bindViews(View rootView) {
        prevDateButton = (ImageButton) rootView
                .findViewById(R.id.imageButton_prev);
        nextDateButton = (ImageButton) rootView
                .findViewById(R.id.imageButton_next);
        dateText = (TextView) rootView.findViewById(R.id.textView_date);
        reportList = (XListView) rootView.findViewById(R.id.listView);
        // Field names differ from the layout ids: loadingLayout is the error frame, emptyLayout
        // the retry panel and progressLayout the empty panel, which the task also shows while a
        // load runs.
        loadingLayout = (RelativeLayout) rootView
                .findViewById(R.id.relativeLayout_error);
        emptyLayout = (RelativeLayout) rootView
                .findViewById(R.id.relativeLayout_retry);
        progressLayout = (LinearLayout) rootView
                .findViewById(R.id.linearLayout_empty);
    }

    // lets the report task toggle the date buttons
    static void setButtonsEnabledFor(DailyReportFragment fragment, boolean enabled) {
        fragment.setButtonsEnabled(enabled);
    }

    private void setButtonsEnabled(boolean enabled) {
        prevDateButton.setEnabled(enabled);
        nextDateButton.setEnabled(enabled);
    }

    /**
     * The date goes into the arguments bundle so onCreate can read it back, also after the
     * framework recreates the fragment; onCreate reads the arguments without a null check, so
     * instances are meant to be created here.
     */
    public static DailyReportFragment newInstance(String date) {
        DailyReportFragment fragment = new DailyReportFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_daily_report2,
                container, false);
        bindViews(rootView);
        setListeners();
        setupList();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        date = getArguments().getString("date");
        reports = new ArrayList();

        account = WooSayApplication.getInstance().getCurrentUser();
        adapter = new SchoolListAdapter(reports, getActivity());
    }

    public void setDateNavigator(DateNavigator dateNavigator) {
        this.dateNavigator = dateNavigator;
    }

    /**
     * The date is stored even when a running task turns this call into a no-op, so a later refresh
     * or retry uses the newest date. Task parameters go in the order start time, end time, remark,
     * date, which the task hands on unchanged to the query.
     */
    public void loadReport(String date, boolean isRefresh) {
        this.date = date;
        if (task == null
                || task.getStatus() != AsyncTask.Status.RUNNING) {
            dateText.setText(date);
            // Only a normal load is stopped by a missing network; a pull refresh goes ahead and
            // lets the task report the failure.
            if (!NetworkUtils.isNetworkAvailable(getActivity())
                    && !isRefresh) {
                loadingLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.VISIBLE);
                reportList.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getString(R.string.hint_no_avaliable_network),
                        Toast.LENGTH_SHORT).show();
            } else {
                task = new DailyReportTask(this, isRefresh);
                task.execute(new String[] { account.getStartTime(), account.getEndTime(),
                        account.getRemark(), date });
            }
        }
    }

    @Override
    public void onRefresh() {
        loadReport(date, true);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.imageButton_prev:
            if (dateNavigator != null) {
                // Per the DateNavigator contract this yields the previous day; null or empty means
                // there is nothing to load.
                String prevDate = dateNavigator.resetVelocityTracker();
                if (prevDate != null && prevDate.length() > 0) {
                    loadReport(prevDate, false);
                }
            }
            break;
        case R.id.imageButton_next:
            if (dateNavigator != null) {
                String nextDate = dateNavigator.showSchoolImage();
                if (nextDate != null && nextDate.length() > 0) {
                    // last_day is a marker string that shows the last-day hint instead of loading
                    // anything.
                    if (nextDate.equals("last_day")) {
                        Toast.makeText(getActivity(),
                                getString(R.string.hint_last_day), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        loadReport(nextDate, false);
                    }
                }
            }
            break;
        // The retry panel reloads the date last requested.
        case R.id.relativeLayout_retry:
            loadReport(date, false);
            break;
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Positions are offset by one, skipping row 0; for example position 1 maps to report 0,
        // and with 5 reports positions 1 to 5 are valid while 6 is ignored.
        if (position > 0 && position < adapter.getCount() + 1) {
            SchoolData data = adapter.getSchool(position - 1);
            if (data != null) {
                Intent intent = new Intent(getActivity(),
                        SchoolDataDetailActivity.class);
                intent.putExtra("class_id", data.getClassId());
                intent.putExtra("search_date", date);
                startActivity(intent);
            }
        }
    }
}
