package com.daldaro.woosay.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by ChatFragment for connectivity changes and "UPDATE_FRIEND": the first updates the
 * network banner and the chat service, the second reloads the friends.
 */
class NetworkChangeReceiver extends BroadcastReceiver {
	final ChatFragment owner;

	NetworkChangeReceiver(ChatFragment chatFragment) {
		owner = chatFragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("UPDATE_FRIEND".equals(intent.getAction())) {
			owner.onRefresh();
		} else {
			owner.updateNetworkState();
		}
	}
}
