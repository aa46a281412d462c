package com.daldaro.woosay.customView;

/**
 * id is empty for the leading "all" entry added when showAll is set.
 */
public interface OnCitySelectListener {
	/**
	 * 选中或点击效果
	 * @param id item的id
	 * @param content item的内容
	 */
	void onItemSelected(String id, String content);
}
