package com.daldaro.woosay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceHost;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.chat.ExtractFragment;
import com.galleno.imagechooser.ui.ChooseImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Calendar;

import stubserver.StandIns;

/**
 * The child's screen: the birthday fetched and changed by ChildInfoUpdateTask, kept in the preferences under one key,
 * corrected to an earlier and a later date, and read back from there when the screen opens again without the servers; the picker offers no future date; the photo
 * sheet's camera and album items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ChangeChildrenInfoActivityTest {

	@Test
	public void theBirthdayIsCorrectedEarlierAndLaterAndKeptForTheChildScreen() throws Exception {
		StandIns servers = StandIns.start();
		ServiceHost.install();
		MainActivity main;
		try {
			main = TestApp.logIn("parent1", "parent123");
			ChangeChildrenInfoActivity screen = openChildScreen(main);
			TestApp.until(() -> "2016-03-02".equals(screen.birthdayText.getText().toString()));
			pick(screen, 2015, 11, 1);
			TestApp.until(() -> "2015-12-01".equals(screen.birthdayText.getText().toString()));
			ChangeChildrenInfoActivity again = openChildScreen(main);
			TestApp.until(() -> "2015-12-01".equals(again.birthdayText.getText().toString()));
			pick(again, 2016, 5, 1);
			TestApp.until(() -> "2016-06-01".equals(again.birthdayText.getText().toString()));
		} finally {
			servers.stop();
		}
		ChangeChildrenInfoActivity reopened = openChildScreen(main);
		TestApp.until(() -> "2016-06-01".equals(reopened.birthdayText.getText().toString()));
	}

	@Test
	public void thePhotoSheetDoesWhatItSaysAndThePickerOffersNoFutureBirthday() throws Exception {
		StandIns servers = StandIns.start();
		ServiceHost.install();
		try {
			MainActivity main = TestApp.logIn("parent1", "parent123");
			ChangeChildrenInfoActivity screen = openChildScreen(main);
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
			screen.findViewById(R.id.basicinfo_birthday_layout).performClick();
			DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
			assertTrue(picker.getMaxDate() <= System.currentTimeMillis());
			picker.updateDate(nextYear.get(Calendar.YEAR), nextYear.get(Calendar.MONTH), nextYear.get(Calendar.DAY_OF_MONTH));
			assertTrue(picker.getYear() < nextYear.get(Calendar.YEAR) || picker.getMonth() < nextYear.get(Calendar.MONTH)
					|| picker.getDayOfMonth() < nextYear.get(Calendar.DAY_OF_MONTH));
		} finally {
			servers.stop();
		}
	}

	/** More tab, the child's row: the child's screen. */
	private static ChangeChildrenInfoActivity openChildScreen(MainActivity main) {
		main.findViewById(R.id.tab4).performClick();
		TestApp.until(() -> TestApp.shows(main, ExtractFragment.class));
		main.findViewById(R.id.child_info_layout).performClick();
		return Robolectric.buildActivity(ChangeChildrenInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	/** Taps the birthday, sets the date on the picker and taps its OK button. */
	private static void pick(ChangeChildrenInfoActivity screen, int year, int month, int day) {
		screen.findViewById(R.id.basicinfo_birthday_layout).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.getDatePicker().updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
