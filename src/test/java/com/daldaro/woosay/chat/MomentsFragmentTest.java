/*
 * Drives the class-circle feed reached from Discover in MainActivity; the h1000dp qualifier gives
 * a tall screen. openHighlights taps the Highlights menu row and builds MomentActivity from the
 * intent that tap starts. pickClass chooses a class from the selector popup, and post scrolls the
 * shown page's list to find a row by its subject text. The tests check which posts each class
 * shows, deleting a post against the server store, and reading the feed with no active network.
 * They also check a push notification for shares added on the server, followed by opening their
 * photos and video.
 */
package com.daldaro.woosay.chat;

import static com.daldaro.woosay.TestApp.chatOnline;
import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.shows;
import static com.daldaro.woosay.TestApp.tap;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.activity.MomentActivity;
import com.daldaro.woosay.activity.VedioPlayActivity;
import com.galleno.imagechooser.ui.ImageBrowseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.ByteBuffer;

/**
 * Highlights (the class circle), opened from Discover on a tall phone: each class's feed, its photos and videos,
 * deleting a post, the feed read back offline, and the push of a new share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "h1000dp")
public class MomentsFragmentTest {
	@Rule
	public final StandInsRule servers = new StandInsRule();

	/** What the app starts next: this screen. */
	private static Intent started(Class<? extends Activity> type) {
		// The one-element array lets the lambda hand out the intent it polled; the type check
		// fails the test at once if a different screen was started.
		Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		assertEquals(type.getName(), next[0].getComponent().getClassName());
		return next[0];
	}

	/** Discover, then Highlights. */
	private static Activity openHighlights(MainActivity main) {
		main.findViewById(R.id.tab2).performClick();
		until(() -> shows(main, DiscoverFragment.class));
		ListView menu = main.findViewById(R.id.menu_list);
		// Every row whose label matches is tapped; started() then takes the first launch.
		for (int i = 0; i < menu.getChildCount(); i++) {
			if (main.getString(R.string.splendid_title).equals(
					((TextView) menu.getChildAt(i).findViewById(R.id.menu_item_label)).getText().toString())) {
				tap(menu.getChildAt(i));
			}
		}
		// MomentActivity is built from the captured intent so its extras reach it as the app sent
		// them.
		return Robolectric.buildActivity(MomentActivity.class, started(MomentActivity.class)).setup().get();
	}

	/** Opens the class selector above the feed and taps the class. */
	private static void pickClass(Activity moments, String name) {
		// The tab bar's first child opens the class selector as a popup window; idling the main
		// looper lets the popup appear before its list is read.
		tap(((ViewGroup) moments.findViewById(R.id.expandtab_view_systemtask)).getChildAt(0));
		shadowOf(Looper.getMainLooper()).idle();
		ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.option_list);
		for (int i = 0; i < options.getChildCount(); i++) {
			// Options are matched by their exact text, such as "Grade 3|Class 2"; with no match,
			// nothing is clicked.
			if (name.equals(((TextView) options.getChildAt(i)).getText().toString())) {
				options.getChildAt(i).performClick();
			}
		}
	}

	/** The row of the shown class's feed with this title, scrolled to the top as a finger would; null when none. */
	private static View post(Activity moments, String title) {
		ViewGroup pages = moments.findViewById(R.id.moments_fragment_container);
		ListView feed = null;
		for (int p = 0; p < pages.getChildCount(); p++) {
			// The last shown page wins, so the hidden pages of other classes are skipped; feed
			// stays null when no page is shown.
			feed = pages.getChildAt(p).isShown() ? (ListView) pages.getChildAt(p).findViewById(R.id.listView) : feed;
		}
		for (int i = 0; feed != null && feed.isShown() && i < feed.getCount(); i++) {
			// Each position is scrolled to first, because a ListView has child views only for
			// visible rows. The row is then found by its offset from the first visible position:
			// position 5 with first visible 3 is child 2.
			feed.setSelection(i);
			shadowOf(Looper.getMainLooper()).idle();
			View row = feed.getChildAt(i - feed.getFirstVisiblePosition());
			// A row can be null when the list cannot bring it into view, or it can have no subject
			// view.
			TextView subject = row == null ? null : row.findViewById(R.id.subject);
			if (subject != null && title.equals(subject.getText().toString())) {
				return row;
			}
		}
		return null;
	}

	@Test
	public void theTeacherSwitchesClassesBackAndForth() {
		Activity moments = openHighlights(logIn("teacher1", "teach123"));
		until(() -> post(moments, "Reading hour") != null);
		View textOnly = post(moments, "Reading hour");
		// A text-only post shows neither the grid nor the single-picture views, and the feed shows
		// none of its loading, retry or refresh states.
		assertFalse(textOnly.findViewById(R.id.imageGrid).isShown());
		assertFalse(textOnly.findViewById(R.id.oneImageView).isShown());
		assertFalse(textOnly.findViewById(R.id.oneImageView2).isShown());
		for (int state : new int[] { R.id.loading_layout, R.id.retry_button, R.id.refreshButton }) {
			assertFalse(moments.findViewById(state).isShown());
		}

		pickClass(moments, "Grade 3|Class 2");
		until(() -> post(moments, "Science fair") != null);
		// Switching class replaces the feed: the other class's post is gone, and it comes back on
		// switching back.
		assertNull(post(moments, "Reading hour"));
		pickClass(moments, "Grade 2|Class 1");
		until(() -> post(moments, "Reading hour") != null);
		assertNull(post(moments, "Science fair"));
	}

	@Test
	public void deletingAPostShowsNoFailureAndTheFeedReadsBackOffline() {
		MainActivity main = logIn("teacher1", "teach123");
		Activity moments = openHighlights(main);
		until(() -> post(moments, "Reading hour") != null);
		TextView delete = (TextView) ((ViewGroup) post(moments, "Reading hour").findViewById(R.id.navicomment)).getChildAt(0);
		assertEquals(main.getString(R.string.delete_article), delete.getText().toString());
		tap(delete);
		until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Waits for both the server row s2 and the feed row to disappear.
		until(() -> servers.store().find("shares", "shareid", "s2") == null && post(moments, "Reading hour") == null);
		// The extra second passes before the prompt text is checked for the upload error message.
		long settled = System.currentTimeMillis() + 1000;
		until(() -> System.currentTimeMillis() > settled); // what else the delete brings
		assertNotEquals(main.getString(R.string.upload_error),
				((TextView) moments.findViewById(R.id.promptTextView)).getText().toString());

		moments.finish();
		// With no active network, the reopened feed still shows the other post, and the deleted
		// one does not come back.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Activity offline = openHighlights(main);
		until(() -> post(offline, "Painting class") != null);
		assertNull(post(offline, "Reading hour"));
	}

	@Test
	public void aParentIsToldOfANewShareAndOpensItsPhotosAndVideo() {
		MainActivity main = logIn("parent1", "parent123");
		chatOnline(servers.chat(), "2001"); // the lasting connection gets the push
		// the teacher's phone shares three photos, then a video of 320x240, in the child's class
		String photos = "/Controls/Editor/UploadImg/a.jpg,/Controls/Editor/UploadImg/b.jpg,/Controls/Editor/UploadImg/c.jpg";
		// Nested boxes of 108, 100 and 92 bytes named moov, trak and tkhd. Width and height are
		// written at bytes 100 and 104, shifted 16 bits, because the track header holds them as
		// 16.16 fixed point.
		ByteBuffer mp4 = ByteBuffer.allocate(108).putInt(108).put("moov".getBytes()).putInt(100).put("trak".getBytes())
				.putInt(92).put("tkhd".getBytes()).putInt(100, 320 << 16).putInt(104, 240 << 16);
		synchronized (servers.store()) {
			servers.thrift().addShare("", "11", "1001", "Art", "", photos, "", "2024-06-01 10:00:00");
			servers.store().putFile("/f/trip.mp4", mp4.array());
			// The video share's URL points at the file just put in the store, under the web
			// server's address.
			servers.thrift().addShare("", "11", "1001", "Trip", "", "", servers.webUrl() + "/f/trip.mp4", "2024-06-02 10:00:00");
		}
		NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		// Waits for a notification to be posted; the first one's text names the sharing teacher.
		until(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
		assertEquals("Wang Fang shared a new highlight",
				shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));

		Activity moments = openHighlights(main);
		until(() -> post(moments, "Art") != null && post(moments, "Trip") != null);
		ViewGroup grid = post(moments, "Art").findViewById(R.id.imageGrid);
		// Three comma-separated photo paths give three grid cells.
		assertEquals(3, grid.getChildCount());
		tap(grid.getChildAt(1));
		Activity pictures = Robolectric.buildActivity(ImageBrowseActivity.class, started(ImageBrowseActivity.class))
				.setup().get();
		// Photo paths are made absolute with the web server's address; index 1 is b.jpg, the cell
		// that was tapped.
		assertEquals(servers.webUrl() + "/Controls/Editor/UploadImg/b.jpg",
				pictures.getIntent().getStringArrayListExtra("extra_images").get(1));
		assertTrue(pictures.findViewById(R.id.btn_save_picture).isShown());
		// For this parent, the photo browser offers saving but not deleting.
		assertFalse(pictures.findViewById(R.id.btn_delete_picture).isShown());

		View video = post(moments, "Trip");
		assertTrue(video.findViewById(R.id.oneImageView2).isShown()); // the play mark
		// Tapping the cover starts the player with the video's full URL.
		tap(video.findViewById(R.id.oneImageView));
		assertEquals(servers.webUrl() + "/f/trip.mp4", started(VedioPlayActivity.class).getStringExtra("movice_url"));

		pickClass(moments, "Grade 1|Class 1"); // last year's class, without posts
		until(() -> post(moments, "Art") == null);
		pickClass(moments, "Grade 2|Class 1");
		// Going back to the current class shows its posts again.
		until(() -> post(moments, "Art") != null);
	}
}
