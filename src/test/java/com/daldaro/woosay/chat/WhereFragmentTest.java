/*
 * Checks, with no one logged in, that the country chosen in the Where tab's popup decides which
 * server Where to learn reads from. The test opens the tab and waits for the location button to
 * show its fallback text. It then picks the first entry in the popup, builds WhereLearnActivity
 * from the intent the layout click starts, and waits for its list to fill from the server
 * StandInsRule runs.
 */
package com.daldaro.woosay.chat;

import static com.daldaro.woosay.TestApp.shows;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.activity.WhereLearnActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Where tab logged out: the country picked on its button names the server Where to learn lists from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WhereFragmentTest {
	@Rule
	public final StandInsRule servers = new StandInsRule();

	@Test
	public void whereToLearnListsBusinessesLoggedOutAfterPickingACountry() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab3).performClick();
		until(() -> shows(main, WhereFragment.class));
		TextView country = main.findViewById(R.id.cityButton);
		// With no SIM country to match, the button shows the try-to-locate text before any pick.
		until(() -> country.getText().toString().equals(main.getString(R.string.tryToLocation))); // no SIM match
		country.performClick();
		until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		PopupWindow countries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((ViewGroup) ((ViewGroup) countries.getContentView()).getChildAt(0)).getChildAt(0).performClick(); // China
		main.findViewById(R.id.where_learn_layout).performClick();
		WhereLearnActivity learn = Robolectric.buildActivity(WhereLearnActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		ListView businesses = learn.findViewById(R.id.list_course);
		// The list fills asynchronously, so the test waits for a non-zero count before checking
		// the exact number.
		until(() -> businesses.getAdapter().getCount() > 0);
		assertEquals(2, businesses.getAdapter().getCount()); // the seed's two learn businesses
	}
}
