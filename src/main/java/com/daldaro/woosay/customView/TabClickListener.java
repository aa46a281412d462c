package com.daldaro.woosay.customView;

import android.view.View;

/**
 * A tap on a tab of SlidingTabLayout shows that tab's page.
 */
class TabClickListener implements View.OnClickListener {
	final SlidingTabLayout tabLayout;

	TabClickListener(SlidingTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < tabLayout.tabStrip.getChildCount(); i++) {
			if (v == tabLayout.tabStrip.getChildAt(i)) {
				tabLayout.viewPager.setCurrentItem(i);
				return;
			}
		}
	}
}
