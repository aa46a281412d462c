/*
 * Two no-argument hooks, hide and show2, implemented by the picker views here.
 */
package com.daldaro.woosay.customView;

public interface ShowHideListener {
	public void hide();

	public void show2();
}
