/*
 * Covers the Study and Where-to-learn screens against the server store. Extra lessons and schools
 * are seeded by copying an existing row and giving it new ids, times and look counts. next waits
 * for the previous screen to start an activity and builds it from that intent. grid waits for a
 * subject tab's fragment to have a view and then returns its GridView. Every list loads
 * asynchronously, so counts, titles, pages and the names joined by shown are polled with until.
 * pull and pick drive the pull-to-refresh gesture and the filter tabs as a user would.
 */
package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.openDiscover;
import static com.daldaro.woosay.TestApp.shows;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.chat.WhereFragment;
import com.daldaro.woosay.citylist.City;
import com.daldaro.woosay.citylist.CitySelectActivity;
import com.daldaro.woosay.customView.pullToRefeshView.PullToRefreshGridView;
import com.daldaro.woosay.dao.StudyLessonBean;
import com.daldaro.woosay.download.services.IDownloadService;
import com.daldaro.woosay.media.AudioPlayService;
import com.daldaro.woosay.util.Base64Helper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Study from Discover (a subject's lesson grid, reading a lesson, the Chinese lesson's media) and Where to learn
 * (a category's filter tabs, paging and business details), as teacher1 of class 11.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StudyAndWhereTest {
	/**
	 * Fresh servers and store for each test, so rows seeded by lesson and school do not outlive
	 * it.
	 */
	@Rule
	public final StandInsRule servers = new StandInsRule();

	@Test
	public void theGridShowsASubjectsLessonsPagesAndRefreshes() {
		// Ids and days rise together, so Lesson 21 is the newest of these and Lesson 10 the
		// oldest.
		for (int day = 10; day < 22; day++) { // twelve older Chinese lessons: fourteen in all
			lesson(String.valueOf(day), "2024-02-" + day + " 08:00:00");
		}
		MainActivity main = logIn("teacher1", "teach123");
		GridView grid = grid(openStudy(main), 0);
		until(() -> grid.getCount() == 13); // a page of twelve, newest first, and the load-more footer
		assertEquals("Lesson 2: The little boat", title(grid, 0));
		// Position 12 is the load-more footer; tapping it fetches the last two lessons.
		grid.getAdapter().getView(12, null, grid).performClick();
		// 12 + 2 lessons and no footer make 14, so the footer goes once every lesson is loaded.
		until(() -> grid.getCount() == 14);
		// New pages are appended in the same order, Lesson 11 then Lesson 10.
		assertEquals("Lesson 11", title(grid, 12));
		// A newer lesson added on the server appears only after a refresh.
		lesson("30", "2024-04-01 08:00:00");
		// The gesture goes to the grid's parent, which handles the pull.
		pull((View) grid.getParent());
		// 14 + the new lesson = 15, so the refresh keeps both pages' worth, with the newest at 0.
		until(() -> grid.getCount() == 15);
		assertEquals("Lesson 30", title(grid, 0));

		// Renaming on the server shows whether the next open asks again or reuses what it cached.
		servers.store().find("lessons", "subjectid", "30").put("title", "Lesson 30, renamed");
		GridView again = grid(openStudy(main), 0);
		until(() -> again.getCount() == 13);
		assertEquals("Lesson 30", title(again, 0)); // a whole first page is read from the cache, not asked for
	}

	@Test
	public void aLessonOpenedFromTheGridOrFromSearchShowsItsOwnPagesNextAndPrevious() {
		StudyActivity study = openStudy(logIn("teacher1", "teach123"));
		GridView grid = grid(study, 0);
		// getChildCount counts laid-out children, so 2 means both seeded Chinese lessons are on
		// screen.
		until(() -> grid.getChildCount() == 2);
		grid.performItemClick(grid.getChildAt(0), 0, 0); // Lesson 2, then Lesson 1
		StudyLessonActivity lesson = next(study, StudyLessonActivity.class);
		// pages is empty until lessonList is set, so polling its length waits for the load.
		until(() -> pages(lesson).length == 1);
		assertArrayEquals(new String[] {"船"}, pages(lesson));
		lesson.findViewById(R.id.next_button).performClick(); // past the last page: the next lesson
		until(() -> pages(lesson).length == 2);
		assertArrayEquals(new String[] {"春", "花"}, pages(lesson));
		lesson.findViewById(R.id.next_button).performClick();
		// The second tap only moves the pager within this lesson's two pages.
		assertEquals(1, lesson.viewPager.getCurrentItem());
		lesson.findViewById(R.id.previous_button).performClick();
		lesson.findViewById(R.id.previous_button).performClick(); // before the first page: the previous lesson
		until(() -> pages(lesson).length == 1);
		assertArrayEquals(new String[] {"船"}, pages(lesson)); // its own page, from the cache

		study.findViewById(R.id.search_img).performClick();
		StudySearchActivity search = next(study, StudySearchActivity.class);
		((EditText) search.findViewById(R.id.et_search)).setText("boat");
		search.findViewById(R.id.tv_searchCommit).performClick();
		until(() -> search.resultList.getCount() == 3); // Lesson 2, with the list's header and footer
		// Position 1 skips the header; the tap goes to the row's course_action view, not the row.
		search.resultList.getAdapter().getView(1, null, search.resultList).findViewById(R.id.course_action)
				.performClick();
		StudyLessonActivity found = next(search, StudyLessonActivity.class);
		until(() -> pages(found).length == 1);
		assertArrayEquals(new String[] {"船"}, pages(found));
	}

	@Test
	public void theChineseLessonPlaysOnWifiAndItsMediaLandsInTheDownloadFolder() throws Exception {
		StudyActivity study = openStudy(logIn("teacher1", "teach123"));
		// The indicator's first child holds one view per subject tab; three of them mean the
		// subjects have loaded.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) study.findViewById(R.id.indicator)).getChildAt(0);
		until(() -> tabs.getChildCount() == 3);
		tabs.getChildAt(2).performClick(); // Listening
		// Tab index 2 maps to subject "4" in grid.
		GridView grid = grid(study, 2);
		until(() -> grid.getChildCount() == 1);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		ActivityController<StudyLessonChineseActivity> screen = Robolectric.buildActivity(
				StudyLessonChineseActivity.class, shadowOf(study).getNextStartedActivity()).setup();
		StudyLessonChineseActivity lesson = screen.get();
		// The play button appears only once the lesson's details have loaded.
		until(() -> lesson.playButton.isShown());
		Application app = RuntimeEnvironment.getApplication();
		// Cleared, so the next two started services are the ones the play tap starts: download,
		// then audio.
		shadowOf(app).clearStartedServices();
		lesson.playButton.performClick();
		Intent download = shadowOf(app).getNextStartedService();
		// The download intent is matched through the package manager via resolve instead of being
		// read from its component.
		assertEquals(IDownloadService.class.getName(), resolve(download));
		assertEquals(AudioPlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// Robolectric only records started services, so the download service is built from the
		// same intent and given one start command.
		Robolectric.buildService(IDownloadService.class, download).create().startCommand(0, 1);
		File media = new File(WooSayApplication.mediaDir, "spring-rain.mp3");
		// The download runs in the background; the file is polled for, then compared byte for byte
		// with the stored one.
		until(media::exists);
		assertArrayEquals(servers.store().file("/media/spring-rain.mp3"), Files.readAllBytes(media.toPath()));

		lesson.findViewById(R.id.header_bar).performClick(); // back: the lesson ends and stops the download
		// The lifecycle is run by hand; destroying it stops the audio service first, then the
		// download service.
		screen.pause().stop().destroy();
		assertEquals(AudioPlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(IDownloadService.class.getName(), resolve(shadowOf(app).getNextStoppedService()));
	}

	@Test
	public void eachFilterTabOfACategoryListsItsChoicesAndFiltersTheList() {
		WhereCourseActivity category = openLanguages();
		// shown is empty while the list is hidden, so this also waits for the first load.
		until(() -> shown(category).equals("Little Notes Music School;"));
		pick(category, 0, category.areaFilter, 3, 2); // Area: all, Old Town, Harbour
		until(() -> category.findViewById(R.id.empty).isShown()); // no language school in Harbour
		// Toggles sit at 0, 2 and 4 of the tab row; the sort tab's label is read from child 4
		// below.
		pick(category, 2, category.classFilter, 3, 2); // Class: all, Music, Art
		until(() -> shown(category).equals("Colour Corner Art Studio;"));
		// Picking a class also retitles the screen.
		assertEquals("Art", category.titleView.getText().toString());
		pick(category, 4, category.sortFilter, 2, 1); // Sort: default, by popularity
		// The sort tab's text becomes the chosen order's label.
		assertEquals(category.getString(R.string.where_learn_course_sentiment),
				((TextView) ((ViewGroup) category.findViewById(R.id.expandtab_view)).getChildAt(4)).getText().toString());
		until(() -> shown(category).equals("Colour Corner Art Studio;"));
	}

	@Test
	public void loadMoreReachesEveryBusinessOfACategoryWhoseDetailsShowNameAndAddress() {
		for (int day = 10; day < 21; day++) { // eleven more language schools in Riverside: twelve
			school(day, "2024-03-" + day + " 09:00:00", "4");
		}
		WhereCourseActivity category = openLanguages();
		ListView list = category.findViewById(R.id.course_listview);
		// Ten businesses plus the list's header and footer make 12.
		until(() -> list.getCount() == 12); // a page of ten
		((ViewGroup) list.getAdapter().getView(list.getCount() - 1, null, list)).getChildAt(0).performClick();
		// The second page holds the other two: 12 businesses + header + footer = 14.
		until(() -> list.getCount() == 14);

		// Position 12 is the last business, after the header at 0 and before the footer at 13.
		list.performItemClick(null, 12, 12); // the oldest
		WhereCourseDetailActivity details = next(category, WhereCourseDetailActivity.class);
		assertEquals("School 10", ((TextView) details.findViewById(R.id.course_name)).getText().toString());
		// The address is the copied row's, since school changes only id, name, time and look
		// count.
		assertEquals("3 Bridge Street", ((TextView) details.findViewById(R.id.course_address)).getText().toString());
	}

	@Test
	public void mostPopularListsTheMostLookedAtFirstAndLoadMoreGoesOnInThatOrder() {
		for (int day = 10; day < 21; day++) { // eleven more language schools in Riverside, the newest looked at least
			// Times run opposite to ids, so School 10 is the newest, while look counts equal ids,
			// so School 20 is the most looked at.
			school(day, "2024-03-" + (31 - day) + " 09:00:00", String.valueOf(day));
		}
		WhereCourseActivity category = openLanguages();
		// In the default order the seeded business comes before School 10.
		until(() -> shown(category).startsWith("Little Notes Music School;School 10;"));
		pick(category, 4, category.sortFilter, 2, 1); // Sort: by popularity
		// By popularity, look counts 20 down to 11 fill the first page of ten.
		until(() -> shown(category).equals("School 20;School 19;School 18;School 17;School 16;School 15;School 14;"
				+ "School 13;School 12;School 11;"));
		ListView list = category.findViewById(R.id.course_listview);
		((ViewGroup) list.getAdapter().getView(list.getCount() - 1, null, list)).getChildAt(0).performClick();
		// Load more continues the popularity order, adding School 10 and then the seeded business.
		until(() -> shown(category).endsWith("School 11;School 10;Little Notes Music School;"));
	}

	/** Taps Discover, then its Study entry. */
	private static StudyActivity openStudy(MainActivity main) {
		openDiscover(main, R.string.study_title);
		return next(main, StudyActivity.class);
	}

	/** Logs in as teacher1, taps Where, Where to learn, picks Riverside and taps the languages category. */
	private WhereCourseActivity openLanguages() {
		MainActivity main = logIn("teacher1", "teach123");
		// tab3 leads to the Where fragment, which is shown asynchronously.
		main.findViewById(R.id.tab3).performClick();
		until(() -> shows(main, WhereFragment.class));
		main.findViewById(R.id.where_learn_layout).performClick();
		WhereLearnActivity learn = next(main, WhereLearnActivity.class);
		learn.findViewById(R.id.city_select).performClick();
		// The city picker is started for a result; it is built by hand from that intent.
		Intent pickCity = shadowOf(learn).getNextStartedActivityForResult().intent;
		CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, pickCity).setup().get();
		ListView cityList = cities.findViewById(R.id.cities_listView);
		until(() -> cityList.getCount() == 2);
		// The order of the two cities is not assumed, so both rows are checked by name.
		for (int i = 0; i < 2; i++) {
			if (((City) cityList.getAdapter().getItem(i)).getCityName().equals("Riverside")) {
				cityList.performItemClick(null, i, i);
			}
		}
		// The picker's result code and intent are handed back to the learn screen explicitly.
		shadowOf(learn).receiveResult(pickCity, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
		GridView categories = learn.findViewById(R.id.category_gridview);
		categories.performItemClick(null, 2, 2); // languages
		return next(learn, WhereCourseActivity.class);
	}

	/** Opens the filter tab (a toggle of the tab row), waits for its choices and taps one. */
	private static void pick(WhereCourseActivity category, int toggle, View filter, int choices, int choice) {
		((ViewGroup) category.findViewById(R.id.expandtab_view)).getChildAt(toggle).performClick();
		// Each filter view holds its own single-choice list.
		ListView list = filter.findViewById(R.id.SingleChoiceListView);
		// Waits until the choices are laid out, since getChildAt reads laid-out rows only.
		until(() -> list.getChildCount() == choices);
		list.getChildAt(choice).performClick();
	}

	/** The names of the businesses the category's list shows, each followed by ";". */
	private static String shown(WhereCourseActivity category) {
		ListView list = category.findViewById(R.id.course_listview);
		StringBuilder names = new StringBuilder();
		// Starting at 1 and stopping before the last item skips the header and footer; a hidden
		// list, as when the empty view shows, gives "".
		for (int i = 1; list.isShown() && i < list.getCount() - 1; i++) {
			// Subtitles are Base64-encoded and are decoded into the business names.
			names.append(Base64Helper.decode(((ItemBean) list.getAdapter().getItem(i)).getSubtitle())).append(';');
		}
		return names.toString();
	}

	/** A language school in Riverside of the stand-in's ("School " and its id), listed at this time, looked at so often. */
	private void school(int id, String time, String lookcount) {
		// Copies business 1 so every other field, category and city included, matches it; the
		// HashMap copy leaves the stored row unchanged.
		Map<String, String> school = new HashMap<>(servers.store().find("businesses", "businessid", "1"));
		school.put("businessid", String.valueOf(id));
		school.put("name", "School " + id);
		school.put("time", time);
		school.put("lookcount", lookcount);
		servers.store().insert("businesses", school);
	}

	/** A Chinese (subject 1) lesson of the stand-in's, issued at this time. */
	private void lesson(String id, String time) {
		// Copies lesson 1 so the subject and pages match it, changing only id, title and time.
		Map<String, String> lesson = new HashMap<>(servers.store().find("lessons", "subjectid", "1"));
		lesson.put("subjectid", id);
		lesson.put("title", "Lesson " + id);
		lesson.put("time", time);
		servers.store().insert("lessons", lesson);
	}

	/** The lesson grid of the subject tab at this index. */
	private static GridView grid(StudyActivity study, int tab) {
		// Maps the tab index to the subject id: 0 to "1", 1 to "2", 2 to "4".
		String subject = new String[] {"1", "2", "4"}[tab];
		GridView[] grid = new GridView[1];
		until(() -> {
			// The activity's first fragment hosts the subject fragments as children; they are read
			// again on each poll.
			Fragment subjects = study.getSupportFragmentManager().getFragments().get(0);
			for (Fragment fragment : subjects.getChildFragmentManager().getFragments()) {
				// A fragment with no view yet is skipped, because its grid does not exist yet.
				if (subject.equals(fragment.getArguments().getString("subjectId")) && fragment.getView() != null) {
					grid[0] = ((PullToRefreshGridView) fragment.getView().findViewById(R.id.grid_item)).getRefreshableView();
				}
			}
			return grid[0] != null;
		});
		return grid[0];
	}

	private static String title(GridView grid, int position) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.lesson_title)).getText()
				.toString();
	}

	/** The texts of the pages the lesson screen shows. */
	private static String[] pages(StudyLessonActivity lesson) {
		if (lesson.lessonList == null) {
			return new String[0];
		}
		String[] texts = new String[lesson.lessonList.size()];
		for (int i = 0; i < texts.length; i++) {
			// A page's text is held in the bean's teacherName field.
			texts[i] = ((StudyLessonBean) lesson.lessonList.get(i)).getTeacherName();
		}
		return texts;
	}

	/** The class of the app's service an intent reaches. */
	private static String resolve(Intent intent) {
		return RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0).serviceInfo.name;
	}

	private static <T extends Activity> T next(Activity from, Class<T> type) {
		// Peeking first keeps the intent from being taken off the queue before it exists.
		until(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** A finger pulling the view down well past its header, then letting go. */
	private static void pull(View view) {
		int[] xy = new int[2];
		view.getLocationOnScreen(xy);
		long t = SystemClock.uptimeMillis();
		float x = xy[0] + 50;
		float y = xy[1] + 50;
		// The finger goes down 50 pixels inside the view's top-left corner.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Eight moves of 100 pixels, 100 ms apart, carry the finger 800 pixels down before it
		// lifts at 900 ms.
		for (int dy = 100; dy <= 800; dy += 100) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + dy, MotionEvent.ACTION_MOVE, x, y + dy, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, y + 800, 0));
	}
}
