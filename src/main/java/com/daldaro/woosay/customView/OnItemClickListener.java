/*
 * Callback given the index of a clicked entry; DialogButtonClickListener calls it.
 */
package com.daldaro.woosay.customView;

public interface OnItemClickListener {
	public void onClick(int which);
}
