package com.daldaro.woosay.chat;

import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.shows;
import static com.daldaro.woosay.TestApp.showsColour;
import static com.daldaro.woosay.TestApp.takePhoto;
import static com.daldaro.woosay.TestApp.tap;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.activity.PersonalCenterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The more tab of a parent linked to another child's account: it shows the parent's own account, and tapping that
 * child logs in as its parent, on the chat server too; the user's own head picture, taken with the camera and cropped, uploads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ExtractFragmentTest {
	@Rule
	public final StandInsRule servers = new StandInsRule();

	@Test
	public void tappingTheLinkedChildSwitchesTheAccount() {
		MainActivity main = logIn("parent1", "parent123");
		until(() -> servers.chat().isOnline("2001"));
		main.findViewById(R.id.tab4).performClick();
		until(() -> main.findViewById(R.id.child_listview) != null && main.findViewById(R.id.child_listview).isShown());
		assertEquals(main.getString(R.string.account) + "parent1",
				((TextView) main.findViewById(R.id.account_text)).getText().toString());
		AdapterView<?> children = main.findViewById(R.id.child_listview);
		until(() -> children.getChildCount() > 1); // the linked child and the "add" item
		tap(children.getChildAt(0));
		until(() -> WooSayApplication.getInstance().getCurrentUser() != null // none between the logout and the login
				&& "2003".equals(WooSayApplication.getInstance().getCurrentUser().getEndTime()));
		until(() -> shows(main, ChatFragment.class));
		assertEquals("parent3", WooSayApplication.getInstance().getCurrentUser().getTitle());
		until(() -> servers.chat().isOnline("2003"));
		until(() -> !servers.chat().isOnline("2001")); // the old connection's end reaches the server on its own thread
	}

	@Test
	public void aHeadPictureTakenWithTheCameraUploads() throws Exception {
		MainActivity main = logIn("teacher1", "teach123");
		main.findViewById(R.id.tab4).performClick();
		until(() -> main.findViewById(R.id.account_profile_layout) != null
				&& main.findViewById(R.id.account_profile_layout).isShown());
		tap(main.findViewById(R.id.account_profile_layout));
		PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		center.findViewById(R.id.rl_photo).performClick();
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(0).performClick();

		takePhoto(center, 0xff3366cc);

		until(() -> center.getString(R.string.hupo_photo_selected_success).equals(ShadowToast.getTextOfLatestToast()));
		String url = servers.store().find("users", "userid", "1001").get("photo"); // was /Controls/Editor/UploadImg/1001.jpg
		assertEquals(url, WooSayApplication.getInstance().getCurrentUser().getTeacher());
		assertNotNull(servers.store().file(url));
		ImageView head = center.findViewById(R.id.iv_head_image); // shows the picture loaded from the new URL
		until(() -> showsColour(head, 0xff3366cc));
	}
}
