/*
 * Turns MINA session events into app events. Received messages and socket errors are posted on the
 * default EventBus as an EventBean of type 1. Errors, closed sessions and idle timeouts all set
 * the shared MinaClient to state 2. An opened session is passed to the optional
 * SessionOpenedListener given through setListener.
 */
package com.daldaro.woosay.mina.service;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.event.EventBean;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

/**
 * 消息链接监听器
 */
public class MinaIoHandler extends IoHandlerAdapter {

	private SessionOpenedListener listener;

	public void setListener(SessionOpenedListener listener) {
		this.listener = listener;
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable cause) {
		cause.printStackTrace();
		// The application's send queue is saved before the client state changes and the error
		// event is posted.
		WooSayApplication.getInstance().saveSendQueue();

		MinaClient.getInstance().setState(2);
		de.greenrobot.event.EventBus.getDefault().post(
				new EventBean(1,
						"SOCKET_EXCEPTION"));

	}

	@Override
	public void messageReceived(IoSession session, Object message) {
		de.greenrobot.event.EventBus.getDefault().post(new EventBean(1, message));
	}

	@Override
	public void messageSent(IoSession session, Object message) {
	}

	@Override
	public void sessionClosed(IoSession session) {
		MinaClient.getInstance().setState(2);

	}

	@Override
	public void sessionCreated(IoSession session) {
	}

	@Override
	public void sessionIdle(IoSession session, IdleStatus status) {
		MinaClient.getInstance().setState(2);
	}

	@Override
	public void sessionOpened(IoSession session) {
		// 连接建立后通知监听器

		if (listener != null) {
			listener.onSessionOpened(session);
		}
	}

}
