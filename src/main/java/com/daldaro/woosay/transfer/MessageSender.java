/*
 * Turns chat records into SocketMessage packets and passes them to the message service process.
 * The message text is Base64-encoded inside a JSON-serialised TalkBean. sendMessage picks the
 * group or the one-to-one packet by the friend's class id, and sendOrRecover handles a failed send
 * by rebinding the service.
 */
package com.daldaro.woosay.transfer;

import android.content.Context;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.MessageConverter;
import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.bean.TalkBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.manager.GroupMemberManager;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.JsonUtils;
import com.daldaro.woosay.util.TextHelper;

/**
 * 消息发送
 * 
 */
public class MessageSender {
	private WooSayApplication app;
	
	public MessageSender(Context context) {
		this.app = WooSayApplication.getInstance();
	}
	
	/**
	 * 发送消息异常处理
	 * @param chat 消息对象
	 * @param message socket消息包
	 */
	private void sendOrRecover(ChatBean chat, SocketMessage message) {
		try {
			MessageServiceManager.getInstance().getMessageProcess().sendMessage(message, chat);
		} catch (Exception e) {
			e.printStackTrace();
			MessageServiceManager.getInstance().destroyService();
			MessageServiceManager.getInstance().bindService(app);
			app.notifyChatUpdated(chat);
		}
	}
	
	/**构造发送消息数据
	 * @param talkBean 对话消息
	 * @param friend 当前好友
	 * @return 消息对象
	 */
	public ChatBean buildChatBean(TalkBean talkBean, Friend friend){
		ChatBean chat = new ChatBean();
		chat.setAccount(friend.getUserAccount());
		chat.setIsOwn(0);
		chat.setMsg(talkBean.getMsg());
		chat.setTime(DateUtil.now());
		chat.setType(talkBean.getType());
		chat.setUserId(friend.getUserId());
		chat.setOwnPhotoUrl(app.getCurrentUser().getTeacher());
		chat.setIsSend(1);
		chat.setIsRead(1);
		String messageId = TextHelper.randomUuid();
		chat.setMsgId(messageId);
		chat.setSendTime(System.currentTimeMillis());
		chat.setIsSending(true);
		chat.setSending(true);
		return chat;
	}
	
	/**
	 * 发送消息包装
	 * @param talkBean 对话消息
	 * @param chat 消息实体
	 * @param friend 当前好友
	 */
	public void sendPlainMessage(TalkBean talkBean, ChatBean chat, Friend friend){
		// The caller's TalkBean is changed in place, so after this call it holds the encoded text;
		// passing it in again would encode it twice.
		String text = Base64Helper.encode(talkBean.getMsg());
		talkBean.setMsg(text);
		
		String sendMsg = JsonUtils.toJson(talkBean);
		
		// User id "9999" switches the event type to "7701" and replaces the photo URL with the
		// JSON of the current user's sender bean.
		boolean isSystemPrompt = chat.getUserId().equals("9999");
		String eventType = isSystemPrompt ? "7701" : "1";
		String senderInfo = isSystemPrompt ? JsonUtils.toJson(new MessageConverter().toSenderBean(app.getCurrentUser())) : chat.getOwnPhotoUrl();
		
		SocketMessage message = SocketMessage.create(chat.getMsgId(),
				app.getCurrentUser().getEndTime(), chat.getUserId(), eventType, sendMsg,
				"1", "Base64", "", senderInfo);
		
		sendOrRecover(chat, message);
	}
	
	/**
	 * 发送消息
	 * @param chat 消息对象
	 * @param friend 好友实体
	 */
	public void sendMessage(ChatBean chat, Friend friend) {
		// A new TalkBean is built, so the encoding step never changes the text stored on chat.
		TalkBean talkBean = new TalkBean();
        talkBean.setMsg(chat.getMsg());
        talkBean.setType(chat.getType());
        
        // "111".equals is false for a null class id, so such friends get a one-to-one packet.
        if("111".equals(friend.getClassId())) {
        	sendGroupMessage(talkBean, chat, friend);
        } else {
        	sendPlainMessage(talkBean, chat, friend);
        }
	}
	
	/**
	 * 发送群消息
	 * @param talkBean 对话消息
	 * @param chat 消息实体
	 * @param friend 当前好友
	 */
	public void sendGroupMessage(TalkBean talkBean, ChatBean chat, Friend friend){
		String text = Base64Helper.encode(talkBean.getMsg());
		talkBean.setMsg(text);
		
		String sendMsg = JsonUtils.toJson(talkBean);
		// The group packet id joins the message id and the group account with "|": with "abc" and
		// "g1" it is "abc|g1".
		String msgId = chat.getMsgId()+"|"+chat.getAccount();
		String userAccount = app.getCurrentUser().getEndTime();
		GroupMemberManager memberDao = GroupMemberManager.getInstance(app);
		// The recipients are the group's member ids as the stored comma-separated string, sent
		// with event type "17".
		String userId =  memberDao.getMemberIds(chat.getAccount());
		SocketMessage message = SocketMessage.create(msgId, userAccount,
			userId, "17", sendMsg, "1", "Base64", "", chat.getOwnPhotoUrl());
		sendOrRecover(chat, message);
	}
}
