/*
 * Handles a tap on a feed row's comment layout, which getView shows only on the current account's
 * own entries. Without a network, or while a delete is still pending, it shows a short toast.
 * Otherwise it opens a confirmation dialog whose DeleteConfirmListener carries this row's
 * position.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.util.NetworkUtils;

class CommentClickListener implements View.OnClickListener {
	final FeedAdapter adapter;
	private final int position;

	CommentClickListener(FeedAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {

		// A network type of -1 is treated as no connection.
		if (-1 == NetworkUtils.getNetworkType(adapter.context)) {
			Toast.makeText(adapter.context,
					adapter.context.getString(R.string.nonetwork),
					0).show();
		} else if (!adapter.isDeleting()) {
			DialogHelper.createDialog(adapter.context
					.getString(R.string.notice), adapter.context
					.getString(R.string.delete_article),
					adapter.context.getString(R.string.OK),
					adapter.context.getString(R.string.Cancel),
					new DeleteConfirmListener(this, this.position),
					adapter.context).show();
		} else {
			Toast.makeText(adapter.context,
					adapter.context.getString(R.string.last_operation), 0)
					.show();
		}

	}
}
