/*
 * Fetches the user's relatives as one comma-separated string and fills the invite screen's picker
 * from it. Raw entries go to phoneNumbers and localized names to friendList.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.NameLocalizer;

import java.util.Arrays;

class KindredLoadTask extends AsyncTask<String, Void, String>
{
	KindredLoadTask(InviteFriendActivity activity)
	{
		this.activity = activity;
	}
	
	final InviteFriendActivity activity;
	
	protected String requestKindred(String... params)
	{
		String result = null;
		try
		{
			// params must hold the user name first, then the class style.
			String username = params[0];
			String classStyle = params[1];

			result = ThriftService
					.getInstance()
					.query(ServiceQuery.GetKindred, username,
							classStyle);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	protected void handleKindredResult(String result)
	{
		// Message 2 closes the progress dialog first. After that, a null reply (the service call
		// threw) sends 5, while an empty reply shows the fail dialog.
		activity.handler.sendEmptyMessage(2);
		if (result != null && result.length() > 0)
		{
			// 返回“亲友,亲友,亲友”，解析之
			Log.d(activity.getLocalClassName(), result);
			// Both arrays are split on commas, so position i in the picker matches phoneNumbers[i]
			// only while localizing keeps the same comma count.
			activity.phoneNumbers = result.split(",");
			String tempResult = NameLocalizer
					.localizeNameBare(result);
			String[] localizedResult = tempResult.split(",");
			// 显示亲友列表
			if (localizedResult != null && localizedResult.length > 0)
			{
				// Names are appended to friendList. A reply of only commas, such as ",", splits to
				// an empty array, so nothing is added and the menu text is left as it was.
				activity.friendList
						.addAll(Arrays.asList(localizedResult));
				activity.menuView.setText(activity.friendList.get(0));
				activity.popupAdapter.notifyDataSetChanged();
			}
		}
		else if (result == null)
		{
			// 连接服务器失败
			activity.handler.sendEmptyMessage(5);
		}
		else
		{
			activity.showFailDialog();
		}
	}

	@Override
	protected String doInBackground(String... params)
	{
		return requestKindred(params);
	}

	@Override
	protected void onPostExecute(String result)
	{
		handleKindredResult(result);
	}

	@Override
	protected void onPreExecute()
	{
		activity.progressDialog.setMessage(activity.
				getString(R.string.loading));
		activity.handler.sendEmptyMessage(1);
	}
}
