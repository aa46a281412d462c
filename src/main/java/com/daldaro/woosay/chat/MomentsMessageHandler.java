/*
 * Handles the messages posted to the fragment's uiHandler. Code 1 hides the prompt, 274 shows the
 * uploading prompt, and 273 removes a share with a non-empty id from both caches, the list and the
 * adapter. Code 275 reports a failed upload. Codes 273 and 275 clear uploading and remove any
 * queued runs of uploadTask.
 */
package com.daldaro.woosay.chat;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.SplendidBase;

class MomentsMessageHandler implements Handler.Callback{
final MomentsItemFragment owner;

MomentsMessageHandler(MomentsItemFragment owner)
{
	this.owner = owner;
}
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			owner.messageView.setVisibility(View.GONE);
			break;
		case 273:
			SplendidBase share = (SplendidBase) msg.obj;
			if (share.getId() != null && share.getId().length() > 0) {
				owner.shareDao.remove(share.getComment());
				owner.splendidDao.removeCommentsOf(share.getId());
				owner.items.remove(share);
				owner.adapter.notifyDataSetChanged();
				owner.adapter.setDeleting(false);
				owner.messageView.setVisibility(View.GONE);
				owner.uploading = false;
				owner.workHandler.removeCallbacks(owner.uploadTask);
			}
			break;
		case 275:
			owner.uploading = false;
			owner.adapter.setDeleting(false);
			owner.workHandler.removeCallbacks(owner.uploadTask);

			if (owner.isAdded())
				owner.showMessage(owner.getString(R.string.upload_error));
			break;
		case 274:

			if (owner.isAdded())
				owner.messageView.setText(owner.getString(R.string.uploading));
			owner.messageView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}

		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
