/*
 * Stand-in for the Caldroid calendar fragment as this app's changed copy of it is called
 * (com.caldroid.roomorama.caldroid; the served Caldroid has another API): a month grid under a
 * title with previous/next buttons and a weekday header. It reports the chosen date and each
 * month shown (the first one too) to its CaldroidListener, and takes per-day backgrounds, text
 * colours and month data (date4j DateTimes, or the app's AttendDetails for "_forAttend").
 */
package com.caldroid.roomorama.caldroid;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldaro.woosay.bean.AttendDetail;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import hirondelle.date4j.DateTime;

public class CaldroidFragment extends Fragment {
	public static final String MONTH = "month";
	public static final String YEAR = "year";
	public static final String ENABLE_SWIPE = "enableSwipe";
	public static final String SIX_WEEKS_IN_CALENDAR = "sixWeeksInCalendar";
	public static final String FOR_ATTEND = "_forAttend";

	private final HashMap<DateTime, Integer> backgroundForDateTimeMap = new HashMap<DateTime, Integer>();
	private final HashMap<DateTime, Integer> textColorForDateTimeMap = new HashMap<DateTime, Integer>();
	private final HashMap<DateTime, List> monthData = new HashMap<DateTime, List>();
	private final ArrayList<CaldroidGridAdapter> datePagerAdapters = new ArrayList<CaldroidGridAdapter>();
	private int month = -1;
	private int year = -1;
	private boolean enabled = true;
	private CaldroidListener caldroidListener;
	private TextView monthTitleTextView;
	private WeekdayArrayAdapter weekdayAdapter;
	private CaldroidGridAdapter dateAdapter;
	private GridView dateGridView;

	public void setCaldroidListener(CaldroidListener listener) {
		caldroidListener = listener;
	}

	public void setBackgroundResourceForDate(int backgroundRes, Date date) {
		backgroundForDateTimeMap.put(CalendarHelper.convertDateToDateTime(date), backgroundRes);
	}

	public void setTextColorForDate(int textColorRes, Date date) {
		textColorForDateTimeMap.put(CalendarHelper.convertDateToDateTime(date), textColorRes);
	}

	public HashMap<DateTime, Integer> getBackgroundForDateTimeMap() {
		return backgroundForDateTimeMap;
	}

	public HashMap<DateTime, Integer> getTextColorForDateTimeMap() {
		return textColorForDateTimeMap;
	}

	/** Replaces the month's data: DateTimes mark their days, AttendDetails are kept per day. */
	public void setMonthData(List items) {
		monthData.clear();
		for (Object item : items) {
			DateTime day = item instanceof AttendDetail ? ((AttendDetail) item).getDateTime() : (DateTime) item;
			if (day == null)
				continue;
			if (!monthData.containsKey(day))
				monthData.put(day, new ArrayList());
			monthData.get(day).add(item);
		}
	}

	boolean hasMonthData(DateTime day) {
		return monthData.containsKey(day);
	}

	/**
	 * Holds the single grid adapter here, while Caldroid's library fragment keeps one adapter per
	 * page of its month pager.
	 */
	public ArrayList<CaldroidGridAdapter> getDatePagerAdapters() {
		return datePagerAdapters;
	}

	public WeekdayArrayAdapter getWeekdayAdapter() {
		return weekdayAdapter;
	}

	public TextView getMonthTitleTextView() {
		return monthTitleTextView;
	}

	/** Short weekday names, Sunday first. */
	public List<String> getWeekdayNames() {
		return Arrays.asList(DateFormatSymbols.getInstance().getShortWeekdays()).subList(Calendar.SUNDAY,
				Calendar.SATURDAY + 1);
	}

	/** While disabled, taps on days are ignored. */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** Dims the grid while the month's data loads. */
	public void setLoading(boolean loading) {
		if (dateGridView != null)
			dateGridView.setAlpha(loading ? 0.5f : 1f);
	}

	public void selectToday() {
		select(DateTime.today(TimeZone.getDefault()), "1");
	}

	public void selectDate(DateTime dateTime) {
		select(dateTime, "0");
	}

	/** Shows the month of dateTime and reports it as a month change. */
	public void moveToDateTime(DateTime dateTime) {
		month = dateTime.getMonth();
		year = dateTime.getYear();
		refreshView();
		if (caldroidListener != null)
			caldroidListener.onChangeMonth(month, year);
	}

