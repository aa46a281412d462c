/*
 * Shows school data for a chosen date: member users get a daily report fragment and other users a
 * monthly one, in the same container. The selected year, 0-based month and day are kept in fields
 * that the date picker, the month fragment's callback and the two day-step methods all update.
 * showSchoolImage moves one day forward and resetVelocityTracker one day back, and today, captured
 * at creation, caps forward steps. In month mode the picker dialog hides one of its columns, found
 * by walking the dialog's view tree.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.chat.DailyReportFragment;
import com.daldaro.woosay.chat.DateNavigator;
import com.daldaro.woosay.chat.MonthChangeListener;
import com.daldaro.woosay.chat.MonthReportFragment;
import com.daldaro.woosay.customView.DateDialog;
import com.daldaro.woosay.dao.ChatBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SchoolDataActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
		View.OnClickListener, DateNavigator, MonthChangeListener {
	private RelativeLayout backLayout;
	private TextView titleText;
	private ImageButton pickButton;
	private FragmentManager fragmentManager;
	private MonthReportFragment monthFragment;
	private DailyReportFragment dayFragment;
	private Calendar calendar;
	private int year;
	private int month;
	private int day;
	private Date today;

	/**
	 * Depth-first search of the view tree that returns the first DatePicker found, or null when
	 * group is null or holds none.
	 */
	private DatePicker findDatePicker(ViewGroup group) {
		if (group != null) {
			int i = 0;
			int j = group.getChildCount();
			for (;;) {
				if (i >= j) {
					break;
				}
				View child = group.getChildAt(i);
				if ((child instanceof DatePicker)) {
					return (DatePicker) child;
				}
				if ((child instanceof ViewGroup)) {
					DatePicker result = findDatePicker((ViewGroup) child);
					if (result != null) {
						return result;
					}
				}
				i++;
			}
		}
		return null;
	}

	/**
	 * Hides the given child (0, 1 or 2) of the picker's inner layout. This relies on the
	 * platform's picker layout shape; the caller catches any failure.
	 */
	private void hideColumn(DatePickerDialog alertDatePicker, int column) {
		DatePicker dp = findDatePicker((ViewGroup) alertDatePicker.getWindow().getDecorView());
		if (dp != null) {
			((ViewGroup) ((ViewGroup) dp.getChildAt(0)).getChildAt(0)).getChildAt(column).setVisibility(View.GONE);
		}
	}

	/**
	 * The new Calendar keeps the current time of day, which is later than the moment stored in
	 * today, so a date equal to today would test as after today. Comparing the formatted day
	 * strings keeps today from counting as the future.
	 */
	private boolean isAfterToday(int pickedYear, int pickedMonth, int pickedDay) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(pickedYear, pickedMonth, pickedDay);
		Date comparedDate = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		String compare = sdf.format(comparedDate);
		String today = sdf.format(this.today);
		if ((comparedDate.after(this.today)) && (!compare.equals(today))) {
			return true;
		}
		return false;
	}

	/**
	 * Makes month 1-based and pads month and day to two digits. Example: pickedMonth 8 and
	 * pickedDay 3 become "09" and "03".
	 */
	private String formatDate(int pickedYear, int pickedMonth, int pickedDay) {
		return new StringBuilder().append(pickedYear).append("-")
				.append((pickedMonth + 1) < 10 ? "0" + (pickedMonth + 1) : Integer.valueOf(pickedMonth + 1))
				.append("-").append(pickedDay < 10 ? "0" + pickedDay : Integer.valueOf(pickedDay)).toString();
	}

	private void checkAppForeground() {
		backLayout.setOnClickListener(this);
		pickButton.setOnClickListener(this);
	}

	/**
	 * Existing fragment instances are reused if already created; the daily fragment starts on the
	 * stored date and gets this activity as its navigator, and the monthly one gets it as its
	 * month listener.
	 */
	private void getXVelocity() {
		fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (!isMemberUser()) {
			if (monthFragment == null) {
				monthFragment = MonthReportFragment.initAdapter();
				monthFragment.setListener(this);
			}
			transaction.replace(R.id.school_data_content, monthFragment);
		} else {
			if (dayFragment == null) {
				String date = formatDate(year, month, day);
				dayFragment = DailyReportFragment.newInstance(date);
				dayFragment.setDateNavigator(this);
			}
			transaction.replace(R.id.school_data_content, dayFragment);
		}
		transaction.commit();
	}

	private void initViews() {
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		titleText = (TextView) findViewById(R.id.title_text);
		pickButton = (ImageButton) findViewById(R.id.pick_button);
		titleText.setText(getString(2131100304));
	}

	/**
	 * calendar.set changes only the date fields, so today holds the creation moment including its
	 * time of day; showSchoolImage and isAfterToday compare against it.
	 */
	private void initDate() {
		calendar = Calendar.getInstance();
		loadDateFields();
		calendar.set(year, month, day);
		today = calendar.getTime();
	}

	private void loadDateFields() {
		// Calendar field 1 is YEAR, 2 is MONTH (0-based) and 5 is DAY_OF_MONTH.
		year = calendar.get(1);
		month = calendar.get(2);
		day = calendar.get(5);
	}

	@SuppressLint({ "NewApi" })
	private void showDatePicker() {
		DatePickerDialog selector;
		// From API 14 the dialog uses the app's DialogTheme; from API 11 its picker cannot move
		// past the current time.
		if (Build.VERSION.SDK_INT >= 14) {
			selector = new DateDialog(this, R.style.DialogTheme, this, year, month,
					day);
		} else {
			selector = new DateDialog(this, this, year, month, day);
		}
		if (Build.VERSION.SDK_INT > 10) {
			selector.getDatePicker().setMaxDate(System.currentTimeMillis());
		}
		selector.show();
		// in month mode one picker column is hidden, which one depends on the locale's field order
		if (!isMemberUser()) {
			// Failures while hiding a column are caught, so the dialog still works with all
			// columns shown.
			try {
				if ((Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE))
						|| (Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE))) {
					hideColumn(selector, 2);
				} else if (Locale.getDefault().equals(Locale.US)) {
					hideColumn(selector, 1);
				} else {
					hideColumn(selector, 0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// month arrives 1-based
	@Override
	public void onMonthChanged(int year, int month) {
		this.year = year;
		this.month = (month - 1);
		// The day is reset to 1, so a later day step starts from the month's first day.
		this.day = 1;
	}

	@Override
	public void onChatReceived(ChatBean chat) {
	}

	@Override
	public void onTextPicked(String receiverName, String receiverId) {
	}

	@Override
	public void onChatSent(ChatBean chat) {
	}

	// next day, or "last_day" once that would pass today
	@Override
	public String showSchoolImage() {
		calendar.set(year, month, day);
		// Field 6 is DAY_OF_YEAR, so adding 1 rolls over month and year ends. When the result
		// passes today the fields stay unchanged, so the shown day does not move.
		calendar.add(6, 1);
		Date shownDate = calendar.getTime();
		if (shownDate.after(today)) {
			return "last_day";
		}
		loadDateFields();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		return sdf.format(shownDate);
	}

	@Override
	public String resetVelocityTracker() {
		calendar.set(year, month, day);
		calendar.add(6, -1);
		loadDateFields();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		return sdf.format(calendar.getTime());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			finish();
			break;
		case R.id.pick_button:
			showDatePicker();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_data);
		initViews();
		initDate();
		checkAppForeground();
		getXVelocity();
	}

	@Override
	public void onDateSet(DatePicker datePicker, int pickedYear, int pickedMonth, int pickedDay) {
		// A date after today only shows a toast and leaves the fields unchanged.
		if (isAfterToday(pickedYear, pickedMonth, pickedDay)) {
			Toast.makeText(this, getString(2131100307), 0).show();
		} else {
			year = pickedYear;
			month = pickedMonth;
			// Members keep the picked day and reload the daily fragment without the second flag;
			// other users are reset to day 1 and the month fragment gets the picked date.
			if (isMemberUser()) {
				day = pickedDay;
				if (dayFragment != null) {
					String date = formatDate(pickedYear, pickedMonth, pickedDay);
					dayFragment.loadReport(date, false);
				}
			} else {
				day = 1;
				if (monthFragment != null) {
					monthFragment.onDateSelected(pickedYear, pickedMonth, pickedDay);
				}
			}
		}
	}
}
