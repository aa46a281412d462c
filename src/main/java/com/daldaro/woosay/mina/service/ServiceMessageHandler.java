/*
 * Handles the service's Handler messages, switching on msg.what and reading a ChatBean from
 * msg.obj for most codes. Most cases ask the remote serviceListener first, through isLoggedIn or
 * getUserSummary. When the listener is absent or throws RemoteException, they fall back to local
 * notices through loginHelper. Codes 5 and 7 show login-failure or logout notices and reset the
 * login state. Code 16 sends the application's send queue again through the client. handleMessage
 * returns false in every case, so the Handler's own handleMessage also runs.
 */
package com.daldaro.woosay.mina.service;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.activity.MomentActivity;
import com.daldaro.woosay.activity.SchoolBroadcastActivity;
import com.daldaro.woosay.activity.SchoolNewsActivity;
import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.event.PushEvent;
import com.daldaro.woosay.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 推送消息处理类
 * 
 */
class ServiceMessageHandler implements Handler.Callback {

	final MinaService service;

	ServiceMessageHandler(MinaService service) {
		this.service = service;
	}

	@Override
	public boolean handleMessage(android.os.Message msg) {
		ChatBean chat = null;

		switch (msg.what) {
		// A failed chat is reported through onChatFailed. The local notice is shown only if the
		// listener says the user is logged in, or there is no listener, or the call throws.
		// startHandshake runs only for a non-null chat.
		case 1:
			chat = (ChatBean) msg.obj;
			service.refreshFlags();
			if (chat != null) {
				if (service.serviceListener != null) {
					try {
						service.serviceListener.onChatFailed(chat);
						if (service.serviceListener.isLoggedIn())
							service.loginHelper.notifyChat(chat);
					} catch (RemoteException e) {
						e.printStackTrace();
						service.loginHelper.notifyChat(chat);
					}
				} else {
					service.loginHelper.notifyChat(chat);
				}
				service.startHandshake();
			}
			break;
		// 接收聊天信息
		case 2:
			// There is no local fallback here, so without a listener the chat message is dropped.
			if (service.serviceListener != null) {
				try {
					service.serviceListener.onChatMessage((ChatBean) msg.obj);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			break;
		// 登录验证失败
		case 5:
			// The notice is skipped only when a listener exists and reports not logged in.
			try {
				if (service.serviceListener != null
						&& service.serviceListener.isLoggedIn())
					service.loginHelper.showNotice(
							service.getString(R.string.login_fail_title),
							service.getString(R.string.login_error0001));
				else if (service.serviceListener == null)
					service.loginHelper.showNotice(
							service.getString(R.string.login_fail_title),
							service.getString(R.string.login_error0001));
			} catch (RemoteException e) {
				service.loginHelper.showNotice(
						service.getString(R.string.login_fail_title),
						service.getString(R.string.login_error0001));
			}
			// The login state is reset whether or not the notice was shown.
			service.messageProcessor.updateLoginState("000000000");
			break;
		// 退出登录
		case 7:
			try {
				if (service.serviceListener != null
						&& service.serviceListener.isLoggedIn())
					service.loginHelper.showNotice(
							service.getString(R.string.quit_login_title),
							service.getString(R.string.quit_login_error));
				else if (service.serviceListener == null)
					service.loginHelper.showNotice(
							service.getString(R.string.quit_login_title),
							service.getString(R.string.quit_login_error));
			} catch (RemoteException e) {
				service.loginHelper.showNotice(
						service.getString(R.string.quit_login_title),
						service.getString(R.string.quit_login_error));
			}
			service.messageProcessor.updateLoginState(String.valueOf(999));
			break;
		// 账户变更
		case 8:
			if (service.serviceListener != null) {
				try {
					// Catches any Exception, not just RemoteException, so a listener failure never
					// escapes the handler.
					service.serviceListener.onAccountChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 6:
			// refreshFlags must run first because the next two checks read loginEnabled and
			// heartbeatEnabled; with both set, the sound plays and it vibrates for 100 ms.
			service.refreshFlags();
			if (service.loginEnabled)
				service.loginHelper.playSound();
			if (service.heartbeatEnabled)
				service.loginHelper
						.vibrate2(100L);
			service.loginHelper.notifyChat((ChatBean) msg.obj, 6);
			break;

		case 17:
			chat = (ChatBean) msg.obj;
			service.refreshFlags();
			if (chat != null) {
				if (service.serviceListener != null) {
					try {
						String summary = service.serviceListener
								.getUserSummary();
						// 判断当前显示界面
						if (!summary.contains(SchoolBroadcastActivity.class
								.getName())) {
							service.loginHelper.notifyChat(chat,
									17);
							service.startHandshake();
						}
					} catch (RemoteException e) {
						// On RemoteException the notice is shown, but startHandshake is not
						// called.
						e.printStackTrace();
						service.loginHelper.notifyChat(chat,
								17);
					}
				} else {
					service.loginHelper.notifyChat(chat,
							17);
				}
			}
			break;
		// Same pattern as code 17, with the school news screen as the one that suppresses the
		// notice.
		case 18:
			chat = (ChatBean) msg.obj;
			service.refreshFlags();
			if (chat != null) {
				if (service.serviceListener != null) {
					try {
						String summary = service.serviceListener
								.getUserSummary();
						// 判断当前显示界面
						if (!summary.contains(SchoolNewsActivity.class
								.getName())) {
							service.loginHelper.notifyChat(chat,
									18);
							service.startHandshake();
						}
					} catch (RemoteException e) {
						e.printStackTrace();
						service.loginHelper.notifyChat(chat,
								18);
					}
				} else {
					service.loginHelper.notifyChat(chat,
							18);
				}
			}
			break;
		// Same pattern again, with the moment screen as the one that suppresses the notice.
		case 19:
			chat = (ChatBean) msg.obj;
			service.refreshFlags();
			if (chat != null) {
				if (service.serviceListener != null) {
					try {
						String summary = service.serviceListener
								.getUserSummary();
						// 判断当前显示界面
						if (!summary.contains(MomentActivity.class.getName())) {
							service.loginHelper.notifyChat(chat,
									19);
							service.startHandshake();
						}
					} catch (RemoteException e) {
						e.printStackTrace();
						service.loginHelper.notifyChat(chat,
								19);
					}
				} else {
					service.loginHelper.notifyChat(chat,
							19);
				}
			}
			break;
		case 9:
			chat = (ChatBean) msg.obj;
			if (service.serviceListener != null) {
				try {
					Log.v("MinaService", "BAT_OFF_LINE_FRIEND");
					// The notice needs a logged-in listener, but push event 1001 is sent either
					// way, and startHandshake runs even for a null chat.
					if (service.serviceListener.isLoggedIn())
						service.loginHelper.notifyChat(chat);
					service.serviceListener.onPushEvent(new PushEvent(
							1001));
				} catch (Exception e) {
					e.printStackTrace();
					service.loginHelper.notifyChat(chat);
				}
			} else {
				service.loginHelper.notifyChat(chat);
			}
			service.startHandshake();
			break;
		// 重新发送队列中的消息
		case 16:
			SocketMessage socketMessage;
			// Local messages are synced before the queue is read.
			service.syncLocalMessages();
			ListIterator<SocketMessage> listI = (ListIterator<SocketMessage>) service.app
					.getSendQueue().listIterator();
			// The whole queue is converted to JSON first and written afterwards; null or empty
			// strings are skipped.
			List<String> sendStr = new ArrayList<String>();
			while (listI.hasNext()) {
				socketMessage = listI.next();
				sendStr.add(JsonUtils.toJson(socketMessage));

			}
			for (String string : sendStr) {
				if (string != null && string.length() > 0)
					service.client.writeMessage(string);
			}

			break;
		default:
			break;
		}
		return false;
	}

}