	/** Redraws the title and the days from the current maps and data. */
	public void refreshView() {
		if (dateAdapter == null)
			return;
		Calendar first = Calendar.getInstance();
		first.clear();
		first.set(year, month - 1, 1);
		monthTitleTextView.setText(DateUtils.formatDateTime(monthTitleTextView.getContext(), first.getTimeInMillis(),
				DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_NO_YEAR));
		dateAdapter.setMonth(month, year, args().getBoolean(SIX_WEEKS_IN_CALENDAR, true));
	}

	public void saveStatesToKey(Bundle outState, String key) {
		Bundle state = new Bundle(args());
		if (month != -1) {
			state.putInt(MONTH, month);
			state.putInt(YEAR, year);
		}
		outState.putBundle(key, state);
	}

	public void restoreStatesFromKey(Bundle savedInstanceState, String key) {
		if (savedInstanceState != null && savedInstanceState.containsKey(key))
			setArguments(savedInstanceState.getBundle(key));
	}

	private Bundle args() {
		return getArguments() != null ? getArguments() : new Bundle();
	}

	private void changeMonth(int offset) {
		DateTime first = DateTime.forDateOnly(year, month, 1);
		moveToDateTime(offset > 0 ? first.plus(0, 1, 0, 0, 0, 0, 0, DateTime.DayOverflow.FirstDay)
				: first.minus(0, 1, 0, 0, 0, 0, 0, DateTime.DayOverflow.FirstDay));
	}

	private void select(DateTime day, String source) {
		Date date = CalendarHelper.convertDateTimeToDate(day);
		View view = null;
		if (dateAdapter != null && dateGridView != null) {
			int position = dateAdapter.getCount() == 0 ? -1 : dateAdapter.getItem(0).numDaysFrom(day);
			if (position >= 0 && position < dateAdapter.getCount())
				view = dateGridView.getChildAt(position - dateGridView.getFirstVisiblePosition());
		}
		if (caldroidListener == null)
			return;
		caldroidListener.onSelectDate(date, view);
		if (args().getBoolean(FOR_ATTEND, false)) {
			List details = monthData.get(day);
			caldroidListener.onSelectDate(date, view, source,
					new DateInfo(details != null ? details : Collections.emptyList()));
		} else {
			caldroidListener.onSelectDate(date, view, source);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = inflater.getContext();
		if (month == -1) {
			Calendar today = Calendar.getInstance();
			month = args().getInt(MONTH, today.get(Calendar.MONTH) + 1);
			year = args().getInt(YEAR, today.get(Calendar.YEAR));
		}
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout header = new LinearLayout(context);
		header.setGravity(Gravity.CENTER_VERTICAL);
		Button previous = new Button(context);
		previous.setText("<");
		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeMonth(-1);
			}
		});
		Button next = new Button(context);
		next.setText(">");
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeMonth(1);
			}
		});
		monthTitleTextView = new TextView(context);
		monthTitleTextView.setGravity(Gravity.CENTER);
		header.addView(previous);
		header.addView(monthTitleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		header.addView(next);
		root.addView(header);

		weekdayAdapter = new WeekdayArrayAdapter(context, getWeekdayNames());
		GridView weekdayGridView = new ExpandedGridView(context);
		weekdayGridView.setNumColumns(7);
		weekdayGridView.setAdapter(weekdayAdapter);
		root.addView(weekdayGridView);

		dateAdapter = new CaldroidGridAdapter(context, this);
		datePagerAdapters.clear();
		datePagerAdapters.add(dateAdapter);
		dateGridView = new ExpandedGridView(context);
		dateGridView.setNumColumns(7);
		dateGridView.setAdapter(dateAdapter);
		dateGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (enabled)
					select(dateAdapter.getItem(position), "0");
			}
		});
		// Swiping here is a horizontal fling on the one grid that moves a month; Caldroid's
		// library fragment swipes between months with a view pager.
		if (args().getBoolean(ENABLE_SWIPE, true)) {
			final GestureDetector swipeDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
					if (Math.abs(velocityX) <= Math.abs(velocityY))
						return false;
					changeMonth(velocityX < 0 ? 1 : -1);
					return true;
				}
			});
			dateGridView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return swipeDetector.onTouchEvent(event);
				}
			});
		}
		root.addView(dateGridView);
		refreshView();
		if (caldroidListener != null) {
			caldroidListener.onCaldroidViewCreated();
			caldroidListener.onChangeMonth(month, year);
		}
		return root;
	}

	/** A grid that shows all its rows, also inside a scrolling parent. */
	static class ExpandedGridView extends GridView {
		ExpandedGridView(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
		}
	}
}
