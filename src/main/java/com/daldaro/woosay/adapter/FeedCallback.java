package com.daldaro.woosay.adapter;

import com.daldaro.woosay.dao.SplendidBase;

/**
 * FeedAdapter calls these without null checks, so set it before any clicks.
 */
public abstract interface FeedCallback
{
  public abstract void onDelete(SplendidBase paramSplendidBase);

  public abstract void onViewCountChanged(String paramString, int paramInt);

  public abstract void onPraise(String paramString1, int paramInt, boolean paramBoolean, String paramString2);
}
