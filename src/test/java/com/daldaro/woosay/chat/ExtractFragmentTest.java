package com.daldaro.woosay.chat;

import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.shows;
import static com.daldaro.woosay.TestApp.tap;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;

import android.widget.AdapterView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceHost;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StandIns;

/** The more tab of a parent linked to another child's account: tapping that child logs in as its parent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ExtractFragmentTest {
	private StandIns servers;

	@Before
	public void setUp() {
		servers = StandIns.start();
		ServiceHost.install();
	}

	@After
	public void tearDown() {
		servers.stop();
	}

	@Test
	public void tappingTheLinkedChildSwitchesTheAccount() {
		MainActivity main = logIn("parent1", "parent123");
		main.findViewById(R.id.tab4).performClick();
		until(() -> main.findViewById(R.id.child_listview) != null && main.findViewById(R.id.child_listview).isShown());
		AdapterView<?> children = main.findViewById(R.id.child_listview);
		until(() -> children.getChildCount() > 1); // the linked child and the "add" item
		tap(children.getChildAt(0));
		until(() -> "2003".equals(WooSayApplication.getInstance().getCurrentUser().getEndTime()));
		until(() -> shows(main, ChatFragment.class));
		assertEquals("parent3", WooSayApplication.getInstance().getCurrentUser().getTitle());
	}
}
