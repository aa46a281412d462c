package com.daldaro.woosay.adapter;

import android.content.DialogInterface;

import com.daldaro.woosay.dao.SplendidBase;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final CommentClickListener listener;
	private final int position;

	DeleteConfirmListener(CommentClickListener arg2, int arg3) {
		this.listener = arg2;
		this.position = arg3;
	}

	public void onClick(DialogInterface dialog, int which) {
		// Marks deleting before onDelete so taps during the request are refused. It stays true
		// until setDeleting(false).
		listener.adapter.setDeleting(true);
		listener.adapter.callback
				.onDelete((SplendidBase) listener.adapter.items
						.get(this.position));
	}
}
