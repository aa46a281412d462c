/*
 * Callback reporting whether a load was a refresh and whether any friends were returned.
 */
package com.daldaro.woosay.chat;

public abstract interface ResultCallback
{
  public abstract void getXVelocity();

  public abstract void onResult(boolean isRefresh, boolean hasFriend);
}
