/*
 * Retries a channel load when a ChannelListView's empty view is clicked, and shows a toast instead
 * when offline or when no channelId is set.
 */
package com.daldaro.woosay.customView;

import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.NetworkUtils;

class ChannelViewClickListener implements View.OnClickListener {
	final ChannelListView view;

	ChannelViewClickListener(ChannelListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// 判断网络状况
		if (-1 == NetworkUtils.getNetworkType(view.context)) {
			view.emptyView.setVisibility(View.VISIBLE);
			Toast.makeText(view.context, view.context
					.getResources().getString(R.string.network_not_available),
					Toast.LENGTH_SHORT).show();
		} else if (view.channelId.length() > 0) { // 设有channelId则可以取Channel信息
			ChannelLoadTask task = new ChannelLoadTask(view);
			task.execute();
		} else {
			// With an empty channelId there is nothing to fetch, so only a toast is shown.
			Toast.makeText(view.context, view.context.getResources()
					.getString(2131100019), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
