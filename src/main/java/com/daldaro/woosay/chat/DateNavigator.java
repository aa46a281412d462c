/*
 * Supplies the previous-day and next-day date strings for the daily report's arrow buttons.
 */
package com.daldaro.woosay.chat;

public interface DateNavigator {
	/**
	 * 发出时间前一天的指令
	 */
	public String resetVelocityTracker();
	
	/**
	 * 发出时间后一天的指令
	 */
	public String showSchoolImage();
}
