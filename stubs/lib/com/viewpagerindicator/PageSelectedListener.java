/*
 * Stand-in for the page-selected callback the app's changed ViewPagerIndicator hands pages to
 * (ViewPagerIndicator is served only as an apklib): CirclePageIndicator.setOnPageChangeListenerView
 * passes every selected page on to it.
 */
package com.viewpagerindicator;

public interface PageSelectedListener {
	void onPageSelected(int position);
}
