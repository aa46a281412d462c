/*
 * Sends a praise with its comment text for one share to the remote service on a background thread,
 * passing the user's end and start times. An exception is printed and gives a null result.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.rpc.ThriftService;

	class SayGoodTask extends AsyncTask<Void, Integer, String> {

		private final String share_id;
		private final String commentText;
		final MomentsItemFragment owner;
		
		SayGoodTask(MomentsItemFragment owner,String id, String text) {
			super();
			this.owner = owner;
			share_id = id;
			commentText = text;
		}

		protected String requestSayGood(Void... params) {
			String result = null;

			try {
				result = ThriftService.getInstance().upload(
						ServiceUpdate.Saygood, share_id,
						owner.getUserInfo().getEndTime(), commentText,
						owner.getUserInfo().getStartTime());
				Log.i("MomentsItemFragment", result);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;

		}

		protected void onSayGoodResult(String result) {

			// A non-empty reply other than "-1" is only logged; nothing else changes for any
			// reply.
			if (result != null && result.length() > 0
					&& !result.equals("-1")) {
				Log.i("MomentsItemFragment", "true");
			}

		}

		@Override
		protected String doInBackground(Void... params) {

			return requestSayGood(params);
		}

		@Override
		protected void onPostExecute(String result) {
			onSayGoodResult(result);
		}

	}
