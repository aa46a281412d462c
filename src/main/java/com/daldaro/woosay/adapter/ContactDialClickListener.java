/*
 * Opens the phone dialer prefilled with the getDate value of the contact at the given position in
 * the adapter's list.
 */
package com.daldaro.woosay.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldaro.woosay.bean.ItemBean;

class ContactDialClickListener implements android.view.View.OnClickListener {

	final ContactAdapter adapter;
	private final int position;

	ContactDialClickListener(ContactAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		Intent dialIntent = new Intent(android.content.Intent.ACTION_DIAL,	Uri.parse("tel:" + ((ItemBean) adapter.contacts.get(position)).getDate()));
		// NEW_TASK lets the adapter's context start the activity even when that context is not an
		// Activity.
		dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(dialIntent);
	}
}
