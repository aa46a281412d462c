package com.daldaro.woosay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceHost;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.LoginMessage;
import com.daldaro.woosay.chat.ExtractFragment;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;
import com.galleno.imagechooser.ui.ChooseImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stubserver.StandIns;

/**
 * The child's screen: the birthday fetched and changed by ChildInfoUpdateTask, kept in the preferences under one key,
 * and read back from there when the screen opens again without the servers; a future birthday refused; the photo
 * sheet's camera and album items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ChangeChildrenInfoActivityTest {

	@Test
	public void changedBirthdayIsKeptForTheChildScreen() throws Exception {
		StandIns servers = StandIns.start();
		try {
			WooSayApplication app = WooSayApplication.getInstance();
			String answer = WebServiceFactory.createClient().login("parent1", "parent123",
					AppConfig.loginUrl("http://version.service-host.example/ws/UserLogin.asmx"));
			LoginMessage login = ParserFactory.createClassInfoParser().parse(answer);
			app.applyLogin(login);
			login.saveLoginFiles("parent123");
			login.saveToPreferences();
			app.user = ParserFactory.createStudentParser().parse(answer);

			ChangeChildrenInfoActivity screen = Robolectric.buildActivity(ChangeChildrenInfoActivity.class).setup().get();
			TestApp.until(() -> "2016-03-02".equals(screen.birthdayText.getText().toString()));
			screen.onDateSet(null, 2016, 3, 9);
			TestApp.until(() -> "2016-04-09".equals(screen.birthdayText.getText().toString()));
		} finally {
			servers.stop();
		}
		ChangeChildrenInfoActivity reopened = Robolectric.buildActivity(ChangeChildrenInfoActivity.class).setup().get();
		TestApp.until(() -> "2016-04-09".equals(reopened.birthdayText.getText().toString()));
	}

	@Test
	public void thePhotoSheetDoesWhatItSaysAndAFutureBirthdayIsRefused() throws Exception {
		StandIns servers = StandIns.start();
		ServiceHost.install();
		try {
			MainActivity main = TestApp.logIn("parent1", "parent123");
			main.findViewById(R.id.tab4).performClick();
			TestApp.until(() -> TestApp.shows(main, ExtractFragment.class));
			main.findViewById(R.id.child_info_layout).performClick();
			ChangeChildrenInfoActivity screen = Robolectric.buildActivity(ChangeChildrenInfoActivity.class,
					shadowOf(main).getNextStartedActivity()).setup().get();
			TestApp.until(() -> "2016-03-02".equals(screen.birthdayText.getText().toString()));

			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, sheetItem(screen, R.string.photo_take_message).getAction());
			Intent album = sheetItem(screen, R.string.photo_pick_message);
			assertEquals(ChooseImgActivity.class.getName(), album.getComponent().getClassName());
			Robolectric.buildActivity(ChooseImgActivity.class, album).setup().pause().stop().destroy();
			assertTrue(ShadowProcess.wasKilled(Process.myPid())); // closing the chooser ends the process it runs in, its own:
			assertNotEquals(main.getApplicationInfo().processName,
					main.getPackageManager().getActivityInfo(album.getComponent(), 0).processName);

			Calendar nextYear = Calendar.getInstance();
			nextYear.add(Calendar.YEAR, 1);
			screen.onDateSet(null, nextYear.get(Calendar.YEAR), nextYear.get(Calendar.MONTH), nextYear.get(Calendar.DAY_OF_MONTH));
			assertEquals(screen.getString(R.string.invalid_birthday), ShadowToast.getTextOfLatestToast());
			assertEquals("2016-03-02", screen.birthdayText.getText().toString());
		} finally {
			servers.stop();
		}
	}

	/** Taps the child's photo, then the item of the sheet that has this label; returns what it starts. */
	private static Intent sheetItem(ChangeChildrenInfoActivity screen, int label) {
		screen.findViewById(R.id.basicinfo_head_btn).performClick();
		ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
		for (int i = 0; i < items.getChildCount(); i++) {
			if (((TextView) items.getChildAt(i)).getText().toString().equals(screen.getString(label))) {
				items.getChildAt(i).performClick();
				return shadowOf(screen).getNextStartedActivity();
			}
		}
		throw new AssertionError("no item " + screen.getString(label));
	}
}
