/*
 * Drives the school-news screens end to end under Robolectric, against servers whose store the
 * tests read back. openNews logs in and waits for the list to fill. next builds whichever activity
 * the previous screen started for a result, and openItem opens a row's details and waits for their
 * adapter to change. The first test publishes news with a camera cover and comments off, then
 * checks the stored upload, the row's cover colour and the hidden comment parts. The second test
 * opens news that takes comments and posts one. Each helper expects the previous screen to have
 * just started the next one, so calls follow the order of a user's taps.
 */
package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.openDiscover;
import static com.daldaro.woosay.TestApp.showsColour;
import static com.daldaro.woosay.TestApp.takePhoto;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.dao.SchoolNews;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/**
 * School news from Discover: the teacher writes news with a cover taken with the camera, which the list then shows;
 * a news item's comments, which show only where the news allows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SchoolNewsTest {
	/**
	 * A JUnit rule, so each test gets fresh servers and store; uploads and rows are read back
	 * through servers.store().
	 */
	@Rule
	public final StandInsRule servers = new StandInsRule();

	/** Logs in as the teacher, taps Discover and its School news entry; returns the list once it shows news. */
	private SchoolNewsActivity openNews() {
		MainActivity main = logIn("teacher1", "teach123");
		openDiscover(main, R.string.school_news);
		SchoolNewsActivity list = next(main, SchoolNewsActivity.class);
		// The list loads asynchronously; polling with until keeps the tests from reading an empty
		// newsList.
		until(() -> list.newsList.size() > 0);
		return list;
	}

	@Test
	public void aCoverTakenWithTheCameraShowsInTheListAndNewsWithoutCommentsTakesNone() throws Exception {
		SchoolNewsActivity list = openNews();
		list.findViewById(R.id.edit_layout).performClick();
		// Robolectric only records the started intent, so next asserts its class and builds the
		// edit screen from that same intent.
		EditSchoolNewsActivity edit = next(list, EditSchoolNewsActivity.class);
		edit.findViewById(R.id.cover_placeholder_layout).performClick();
		// The cover tap opens a sheet dialog; sheetItem reads rows of the latest dialog, so it
		// must come right after that tap.
		sheetItem(0).performClick(); // take a photo

		// takePhoto hands the edit screen a picture filled with this colour, which the list's
		// cover is later checked against.
		takePhoto(edit, 0xff3366cc);
		assertTrue(edit.findViewById(R.id.cover_img).isShown());

		((EditText) edit.findViewById(R.id.title)).setText("Open day");
		((EditText) edit.findViewById(R.id.content)).setText("Parents are welcome on Friday.");
		// Leaving this toggled is what makes the details screen hide its comment entry and header
		// below.
		edit.findViewById(R.id.type).performClick(); // comments off
		edit.findViewById(R.id.btn_submit).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The edit screen finishes only after publishing completes, which happens asynchronously.
		until(edit::isFinishing);

		// Three items existed before, so four means the list reloaded with the new item first, at
		// index 0.
		until(() -> list.newsList.size() == 4);
		SchoolNews published = (SchoolNews) list.newsList.get(0);
		String url = published.getPictureUrls(); // the uploaded picture, served by the web server
		// The store is keyed by path, so the web server's base is stripped from the URL; the URL
		// is the failure message.
		assertNotNull(url, servers.store().file(url.replace(servers.webUrl(), "")));
		// getView builds a fresh row outside the list's layout, so the cover is checked even off
		// screen; the image loads later, hence until.
		ImageView cover = list.adapter.getView(0, null, list.listView).findViewById(R.id.i_compose);
		until(() -> showsColour(cover, 0xff3366cc));

		// Position 0 of the list view is its header, so position 1 opens the item just published.
		SchoolNewsDetailsActivity details = openItem(list, 1);
		assertFalse(details.findViewById(R.id.comment_hint).isShown()); // nowhere to write a comment
		// Adapter position 0 in the details is the header row, set to GONE for news without
		// comments.
		assertEquals(View.GONE, details.adapter.getView(0, null, details.listView).getVisibility()); // no header
	}

	@Test
	public void aNewsItemAllowingCommentsShowsThemAndTakesOne() {
		SchoolNewsActivity list = openNews();
		list.listView.performItemClick(null, 0, 0); // the list's header: nothing opens, nothing breaks
		SchoolNewsDetailsActivity details = openItem(list, 3); // "Spring sports day", two comments
		assertEquals(View.VISIBLE, details.adapter.getView(0, null, details.listView).getVisibility());
		assertTrue(details.findViewById(R.id.comment_hint).isShown());
		// The send button stays hidden until the hint is tapped and the comment editor appears.
		assertFalse(details.findViewById(R.id.send_button).isShown());

		details.findViewById(R.id.comment_hint).performClick();
		((EditText) details.findViewById(R.id.comment_edit)).setText("See you there");
		details.findViewById(R.id.send_button).performClick();
		// Two comments become three once the server accepts the new one and the list reloads.
		until(() -> details.commentList.size() == 3);
		// Position 0 is the header, so position 1 is the newest comment, the one just sent.
		View row = details.adapter.getView(1, null, details.listView);
		assertEquals("See you there", ((TextView) row.findViewById(R.id.t_content)).getText().toString());
		String time = ((TextView) row.findViewById(R.id.t_time)).getText().toString();
		// The time must read as four digits, dash, two, dash, two, a space, then two digits, a
		// colon, two; the text is the failure message.
		assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
	}

	/** Taps the list's row (1 = the first news) and lets the page load; returns the details once comments load. */
	private SchoolNewsDetailsActivity openItem(SchoolNewsActivity list, int position) {
		// performItemClick only records the started intent; the details activity is built from it
		// by hand.
		list.listView.performItemClick(null, position, position);
		SchoolNewsDetailsActivity details = Robolectric.buildActivity(SchoolNewsDetailsActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		// A one-slot array, because the anonymous observer can only capture effectively final
		// locals; it turns true on the adapter's first change.
		boolean[] loaded = new boolean[1];
		// Registered before the page's progress reaches 100, so a change that follows it is not
		// missed.
		details.adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				loaded[0] = true;
			}
		});
		WebView page = details.findViewById(R.id.web_view);
		// Robolectric's WebView never loads a page by itself, so the chrome client's progress
		// callback is called directly with 100.
		shadowOf(page).getWebChromeClient().onProgressChanged(page, 100); // the page has loaded
		until(() -> loaded[0]);
		return details;
	}

	private static <T extends Activity> T next(Activity from, Class<T> type) {
		// Reads only activities started for a result; the class assertion keeps a wrong screen
		// from being built.
		Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static View sheetItem(int index) {
		// Index 0 is the first row of the latest dialog's content layout; with no dialog open this
		// fails with an exception.
		return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(index);
	}
}
