package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.openDiscover;
import static com.daldaro.woosay.TestApp.tap;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.alarm.AalService;
import com.daldaro.woosay.alarm.AlarmReciever;
import com.daldaro.woosay.util.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Discover as parent1 (whose function list shows every entry): School data's month calendar and the school Calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RecordsCalendarTest {
	@Rule
	public final StandInsRule servers = new StandInsRule();

	/** Logs parent1 in, opens Discover once the function list came, taps the entry and opens the screen it starts. */
	private <T extends Activity> T discover(int entry, Class<T> screen) {
		MainActivity main = logIn("parent1", "parent123");
		// The function list for the user's title comes after login, and Discover's entries depend
		// on it, so the test waits for the stored JSON to be non-empty.
		until(() -> AppPreferences.getInstance(main)
				.getFunctionLimitListJson(main.getWooSayApplication().getCurrentUser().getTitle()).length() > 0);
		ListView menu = openDiscover(main, entry);
		assertEquals(7, menu.getAdapter().getCount()); // parent1's function list hides no entry, Calendar and Transcript too
		// The entry's screen is started for a result and is built here from that intent.
		return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
	}

	/** The shown texts of a view, in order. */
	private static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		// Only shown, non-empty TextViews add text, in tree order; other leaf views add nothing.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	/** The calendar's day cells by their text ("10\n•" for a dotted day), the first of each: the shown month's. */
	private static Map<String, View> days(View view, Map<String, View> found) {
		// Day cells are the TextViews whose text holds a newline: the number, then a line with the
		// bullet or nothing. When cells share a text, e.g. a 10 of a neighbouring month,
		// putIfAbsent keeps the first found in tree order.
		if (view instanceof TextView && ((TextView) view).getText().toString().contains("\n")) {
			found.putIfAbsent(((TextView) view).getText().toString(), view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				days(((ViewGroup) view).getChildAt(i), found);
			}
		}
		return found;
	}

	/** Picks the day of a cell in its month grid. */
	private static void pick(View day) {
		GridView grid = (GridView) day.getParent();
		// performItemClick runs the grid's item click listener as a tap would, with the cell's
		// position passed as both position and id.
		grid.performItemClick(day, grid.getPositionForView(day), grid.getPositionForView(day));
	}

	private static Set<String> dotted(View calendar) {
		Set<String> dotted = new HashSet<>();
		for (String day : days(calendar, new HashMap<>()).keySet()) {
			// A day without records ends in the bare newline, e.g. "11\n".
			if (day.endsWith("\u2022")) {
				dotted.add(day);
			}
		}
		return dotted;
	}

	/** Each row of a list as the one line its texts make. */
	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(String.join("|", texts(list.getChildAt(i))));
		}
		return rows;
	}

	@Test
	public void aParentTapsEachDottedDayOfTheMonthCalendarAndSeesThatDaysRecords() {
		Calendar now = Calendar.getInstance();
		String today = String.format("%tF", now);
		// other is another day of this month: the 1st, or the 2nd when today is the 1st. On day
		// 15, for example, it is the 1st.
		String other = String.format("%tY-%<tm-%02d", now, now.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
		// An attendance of type 1 and a temperature for the same student and time make today's
		// single row.
		servers.store().insert("attendance", Map.of("id", "9", "studentid", "3001", "time", today + " 07:50:00", "type", "1"));
		servers.store().insert("temperature", Map.of("infoid", "9", "studentid", "3001", "time", today + " 07:50:00",
				"temperature", "36.6"));
		// A leave has a date only, so its row shows 00:00:00.
		servers.store().insert("leave", Map.of("studentid", "3001", "date", other, "type", "2"));
		SchoolDataActivity data = discover(R.string.school_data_title, SchoolDataActivity.class);
		ListView records = data.findViewById(R.id.listView_attend);
		String arrived = "Arrived at school |07:50:00| , Temperature |36.6\u2103";
		// The expected line carries the "|" separators that rows puts between the label, time,
		// comma and temperature.
		until(() -> rows(records).equals(Arrays.asList(arrived))); // it opens on today, which has a record

		Map<String, String> expected = new HashMap<>();
		// Parsing drops a leading zero, e.g. "07" becomes "7\n•", to match the cell text.
		expected.put(Integer.parseInt(today.substring(8)) + "\n\u2022", arrived);
		expected.put(Integer.parseInt(other.substring(8)) + "\n\u2022", "Asked for leave |00:00:00");
		View calendar = data.findViewById(R.id.calendar1);
		until(() -> dotted(calendar).equals(expected.keySet()));
		for (String day : dotted(calendar)) {
			// Picks each dotted day in turn and expects exactly that day's one row.
			pick(days(calendar, new HashMap<>()).get(day));
			until(() -> rows(records).equals(Arrays.asList(expected.get(day))));
		}
	}

	@Test
	public void theSchoolCalendarListsEachEventOnItsFirstDayAndRemindsAtItsStartWithItsTitle() throws Exception {
		Calendar next = Calendar.getInstance();
		// The events fall next month, so the calendar must be paged forward once.
		next.add(Calendar.MONTH, 1);
		String month = String.format("%tY-%<tm", next);
		servers.store().insert("calendar", Map.of("infoid", "9", "title", "Winter concert", "content", "In the hall.",
				"start", month + "-10 18:00", "end", month + "-10 19:30"));
		servers.store().insert("calendar", Map.of("infoid", "10", "title", "Sports camp", "content", "Gym",
				"start", month + "-10 08:00", "end", month + "-11 17:00"));
		CalendarActivity screen = discover(R.string.calendar, CalendarActivity.class);
		View calendar = screen.findViewById(R.id.calendar);
		// The calendar's touchables are cast to TextView; the one reading ">" moves a month
		// forward.
		for (View button : calendar.getTouchables()) {
			if (">".equals(((TextView) button).getText().toString())) {
				tap(button); // to next month
			}
		}
		// Only the 10th is dotted, although the second event runs into the 11th.
		until(() -> dotted(calendar).equals(Collections.singleton("10\n\u2022")));

		ListView events = screen.findViewById(R.id.myhomework_calendar_listView);
		pick(days(calendar, new HashMap<>()).get("11\n")); // the two-day event is listed on its first day only
		until(() -> events.getChildCount() == 0);
		pick(days(calendar, new HashMap<>()).get("10\n\u2022"));
		until(() -> events.getChildCount() == 2);
		// Each row is the title, start ~ end (the end shows only its time when it falls on the
		// same day), the content and "Reminder".
		assertEquals(Arrays.asList("Winter concert|" + month + "-10 18:00 ~ 19:30|In the hall.|Reminder",
				"Sports camp|" + month + "-10 08:00 ~ " + month + "-11 17:00|Gym|Reminder"), rows(events));

		// The first event's reminder: an alarm at its start, and the notification of it under its title.
		events.getChildAt(0).findViewById(R.id.reminder_item_click).performClick();
		Application app = RuntimeEnvironment.getApplication();
		Intent intent;
		// Drains every started service intent and runs only the AalService ones through create and
		// startCommand, since Robolectric does not run started services by itself.
		while ((intent = shadowOf(app).getNextStartedService()) != null) { // the system starts the alarm service
			if (intent.getComponent().getClassName().equals(AalService.class.getName())) {
				Robolectric.buildService(AalService.class, intent).create().startCommand(0, 1);
			}
		}
		ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertEquals(AlarmReciever.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		// The alarm must fire at the event's start, parsed in the default time zone.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(month + "-10 18:00").getTime(), alarm.triggerAtTime);
		Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications().get(0);
		// The first posted notification carries the event's title.
		assertEquals("Winter concert", notice.extras.getString(Notification.EXTRA_TITLE));
	}
}
