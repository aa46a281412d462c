/*
 * Calendar screen that loads a per-month report for the current user and shows it through
 * MonthReportTask. A month change records the month and year, notifies the optional listener and
 * starts a load. Months later than the current one are ignored, and a new load is not started
 * while another is running. A cancellable progress dialog can abort a load, and a retry dialog
 * re-requests the stored month when a load returns nothing.
 */
package com.daldaro.woosay.chat;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.util.AppPreferences;

import java.util.Calendar;

// 月度亲子报告日历
public class MonthReportFragment extends BaseCalendarFragment {
	private CourseDetailBean user;
	private String userId;
	private AppPreferences prefs;
	private MonthChangeListener listener;

	AlertDialog confirmDialog;
	MonthReportTask reportTask;
	boolean firstLoad = true;
	
	int year;
	int month;
	
	public static MonthReportFragment initAdapter() {
		MonthReportFragment fragment = new MonthReportFragment();
		return fragment;
	}

	private void syncCalendarTime() {
		// The dialog can be dismissed with the back key but not by touching outside it; cancelling
		// it cancels the report task through MonthCancelListener.
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setOnCancelListener(new MonthCancelListener(this));
	}
	
	private void buildConfirmDialog() {
		AlertDialog.Builder alerBuilder = DialogHelper.createBuilder(this.getActivity());
		alerBuilder.setMessage(getString(R.string.parent_report_tips));
		alerBuilder.setNegativeButton(R.string.cancel, null);
		alerBuilder.setPositiveButton(R.string.retry, new ConfirmRetryListener(this));
		confirmDialog = alerBuilder.create();
		// Not cancellable, so the user has to press retry or cancel.
		confirmDialog.setCancelable(false);
	}

	void loadMonthReport(int month, int year) {
		Calendar calendar = Calendar.getInstance();
		// month is 1-based here, while Calendar months are 0-based, and day 0 rolls back one day.
		// set(year, 3, 0) therefore lands on the last day of month 3, giving an end date such as
		// year-3-31.
		calendar.set(year, month, 0);
		hirondelle.date4j.DateTime currentMonth = getCurrentMonth();
		// Requests for a later year, or for a later month of the current year, return without
		// loading.
		if ((year > currentMonth.getYear())
				|| ((year >= currentMonth.getYear()) && (month > currentMonth.getMonth()))) {
			return;
		}
		
		String endDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1)	+ "-" + calendar.get(Calendar.DAY_OF_MONTH);
		String monthStr = String.valueOf(month);
		// Only the start date is zero-padded: month 3 gives year-03-01.
		if (month < 10) {
			monthStr = "0" + month;
		}

		// A new task starts unless the previous one is still running and not cancelled; a call
		// made during a running load is dropped.
		if (reportTask == null || (reportTask.getStatus() != AsyncTask.Status.RUNNING || reportTask.isCancelled())) {
			reportTask = new MonthReportTask(this);
			// Arguments, in the order MonthReportTask forwards them to the query: user start time,
			// student id, first day of the month, last day of the month, and an empty string.
			reportTask.execute(new String[] { user.getStartTime(), userId, year + "-"
					+ monthStr + "-01", endDate, "" });
		}
	}
	
	@Override
	protected void loadData() {
		buildConfirmDialog();
		syncCalendarTime();
	}

	@Override
	protected void onMonthChanged(int month, int year) {
		this.year = year;
		this.month = month;
		if (listener != null) {
			listener.onMonthChanged(year, month);
		}
		loadMonthReport(month, year);
	}

	public void onDateSelected(int year, int month, int day) {
		// The incoming month is 0-based; adding 1 yields the 1-based month used elsewhere in this
		// fragment.
		setupCalendar(null, year, month + 1);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		user = WooSayApplication.getInstance().getCurrentUser();
		prefs = AppPreferences.getInstance(this.getActivity());
		// The student id later sent as userId in report requests is looked up by the current
		// user's title.
		userId = prefs.getStudentId(user.getTitle());
	}
	
	public void setListener(MonthChangeListener listener) {
		this.listener = listener;
	}
}
