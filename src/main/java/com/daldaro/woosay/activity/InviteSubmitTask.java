/*
 * Sends a friend invite through the Thrift service and maps the numeric reply to a toast or to the
 * success screen. onPreExecute sets the progress text and sends 1, and submitInvite runs in the
 * background. handleInviteResult then sends 2 to close the progress dialog and reads the reply.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.rpc.ThriftService;

/**
 * 提交邀请信息异步线程
 */
class InviteSubmitTask extends AsyncTask<String, Void, String>
{
	InviteSubmitTask(InviteFriendActivity activity)
	{
		this.activity = activity;
	}
	
	final InviteFriendActivity activity;
	
	/**
	 * params are the phone, the name typed (sent as the parent name) and the code. The relation
	 * comes from phoneNumbers at selectedIndex, so the kindred list must be loaded first.
	 */
	protected String submitInvite(String... params)
	{
		String result = null;
		try
		{
			// By position, params hold the parent name, the child name and the relation. The
			// invitee's phone comes from phoneNumbers at selectedIndex, which KindredLoadTask
			// fills.
			String parentName = params[0];
			// 被邀请人手机号码
			String childPhone = activity.phoneNumbers[activity.selectedIndex];
			String childName = params[1];
			// 亲友关系
			String relation = params[2];
			result = ThriftService.getInstance().upload(ServiceUpdate.
					InsertParentData, activity.user.getEndTime(), 
					parentName, activity.userId,
					childPhone, childName,
					activity.user.getRemark(),
					activity.user.getStatus(), 
					relation, activity.user.getStartTime());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Only an exception whose message mentions "Illegal character" becomes -100. Any other
			// failure leaves null, which is shown as a server error; for example, a null
			// phoneNumbers or an out-of-range selectedIndex throws above and ends as that toast.
			if (e.getMessage() != null && e.getMessage().contains("Illegal character"))
			{
				result = "-100";
			}
		}
		return result;
	}

	protected void handleInviteResult(String result)
	{
		activity.handler.sendEmptyMessage(2);
		if (result != null && result.length() > 0)
		{
			// 解析返回值
			Log.d(activity.getLocalClassName(),
					"邀请好友：" + result);
			int state = -1;
			try
			{
				// A non-numeric reply keeps state at -1 and falls to default, so no toast is
				// shown.
				state = Integer.parseInt(result);
			}
			catch (NumberFormatException nfe)
			{
				nfe.printStackTrace();
			}
			switch (state)
			{
			case 0:
				Toast.makeText(activity.getApplicationContext(), 
						activity.getString(R.string.invite_success),
						Toast.LENGTH_SHORT).show();
				break;

			case 1:
				// Code 1 hands over to goToSuccess instead of showing a toast.
				activity.goToSuccess();
				break;

			case 2:
				Toast.makeText(activity.getApplicationContext(), 
						activity.getString(R.string.invite_no_authen),
						Toast.LENGTH_SHORT).show();
				break;

			case 3:
				Toast.makeText(activity.getApplicationContext(), 
						activity.getString(R.string.already_exist),
						Toast.LENGTH_SHORT).show();
				break;

			case -100:
				// 包含非法字符
				Toast.makeText(activity.getApplicationContext(), 
						activity.getString(R.string.illegal_message),
						Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
			}
		}
		else
		{
			// 连接服务器失败
			Toast.makeText(activity.getApplicationContext(),
					activity.getString(R.string.server_error), Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	protected String doInBackground(String... params)
	{
		return submitInvite(params);
	}

	@Override
	protected void onPostExecute(String result)
	{
		handleInviteResult(result);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		activity.progressDialog.setMessage(activity.
				getString(R.string.invite_processing));
		activity.handler.sendEmptyMessage(1);
	}
}
