/*
 * Drives the image chooser through Robolectric over a fake MediaStore provider that holds eleven
 * image paths in two folders. Each test opens the chooser with a list of already picked paths and
 * taps the Camera folder. It then rebuilds the started ImageListActivity, or ImageBrowseActivity,
 * from the recorded intent, because Robolectric records a started activity and does not launch it.
 * Results are handed back up by hand with receiveResult. Both tests check that a tenth pick is
 * refused with the over_pic_select_count toast and that only nine paths come back.
 */
package com.galleno.imagechooser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The image chooser as the chat screen starts it (ChooseImgActivity with the pictures already picked): the device's
 * images found through MediaStore by folder, at most nine picked in the grid or the preview, and the picked paths
 * handed back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ChooseImgActivityTest {
	/**
	 * The Camera paths in the provider's order, used to build the pre-picked lists and the
	 * expected results.
	 */
	private final ArrayList<String> camera = new ArrayList<>();
	private ChooseImgActivity chooser;
	private Intent toList;
	private ImageListActivity list;

	/** The device's MediaStore: ten photos in Camera, one in Download. */
	public static class Images extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The query ignores projection, selection and order, so every MediaStore query gets
			// the same eleven rows.
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			for (int i = 0; i < 10; i++) {
				cursor.addRow(new Object[] { "/sdcard/DCIM/Camera/IMG_" + i + ".jpg" });
			}
			// This row's separate folder is what gives the chooser its second folder, so the count
			// checked in openCamera is 2.
			cursor.addRow(new Object[] { "/sdcard/Download/map.png" });
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void setUp() {
		// Registering under MediaStore.AUTHORITY routes the activities' MediaStore queries to this
		// provider.
		Robolectric.buildContentProvider(Images.class).create(MediaStore.AUTHORITY);
		for (int i = 0; i < 10; i++) {
			camera.add("/sdcard/DCIM/Camera/IMG_" + i + ".jpg");
		}
	}

	/** Opens the chooser as the chat screen does, then the Camera folder. */
	private void openCamera(ArrayList<String> picked) {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), ChooseImgActivity.class)
				.putStringArrayListExtra("IMAGE_LIST", picked);
		chooser = Robolectric.buildActivity(ChooseImgActivity.class, start).setup().get();
		GridView folders = chooser.findViewById(R.id.grid_view);
		// The folder count is checked only once the folder grid has an adapter.
		TestApp.until(() -> folders.getAdapter() != null);
		assertEquals(2, folders.getAdapter().getCount());
		// Position 0 is taken to be Camera; the grid assertions that follow need its ten images.
		folders.performItemClick(null, 0, 0);
		// The recorded intent carries the folder to the list activity built next.
		toList = shadowOf(chooser).getNextStartedActivityForResult().intent;
		list = Robolectric.buildActivity(ImageListActivity.class, toList).setup().get();
	}

	@Test
	public void picksAtMostNineInTheGridAndHandsThemToTheCaller() {
		openCamera(new ArrayList<String>());
		GridView grid = list.findViewById(R.id.grid_view);
		assertEquals(10, grid.getAdapter().getCount());
		for (int i = 0; i < 10; i++) {
			// Taps all ten check boxes. The tenth tap is past the limit and must only raise the
			// toast, leaving IMG_0 to IMG_8 picked.
			checkBox((ViewGroup) grid.getAdapter().getView(i, null, grid)).performClick();
		}
		assertEquals(list.getString(R.string.over_pic_select_count), ShadowToast.getTextOfLatestToast());
		list.findViewById(R.id.confirm_btn).performClick();

		ShadowActivity listResult = shadowOf(list);
		// 10001 is the code the list returns on confirm and the chooser passes on unchanged.
		assertEquals(10001, listResult.getResultCode());
		// Robolectric does not route results between activities, so the list's result is delivered
		// to the chooser here.
		shadowOf(chooser).receiveResult(toList, 10001, listResult.getResultIntent());
		ShadowActivity result = shadowOf(chooser);
		assertTrue(chooser.isFinishing());
		assertEquals(10001, result.getResultCode());
		assertEquals(camera.subList(0, 9), result.getResultIntent().getStringArrayListExtra("IMAGE_LIST"));
	}

	@Test
	public void previewKeepsTheLimitAndItsDoneReturnsThePicks() {
		// Eight picks, IMG_0 to IMG_7, so exactly one more may be added in the preview.
		ArrayList<String> picked = new ArrayList<>(camera.subList(0, 8));
		openCamera(picked);
		GridView grid = list.findViewById(R.id.grid_view);
		// Cell 7 is IMG_7, the last pre-picked path, so it must show as checked.
		assertTrue(checkBox((ViewGroup) grid.getAdapter().getView(7, null, grid)).isChecked());
		// Opens the preview on IMG_8, which is not picked yet.
		grid.performItemClick(null, 8, 8);
		Intent toBrowse = shadowOf(list).getNextStartedActivityForResult().intent;
		ImageBrowseActivity browse = Robolectric.buildActivity(ImageBrowseActivity.class, toBrowse).setup().get();
		CheckBox select = browse.findViewById(R.id.checkbox_picture);
		assertFalse(select.isChecked());
		select.performClick(); // the ninth
		// Moves to page 9, IMG_9, while nine are already picked, so the next tap must be refused.
		browse.viewPager.setCurrentItem(9);
		select.performClick(); // a tenth is refused
		assertFalse(select.isChecked());
		assertEquals(browse.getString(R.string.over_pic_select_count), ShadowToast.getTextOfLatestToast());
		browse.findViewById(R.id.btn_done).performClick();

		ShadowActivity browseResult = shadowOf(browse);
		// 11 is the preview's done code; receiving it makes the list finish with the picks.
		assertEquals(11, browseResult.getResultCode());
		shadowOf(list).receiveResult(toBrowse, 11, browseResult.getResultIntent());
		assertTrue(list.isFinishing());
		assertEquals(camera.subList(0, 9), shadowOf(list).getResultIntent().getStringArrayListExtra("IMAGE_LIST"));
	}

	/**
	 * Looks only at the cell's direct children and returns the first CheckBox found.
	 */
	private static CheckBox checkBox(ViewGroup cell) {
		for (int i = 0; i < cell.getChildCount(); i++) {
			View child = cell.getChildAt(i);
			if (child instanceof CheckBox) {
				return (CheckBox) child;
			}
		}
		throw new AssertionError("no check box in the cell");
	}
}
