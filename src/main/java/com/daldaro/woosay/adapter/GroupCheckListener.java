/*
 * Called once a group's check state has been written to all of its child friends.
 */
package com.daldaro.woosay.adapter;

import com.daldaro.woosay.bean.FlagBean;

public interface GroupCheckListener {
	public void onGroupChecked(boolean isChecked, FlagBean group);
}
