/*
 * Single-method callback that receives an int index.
 */
package com.daldaro.woosay.customView;

public interface OnIndexChangedListener {
	abstract void onIndexChanged(int index);
}
