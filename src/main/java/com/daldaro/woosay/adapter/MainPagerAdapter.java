/*
 * Feeds a two-page pager with a daily attendance fragment and a daily attendance list fragment,
 * both created with the same owner id and key. getItem creates each fragment the first time it is
 * asked for, keeps it in a field and returns that instance afterwards. Tab labels come from the
 * titles array, by page index.
 */
package com.daldaro.woosay.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.daldaro.woosay.chat.BaseListFragment;
import com.daldaro.woosay.chat.DailyAttendanceFragment;
import com.daldaro.woosay.chat.DailyAttendanceListFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Fixed at 2, so the titles array must hold at least two entries or getPageTitle throws
	 * ArrayIndexOutOfBoundsException.
	 */
	final int pageCount = 2;
	private String[] titles;
	private DailyAttendanceFragment firstFragment;
	private DailyAttendanceListFragment secondFragment;
	private String ownerId;
	private String ownerKey;
	
	public MainPagerAdapter(FragmentManager fm,String[] titles,String ownerId,String ownerKey) {
		super(fm);
		this.titles = titles;
		this.ownerId = ownerId;
		this.ownerKey = ownerKey;
	}
	
	@Override
	public Fragment getItem(int position) {
		BaseListFragment fragment = null;
		switch (position) {
		case 0:
			if (firstFragment == null) {
				firstFragment = DailyAttendanceFragment.newInstance(ownerId,ownerKey);
			}
			fragment = firstFragment;
			break;
		case 1:
			if (secondFragment == null) {
				secondFragment = DailyAttendanceListFragment.newInstance(ownerId,ownerKey);
			}
			fragment = secondFragment;
			break;
		// A position other than 0 or 1 returns null; getCount keeps the pager to positions 0 and
		// 1.
		default:
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return pageCount;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

}
