/*
 * Handles the confirmation dialog's click without checking which button was pressed. It sets the
 * adapter's deleting flag, so CommentClickListener refuses new dialogs, then passes the item at
 * the stored position to callback.onDelete.
 */
package com.daldaro.woosay.adapter;

import android.content.DialogInterface;

import com.daldaro.woosay.dao.SplendidBase;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final CommentClickListener listener;
	private final int position;

	DeleteConfirmListener(CommentClickListener listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	public void onClick(DialogInterface dialog, int which) {
		listener.adapter.setDeleting(true);
		listener.adapter.callback
				.onDelete((SplendidBase) listener.adapter.items
						.get(this.position));
	}
}
