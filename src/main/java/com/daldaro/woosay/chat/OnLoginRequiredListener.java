/*
 * Callback that WhereFragment invokes when the recommend entry is tapped without a user id.
 */
package com.daldaro.woosay.chat;

public interface OnLoginRequiredListener
{
	public void resetVelocityTracker();
}
