package com.daldaro.woosay.customView;

/**
 * Receives the id and display text of the chosen channel.
 */
public interface OnChannelSelectListener {
	/**
	 * 选中或点击效果
	 * @param id item的id
	 * @param content item的内容
	 */
	void onItemSelected(String id, String content);
}
