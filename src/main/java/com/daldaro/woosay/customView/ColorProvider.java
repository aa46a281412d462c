package com.daldaro.woosay.customView;

/**
 * Colours of SlidingTabLayout's strip for a tab position: the selected-tab indicator (theme) and
 * the dividers between tabs (paper).
 */
public interface ColorProvider {
	int getThemeColor(int position);

	int getPaperColor(int position);
}
