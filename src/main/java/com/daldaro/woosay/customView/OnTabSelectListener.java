/*
 * Single-method callback that receives an int index.
 */
package com.daldaro.woosay.customView;

public interface OnTabSelectListener {
	public abstract void onClick(int index);
}
