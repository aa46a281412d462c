/*
 * Sends a look-count update for one share to the remote service on a background thread, then on
 * the main thread stores the reply in the fragment's share cache. Any exception during the request
 * is printed and yields null, which the result step treats like an empty reply: nothing is
 * written.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.DateUtil;

	class AddLookCountTask extends AsyncTask<Void, Integer, String> {

		private final String share_id;
		final MomentsItemFragment owner;
		AddLookCountTask(MomentsItemFragment owner,String id) {
			super();
			this.owner = owner;
			share_id = id;
		}

		protected String requestLookCount(Void... params) {

			String result = null;

			try {
				result = ThriftService.getInstance().upload(
						ServiceUpdate.ShareAddLookCount, share_id,
						owner.getUserInfo().getStartTime());
				Log.i("MomentsItemFragment", result);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;

		}

		protected void onLookCountResult(String result) {
			if (result != null && result.length() > 0) {
				owner.shareDao.setText(share_id, DateUtil.today());
				// The reply must parse as an integer; this runs after setText has already stored
				// today's date for the share.
				owner.shareDao.setLikeCount(share_id, Integer.valueOf(result));

			}

		}

		@Override
		protected String doInBackground(Void... params) {

			return requestLookCount(params);
		}

		@Override
		protected void onPostExecute(String result) {
			onLookCountResult(result);
		}

	}
