/*
 * Base for screens that pair a Caldroid month calendar with a list of attendance details;
 * subclasses supply loadData and onMonthChanged. onCreateView embeds the calendar first, then
 * binds the list, title and progress dialog, reads the current user, calls loadData and only then
 * builds the list adapter. Calendar state is saved and restored under one bundle key, so the shown
 * month survives recreation, and a WhereCaldroidListener bound to this fragment receives the
 * calendar's events.
 */
package com.daldaro.woosay.chat;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.AttendDetailAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.customView.MyListView;
import com.caldroid.roomorama.caldroid.CaldroidFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseCalendarFragment extends BaseLoginFragment {
    com.caldroid.roomorama.caldroid.WeekdayArrayAdapter calendarCallback;
    /**
     * Starts null and is filled from today on first use, so read it through getCurrentMonth rather
     * than directly.
     */
    private hirondelle.date4j.DateTime currentMonth;
    protected MyListView listView;
    protected TextView titleView;
    protected Date currentDate = new Date();
    /**
     * Holds the very same Date object as currentDate, not a copy.
     */
    Date selectedDate = currentDate;
    Map selectedDates = new HashMap();
    Map disabledDates = new HashMap();
    protected ProgressDialog progressDialog;
    ArrayList dateList;
    protected AttendDetailAdapter listAdapter;
    protected CourseDetailBean account;

    protected CaldroidFragment calendarFragment;
    String selectedType = "0";

    protected Date lastChangedDate = new Date();
    private Time calendarTime = new Time();
    
    protected abstract void loadData();
    protected abstract void onMonthChanged(int year, int month);
    protected boolean loaded = false;
    
    private void initAdapter() {
        dateList = new ArrayList();
        listAdapter = new AttendDetailAdapter(dateList, getActivity());
        syncCalendarTime();
        listView.setAdapter(listAdapter);
    }
    
    private void syncCalendarTime() {
        calendarTime.year = getCurrentMonth().getYear();
        // date4j counts months 1 to 12 and Time counts 0 to 11, so month 3 from getCurrentMonth
        // becomes Time month 2; monthDay 1 pins the Time to the first of the month.
        calendarTime.month = getCurrentMonth().getMonth().intValue() - 1;
        calendarTime.monthDay = 1;
    }
    
    private void bindViews(View rootView) {
        listView = (MyListView) rootView.findViewById(R.id.listView_attend);
        titleView = (TextView) rootView.findViewById(R.id.textView_attendTitle);
        progressDialog = DialogHelper.createProgressDialog(getActivity(), false);
        progressDialog.setMessage(getString(R.string.hint_loading));
    }
    
    protected hirondelle.date4j.DateTime getCurrentMonth() {
        if(currentMonth==null) {
            currentMonth = com.caldroid.roomorama.caldroid.CalendarHelper.convertDateToDateTime(new Date());
        }
        return currentMonth;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_check_recording, container, false);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based while Caldroid's MONTH argument is one-based, so the first
        // month of the year is passed as 1.
        int month = today.get(Calendar.MONTH) + 1;
       
        setupCalendar(savedInstanceState, year, month);
        
        bindViews(rootView);
        account = WooSayApplication.getInstance().getCurrentUser();
     
        // loadData runs before initAdapter, so during that call dateList and listAdapter are still
        // null and listView has no adapter yet.
        loadData();
        initAdapter();
        return rootView;
    }
  
    /**
     * On recreation the calendar's own saved state wins and the year and month arguments are not
     * used; otherwise a fresh calendar opens on the given one-based month with swipe paging and a
     * fixed six-week grid. The fragment replaces whatever is in R.id.calendar1 through the child
     * fragment manager.
     */
    protected void setupCalendar(Bundle savedInstanceState, int year, int month) {
        calendarFragment = new CaldroidFragment();
        if(savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState.
            calendarFragment.restoreStatesFromKey(savedInstanceState,"CALDROID_SAVED_STATE");
        } else {
            Bundle args = new Bundle();
            args.putInt(CaldroidFragment.MONTH, month);
            args.putInt(CaldroidFragment.YEAR, year);
            args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
            args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
            args.putBoolean("_forAttend", true);
            
            calendarFragment.setArguments(args);
        }
        
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.calendar1, calendarFragment);
        transaction.commit();

        WhereCaldroidListener listener = new WhereCaldroidListener(this);
        calendarFragment.setCaldroidListener(listener);
        account = WooSayApplication.getInstance().getCurrentUser();
    }
    
    protected void setCalendarEnabled(boolean enabled) {
        calendarFragment.setEnabled(enabled);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Guards the case where no calendar has been created yet, so there is no state to save.
        if (calendarFragment != null) {
            calendarFragment.saveStatesToKey(outState, "CALDROID_SAVED_STATE");
        }
    }
}
