/*
 * Each layout resource is inflated in turn and failures are collected rather than thrown, so one
 * run reports every broken layout at once.
 */
package com.daldaro.woosay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.daldaro.woosay.bean.CourseDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of R.layout inflates in an activity with the app's theme, its custom views included. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LayoutsTest {

	@Test
	public void everyLayoutInflates() throws Exception {
		WooSayApplication.getInstance().user = new CourseDetailBean(); // the chat screen's record button is a user's
		// The end time carries the user id; WooSayApplicationTest shows UserId 1001 read back as
		// end time.
		WooSayApplication.getInstance().user.setEndTime("1001");
		Activity context = Robolectric.buildActivity(Activity.class).create().get();
		// Inflation takes the theme's attributes from this context, so the theme must be set
		// before the loop.
		context.setTheme(R.style.AppTheme);
		List<String> broken = new ArrayList<>();
		for (Field layout : R.layout.class.getFields()) {
			try {
				// With a parent but attachToRoot false, the root's layout params resolve without
				// adding the view.
				LayoutInflater.from(context).inflate(layout.getInt(null), new FrameLayout(context), false);
			} catch (RuntimeException e) {
				// A custom view's constructor failure arrives wrapped, so the innermost cause
				// names the real error.
				Throwable cause = e;
				while (cause.getCause() != null) {
					cause = cause.getCause();
				}
				broken.add(layout.getName() + ": " + cause);
			}
		}
		// Comparing with an empty list makes a failure print every broken layout's name.
		assertEquals(new ArrayList<String>(), broken);
	}
}
