/*
 * Host-side hooks: onDelete comes from DeleteConfirmListener, onViewCountChanged from openMedia,
 * and onPraise from PraiseClickListener.
 */
package com.daldaro.woosay.adapter;

import com.daldaro.woosay.dao.SplendidBase;

public abstract interface FeedCallback
{
  public abstract void onDelete(SplendidBase share);

  public abstract void onViewCountChanged(String shareId, int lookCount);

  public abstract void onPraise(String shareId, int praiseCount, boolean praised, String currentUser);
}
