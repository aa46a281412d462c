package com.daldaro.woosay.customView.xListView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.activity.CourseSearchActivity;
import com.daldaro.woosay.util.AppPreferences;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashMap;
import java.util.Map;

import stubserver.StandIns;

/**
 * The list's pull-to-refresh and load-more callbacks as the course search screen uses them, against the stand-in
 * web server: a pull past the header refreshes once until the screen's task ends the refresh; the footer loads more
 * only while the screen has it enabled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class XListViewTest {
	private StandIns servers;
	private CourseSearchActivity screen;
	private XListView list;
	private int refreshes;
	private int loads;

	@Before
	public void setUp() {
		servers = StandIns.start();
		// Where the login leaves the course search server (MainActivity stores it after login).
		AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setWhereLearnHeadUrl(servers.webUrl());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseSearchActivity.class)
				.putExtra("Cityid", "9").putExtra("AreaId", "").putExtra("ChannelId", "");
		ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a finger works the screen
		screen = Robolectric.buildActivity(CourseSearchActivity.class, intent).setup().get();
		list = screen.findViewById(R.id.college_list);
		// Counts the callbacks on their way to the screen, which stays the list's listener.
		list.setXListViewListener(new XListViewListener() {
			@Override
			public void onRefresh() {
				refreshes++;
				screen.onRefresh();
			}

			@Override
			public void onLoadMore() {
				loads++;
				screen.onLoadMore();
			}
		});
	}

	@After
	public void tearDown() {
		servers.stop();
	}

	@Test
	public void pullRefreshesOnceUntilStoppedAndLoadMoreOnlyWhileEnabled() {
		// Twelve places in the searched city: a full first page of ten turns load more on.
		for (int i = 10; i < 22; i++) {
			Map<String, String> place = new HashMap<>(servers.store().find("businesses", "businessid", "1"));
			place.put("businessid", String.valueOf(i));
			place.put("time", "2024-03-" + i + " 09:00:00");
			place.put("cityid", "9");
			place.put("picture", "p" + i + ".jpg");
			servers.store().insert("businesses", place);
		}
		((EditText) screen.findViewById(R.id.search_btn)).setText("o");
		screen.findViewById(R.id.center_txt).performClick();
		TestApp.until(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 12);
		TextView message = screen.findViewById(R.id.call_back_txt);

		// A tap on the footer loads more; fewer than a page come: the screen turns load more off.
		View footer = ((ViewGroup) list.getAdapter().getView(list.getCount() - 1, null, list)).getChildAt(0);
		footer.performClick();
		footer.performClick(); // still loading
		assertEquals(1, loads);
		TestApp.until(() -> message.getText().toString().equals(screen.getString(R.string.alreadycheckedalldata)));
		footer.performClick();
		assertEquals(1, loads);

		pull(20); // not past the header: nothing
		assertEquals(0, refreshes);
		pull(200);
		assertEquals(1, refreshes);
		pull(200); // still refreshing: no second call
		assertEquals(1, refreshes);
		TestApp.until(() -> message.getText().toString().equals(screen.getString(R.string.alreadycheckedallnew)));
		TestApp.until(() -> message.getVisibility() == View.GONE);
		pull(200); // the screen's task stopped the refresh
		assertEquals(2, refreshes);
		TestApp.until(() -> message.getVisibility() == View.VISIBLE); // its second task is done
	}

	/** A finger drag over the list, down (positive) or up, then its release. */
	private void pull(int dy) {
		long t = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 300 + dy / 2, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 300 + dy, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, 300 + dy, 0));
	}
}
