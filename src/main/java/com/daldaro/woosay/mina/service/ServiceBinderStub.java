/*
 * Implements the IPC stub by passing each remote call on to the owning MinaService or its client.
 * registerCallback gives one callback to the service, the client and the message processor, so all
 * three report to the same remote side. The other methods are thin wrappers: status, sending,
 * verification, reconnection, login string, teardown and the process id.
 */
package com.daldaro.woosay.mina.service;

import android.util.Log;

import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.ipc.IMessageCallback;
import com.daldaro.woosay.ipc.IMessageProcessStub;

class ServiceBinderStub extends IMessageProcessStub {

	final MinaService service;

	ServiceBinderStub(MinaService service) {
		this.service = service;
	}

	/**
	 * 获取Socket状态
	 */
	@Override
	public int getStatus() {
		return service.client.getState();
	}

	/**
	 * 注册callback
	 * 
	 * @param callback
	 */
	@Override
	public void registerCallback(IMessageCallback callback) {
		Log.d("setServiceListener", "setServiceListener");
		// All three holders must get the same callback object; replacing it here replaces it
		// everywhere at once.
		service.serviceListener = callback;
		service.client.setServiceListener(callback);
		service.messageProcessor.setCallback(callback);
	}

	/***
	 * 发送消息
	 */
	@Override
	public void sendMessage(SocketMessage socketMessage, ChatBean chat) {
		service.client.sendMessage(socketMessage, chat);
	}

	/***
	 * 做一些对聊天信息的相关处理
	 * 
	 * @param chat
	 *            ，nowtime
	 */
	@Override
	public void sendChatNotice(ChatBean chat, String nowtime) {
		service.client.sendChat(chat, nowtime);
	}

	/**
	 * 验证用户信息
	 * 
	 * @param LoginVerify
	 */
	@Override
	public boolean verifyUser(String LoginVerify) {
		try {
			// true only means writeMessage did not throw; the server's verification answer arrives
			// later as a message.
			service.client.writeMessage(LoginVerify);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 建立链接
	 */
	@Override
	public void reconnect() {
		// Reconnecting is a disconnect followed by startHeartbeat, not a direct call to connect.
		service.client.disconnect();
		service.client.startHeartbeat();
	}

	/**
	 * 退出登录
	 */
	@Override
	public void logoutUser(String json) {
		service.client.setLoginString(json);
	}

	@Override
	public void rebind() {
		// Calls the service's onDestroy directly rather than going through the system.
		service.onDestroy();
	}

	@Override
	public void stop() {
		service.clearListeners();
	}

	@Override
	public int getPid() {
		// The pid of the process that runs this stub.
		return android.os.Process.myPid();
	}

}
