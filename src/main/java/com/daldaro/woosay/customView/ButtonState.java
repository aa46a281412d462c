package com.daldaro.woosay.customView;

/**
 * A state value that StateHolder copies by cloning, so each holder owns its current state.
 */
class ButtonState implements Cloneable {

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
