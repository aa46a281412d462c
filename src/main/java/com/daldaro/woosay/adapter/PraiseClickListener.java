/*
 * Acts only when the praise icon is not yet selected, so a tap on an already praised entry does
 * nothing. It marks the entry's comment as agreed, raises agreeNum by one and puts currentUser in
 * front of the praise names. It then redraws, runs a 300 ms grow on the icon that
 * PraiseAnimationListener follows with a shrink, and reports through callback.onPraise.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.view.animation.ScaleAnimation;

import com.daldaro.woosay.dao.SplendidBase;

class PraiseClickListener implements View.OnClickListener {
	final FeedAdapter adapter;
	private final ViewHolder holder;
	private final int position;
	private final int praiseCount;
	private final String praiserIds;

	PraiseClickListener(FeedAdapter adapter, ViewHolder holder,
			int position, int praiseCount, String praiserIds) {

		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
		this.praiseCount = praiseCount;
		this.praiserIds = praiserIds;
	}

	public void onClick(View v) {
		if (!holder.praiseImage.isSelected()) {
			((SplendidBase) adapter.items.get(this.position))
					.getComment().setAgree(true);

			((SplendidBase) adapter.items.get(this.position))
					.getComment().setAgreeNum(Integer.valueOf(1 + this.praiseCount));

			// Example: names "a,b" with currentUser "c" become "c,a,b" and praised is false; with
			// no names the list is just "c" and praised is true.
			if ((this.praiserIds != null) && (this.praiserIds.length() > 0)) {
				((SplendidBase) adapter.items.get(this.position))
						.getComment()
						.setAgreeUserNames(new StringBuilder(String
								.valueOf(adapter.currentUser)).append(",")
								.append(this.praiserIds).toString());
				adapter.praised = false;
			} else {
				((SplendidBase) adapter.items.get(this.position)).getComment()
						.setAgreeUserNames(adapter.currentUser);
				adapter.praised = true;
			}

			adapter.notifyDataSetChanged();

			ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.5F,
					1.0F, 1.5F, 1, 0.5F, 1, 0.5F);

			scaleAnimation.setDuration(300L);
			scaleAnimation.setFillAfter(true);

			this.holder.praiseImage.setAnimation(scaleAnimation);

			scaleAnimation
					.setAnimationListener(new PraiseAnimationListener(this,
							this.holder));

			// onPraise receives the count from before this tap, e.g. 3 even though agreeNum is now
			// 4.
			adapter.callback.onPraise(((SplendidBase) adapter.items
					.get(this.position)).getComment().getSplendId(),
					this.praiseCount, adapter.praised, adapter.currentUser);
		}
	}
}
