/*
 * Holds the start, end and current ButtonState, with float values, for an AnimationOwner.
 * copyStartState resets the current pair from value and a clone of startState, and copyEndState
 * does the same from targetValue and endState.
 */
package com.daldaro.woosay.customView;

class StateHolder {
	float value;
	float targetValue;

	float currentValue;
	ButtonState currentState;
	ButtonState startState;
	ButtonState endState;

	final AnimationOwner owner;

	StateHolder(AnimationOwner owner) {
		this.owner = owner;
	}

	void copyStartState() {
		currentValue = value;
		ButtonState state;
		try {
			state = (ButtonState) startState.clone();
			currentState = state;
		} catch (CloneNotSupportedException e) {
			// If cloning fails, currentValue is still updated but currentState keeps its previous
			// object.
			e.printStackTrace();
		}
	}

	void copyEndState() {
		currentValue = targetValue;
		ButtonState state;
		try {
			state = (ButtonState) endState.clone();
			currentState = state;
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
	}
}
