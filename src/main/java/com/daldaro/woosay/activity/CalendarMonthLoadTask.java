/*
 * Loads one month of school calendar entries for the activity's child and shows them in the
 * calendar fragment. doInBackground takes a date string that starts with yyyy-MM, queries the
 * server and syncs the child DAO cache: parsed entries are merged and saved, and a reply without a
 * month list deletes that month's cache. onPostExecute passes the list to showMonthData, which
 * marks dates on the matching month adapter and fills the activity's event list for the current
 * date. The progress dialog is shown before the work and dismissed after it.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.adapter.ReminderAdapter;
import com.daldaro.woosay.dao.CalendarBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.DateUtil;
import com.caldroid.roomorama.caldroid.CaldroidGridAdapter;
import com.caldroid.roomorama.caldroid.CalendarHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import hirondelle.date4j.DateTime;

class CalendarMonthLoadTask extends AsyncTask<String, Void, List<CalendarBean>> {
	/**
	 * Set from the date parameter in doInBackground and read in showMonthData. AsyncTask makes
	 * these background writes visible in onPostExecute.
	 */
	String month, year;
	final CalendarActivity activity;

	CalendarMonthLoadTask(CalendarActivity activity) {
		this.activity = activity;
	}

	protected List<CalendarBean> doInBackground(String... params) {
		List<CalendarBean> calendarList = new ArrayList();
		String childSchoolMonth = null;
		String date = params[0];
		// The fixed positions assume a yyyy-MM... string: characters 0–3 are the year and 5–6 the
		// month, keeping any leading zero such as "03".
		year = date.substring(0, 4);
		month = date.substring(5, 7);
		try {
			// The year and month strings and the child's remark and start time go to the
			// GetSchoolMonthData query, which returns the reply as text.
			childSchoolMonth = ThriftService.getInstance().query(
					ServiceQuery.GetSchoolMonthData, year + "", month + "",
					activity.childInfo.getRemark(), activity.childInfo.getStartTime());
			Log.i("CalendarActivity", childSchoolMonth);
			// Only a reply containing "SchoolMonthList" is parsed. An empty parsed list leaves the
			// cache untouched and is returned as it is.
			if (childSchoolMonth != null && childSchoolMonth.contains("SchoolMonthList")) {
				calendarList = ParserFactory.createSchoolMonthParser().parse(childSchoolMonth);
				if (calendarList.size() > 0) {
					List<CalendarBean> dateCalendaList = activity.childDao
							.searchByName(date.substring(0, 7));
					if (dateCalendaList != null && dateCalendaList.size() > 0) {
						// Existing cached entries for the month are reconciled with the parsed
						// ones before every parsed entry is saved.
						activity.inseartOrUpdate(dateCalendaList, calendarList);
					}
					for (CalendarBean calendar : calendarList) {
						activity.childDao.save(calendar);
					}
				}
			} else if (childSchoolMonth != null) {
				// 服务器没有该月数据时，删除本地缓存
				activity.childDao.deleteByKeyword(date.substring(0, 7));
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
			calendarList = activity.childDao.searchByName(date.substring(0, 7));
		} catch (Exception e2) {
			e2.printStackTrace();
			calendarList = activity.childDao.searchByName(date.substring(0, 7));
		}
		// Errors are printed. If the request or parsing failed, the result is this month's cached
		// entries.
		return calendarList;
	}
	
	protected void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog.show();
	}

	/**
	 * Runs on the main thread from onPostExecute. Whether result is empty decides between clearing
	 * the month and rebuilding the marks from the whole cache.
	 */
	protected void showMonthData(List<CalendarBean> result) {
		super.onPostExecute(result);
		activity.progressDialog.dismiss();
		ArrayList<DateTime> dateList = new ArrayList();
		// With no entries, the empty dateList is passed on only if some adapter from getDatePagerAdapters() matches the
		// loaded month and year.
		if (result == null || result.size() <= 0) {
			dateList.clear();
			for (CaldroidGridAdapter gridCell : activity.calendarFragment.getDatePagerAdapters()) {
				if (gridCell.getMonth() == Integer.parseInt(month)
						&& gridCell.getYear() == Integer.parseInt(year)) {
					activity.calendarFragment.setMonthData(dateList);
					break;
				}
			}
			activity.calendarFragment.refreshView();
			DateTime selectDate = CalendarHelper
					.convertDateToDateTime(activity.currentDate);
			// A month of "03" goes through parseInt and becomes "3", so it matches the string
			// built from getMonth(). The event list is cleared only when the selected date lies in
			// the loaded month.
			if (("" + selectDate.getYear()).equals(year)
					&& ("" + selectDate.getMonth()).equals(String.valueOf(Integer.parseInt(month)))) {
				activity.eventList.clear();
				activity.eventAdapter = new ReminderAdapter(activity, activity.eventList);
				activity.eventListView.setAdapter(activity.eventAdapter);
			}
		} else {
			// Marks come from every cached entry that passes filterCanlendaLeave, not just this
			// month's. Each start time plus ":00" must parse as a date-time.
			List<CalendarBean> dateCalendaList = activity.childDao.loadAll();
			if (dateCalendaList != null && dateCalendaList.size() > 0) {
				List<CalendarBean> caledarBeanList = activity
						.filterCanlendaLeave(dateCalendaList);
				for (CalendarBean calendar : caledarBeanList) {
					dateList.add(CalendarHelper.convertDateToDateTime(DateUtil
							.parseDateTime(calendar.getStartTime() + ":00")));
					for (CaldroidGridAdapter gridCell : activity.calendarFragment.getDatePagerAdapters()) {
						if (gridCell.getMonth() == Integer.parseInt(month)
								&& gridCell.getYear() == Integer.parseInt(year)) {
							activity.calendarFragment.setMonthData(dateList);
							break;
						}
					}
					activity.calendarFragment.refreshView();
				}
				// loading becomes true if any filtered entry's start time contains the current date
				// as yyyy-MM-dd.
				for (CalendarBean bean : activity
						.filterCanlendaLeave(dateCalendaList)) {
					if (bean.getStartTime().contains(DateUtil.formatWithPattern(activity.currentDate, "yyyy-MM-dd"))) {
						activity.loading = true;
						break;
					} else {
						activity.loading = false;
					}
				}
				// When no entry falls on the current date, the event list gets an empty adapter
				// and the method returns before querying that day.
				if (!activity.loading) {
					activity.eventList.clear();
					activity.eventAdapter = new ReminderAdapter(activity, activity.eventList);
					activity.eventListView.setAdapter(activity.eventAdapter);
					return;
				}
				// The day's entries are looked up by the keyword yyyy-MM-dd, filtered the same way
				// as the marks and copied into eventList. The cast throws unless searchByKeyword
				// returns an ArrayList.
				activity.childList = (ArrayList<CalendarBean>) activity.childDao
						.searchByKeyword(DateUtil.formatWithPattern(
								activity.currentDate, "yyyy-MM-dd"));
				if (activity.eventList != null) {
					activity.eventList.clear();
				}
				if (activity.childList != null && activity.childList.size() > 0) {
					List<CalendarBean> dayList = activity
							.filterCanlendaLeave(activity.childList);
					for (CalendarBean bean : dayList) {
						activity.eventList.add(bean);
					}
				}
				// Sends message 1 to the activity's handler once eventList holds the day's
				// entries.
				activity.handler.sendEmptyMessage(1);
			}
		}
	}

	@Override
	protected void onPostExecute(List<CalendarBean> result) {
		showMonthData(result);
	}

}
