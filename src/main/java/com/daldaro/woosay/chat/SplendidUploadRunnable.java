package com.daldaro.woosay.chat;

import android.os.Message;
import android.util.Log;

import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.rpc.ThriftService;

/**
 * Runs on the worker thread from onDelete. The pass that gets the answer (273 or 275) clears
 * uploading, so the delete is sent once.
 */
class SplendidUploadRunnable implements Runnable{
final MomentsItemFragment owner;

SplendidUploadRunnable(MomentsItemFragment owner)
{
	this.owner = owner;
}
	@Override
	public void run() {

		while (owner.uploading) {

			if (owner.pendingShare != null) {
				String result = null;
				try {
					// 274: show progress, 273: done, 1: hide message, 275: failed
					owner.uiHandler
							.sendEmptyMessage(274);

					result = ThriftService.getInstance().upload(
							ServiceUpdate.UploadSplendidIsShow,
							owner.getUserInfo().getStartTime(),
							owner.pendingShare.getId());
					Log.i("MomentsItemFragment", result);

					if (result != null && result.length() > 0) {
						Message msg = owner.uiHandler
								.obtainMessage(
										273,
										owner.pendingShare);
						owner.uiHandler.sendMessage(msg);

					} else {
						// An empty reply counts as failure: hide the message, then report the
						// error.
						owner.uiHandler
								.sendEmptyMessage(1);

						owner.uiHandler
								.sendEmptyMessage(275);

					}

				} catch (Exception e) {
					e.printStackTrace();
					owner.uiHandler
							.sendEmptyMessage(1);
					owner.uiHandler
							.sendEmptyMessage(275);

				}
				owner.uploading = false;
			}

		}

	}
};
