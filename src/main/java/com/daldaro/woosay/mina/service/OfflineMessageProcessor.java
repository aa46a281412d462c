/*
 * Turns a batch of offline socket messages into database writes and UI notifications, then
 * acknowledges the handled ids to the server. processBatchMessages parses the payload, and
 * processMessages passes each message to processSocketMessage. That method sorts chats,
 * recent-list entries and friends into three lists by command. Friends, chats and recent entries
 * are then saved in that order, so unread counts are taken after the chats are stored. The
 * comma-joined ids of handled messages become the msgid of a status message sent back with a reply
 * command derived from the batch command.
 */
package com.daldaro.woosay.mina.service;

import android.content.Context;
import android.os.Handler;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.bean.TalkBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.event.PushEvent;
import com.daldaro.woosay.ipc.IMessageCallback;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.Base64Helper;
import com.github.snowdream.android.util.Log;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineMessageProcessor extends BaseMsgProcess {
	/**
	 * Set by a 774 message and read at the end of a 110009 batch, where it chooses notifyPush over
	 * PushEvent 1001; it stays set across batches until such a batch clears it.
	 */
	private boolean shiftPending = false;

	public OfflineMessageProcessor(Context context, Handler handler,
			IMessageCallback callback) {
		super(context, handler, callback);
	}

	/**
	 * Returns the handled ids joined by commas, or null when none was handled; for example,
	 * handled ids 5 and 9 give "5,9". Messages rejected by processSocketMessage are only logged,
	 * so their ids are never acknowledged.
	 */
	private String processMessages(List<SocketMessage> messageList, int command) {
		List<ChatBean> cList = new ArrayList<ChatBean>();
		List<RecentMsg> rList = new ArrayList<RecentMsg>();
		List<Friend> fList = new ArrayList<Friend>();
		StringBuilder validMsgId = new StringBuilder();
		for (SocketMessage sm : messageList) {
			boolean processed = processSocketMessage(sm, fList, cList, rList);
			if (processed) {
				// Each id is followed by a comma; the trailing one is cut off before returning.
				validMsgId.append(String.valueOf(sm.getMsgid()) + ",");
			} else {
				if (null != sm) {
					Log.v("没有处理的消息：",
							new Gson().toJson(sm));
				}
			}
		}
		if (fList != null && fList.size() > 0) {
			for (int i = 0; i < fList.size(); i++) {
				// 已激活的好友保持激活状态
				Friend existDB = friendDao.findFriend(fList.get(i).getUserId());
				// Only a true flag is copied from the stored friend; when the stored friend is
				// inactive, the parsed record's own flag is saved.
				if (existDB != null) {
					if (existDB.getIsActive()) {
						fList.get(i).setIsActive(true);
					}
				}
				this.friendDao.saveFriend(fList.get(i));
			}
		}
		// Chats are inserted before the loop below because countUnread reads them; this way the
		// counts include this batch's messages.
		this.chatDao.insertAll(cList);
		ListIterator<RecentMsg> list = rList.listIterator();
		while (list.hasNext()) {
			RecentMsg rMsg = list.next();
			long count = chatDao.countUnread(rMsg.getAccount());
			// The long count is narrowed to int by a plain cast.
			int counter = (int) count;
			rMsg.setUnreadCount(counter);
		}
		classDao.insertRecentMsgs(rList);
		// Batches 110001 and 110005 show the newest chat. Batch 110009 shows it only if friends
		// were collected, then either sends the pending shift push or reports PushEvent 1001 to
		// the listener.
		switch (command) {
		case 110001:
			notifyLatestMessage(cList);
			break;
		case 110005:
			notifyLatestMessage(cList);
			break;
		case 110009:
			if (null != fList && fList.size() > 0) {
				notifyLatestMessage(cList);
			}
			if (shiftPending) {
				shiftPending = false;
				notifyPush();
			} else {
				if (this.serviceListener != null) {
					try {
						// A listener failure is printed and ignored, so the ids are still returned
						// and acknowledged.
						this.serviceListener.onPushEvent(new PushEvent(1001));
					} catch (Exception e)
					{ e.printStackTrace();
					}
				} 
			}
			break;
		default:
			break;
		}
		if (validMsgId == null || validMsgId.length() <= 0) {
			return null;
		} else {
			return validMsgId.toString().substring(0,
					validMsgId.toString().length() - 1);
		}
	}

	/**
	 * Queues a chat and its recent entry only when no stored chat has the same message id, so a
	 * redelivered message is not inserted or downloaded twice. New voice messages also start their
	 * audio download here.
	 */
	private void saveNewMessage(ChatBean chatBean, ChatBean existed,
			List<ChatBean> cList, List<RecentMsg> rList) {
		if (null == existed) {
			RecentMsg recent = this.chatDao.buildNotification(chatBean);
			cList.add(chatBean);
			rList.add(recent);

			if ("Voice".equals(chatBean.getType())) {
				this.downloadVoice(chatBean);
			}
		}
	}

	/**
	 * Applies one message by its numeric command and reports whether its id should be
	 * acknowledged. It returns false for an unparsable command and for command 11 from a
	 * non-friend. It also returns false when markRead, the 885 parse, acceptFriend or
	 * activateFriend throws. Every other command, unknown ones included, returns true.
	 */
	private synchronized boolean processSocketMessage(SocketMessage sm,
			List<Friend> fList, List<ChatBean> cList, List<RecentMsg> rList) {
		String messageDetail = sm.getMessageDetail();
		int command = 0;
		try {
			command = Integer.parseInt(sm.getMessageCommand());
		} catch (Exception e) {
			return false;
		}
		String msgId = sm.getMsgid();
		// Whether the msgid contains "|" is passed to buildChatBean as a flag; command 19 later
		// uses only the part before the first "|".
		ChatBean chatBean = this.buildChatBean(sm, msgId.contains("|"));
		// Voice messages take their duration from the MessageAudioDuration field of the decoded
		// body; if that JSON fails to parse, the duration is stored as an empty string.
		if ("Voice".equals(chatBean.getType())) {
			String time = "";
			try {
				time = new JSONObject(Base64Helper.decode(chatBean.getMsg()))
						.getString("MessageAudioDuration");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			chatBean.setLocalVoiceTime(time);
		}
		// The body is decoded with Base64Helper here, before any command branch runs.
		chatBean.setMsg(Base64Helper.decode(chatBean.getMsg()));
		// This lookup, done before the switch, is what saveNewMessage uses to decide whether the
		// message is new.
		ChatBean existed = this.chatDao.findByMsgId(chatBean.getMsgId());
		switch (command) {
		// Commands 7, 8, 77 and 110 become system chats under fixed user ids and accounts. Each is
		// sent to the UI handler as what 1 and then queued if new.
		case 7:
			chatBean.setUserId("007");
			chatBean.setAccount("7");
			// Command 7 appends " ℃," and the current user's location to the text, so it requires
			// a logged-in user.
			String userName = getApp().getCurrentUser().getLocation();
			chatBean.setMsg(Base64Helper.decode(chatBean.getMsg()) + " ℃,"
					+ userName);
			this.uiHandler.sendMessage(this.uiHandler.obtainMessage(1, chatBean));
			this.saveNewMessage(chatBean, existed, cList, rList);
			break;
		case 8:
			chatBean.setUserId("008");
			chatBean.setAccount("8");
			this.uiHandler.sendMessage(this.uiHandler.obtainMessage(1, chatBean));
			this.saveNewMessage(chatBean, existed, cList, rList);
			break;
		case 11:
			// A non-friend sender makes the message unhandled, so its id is left out of the
			// acknowledgement.
			if (!hasFriend(sm.getSender())) {
				return false;
			}
			this.saveNewMessage(chatBean, existed, cList, rList);
			break;
		case 16:
			// Command 16 marks by the raw msgid. Command 19 instead uses the part before the first
			// "|"; for example, "42|x" marks id 42.
			this.chatDao.markUnreadByUser(sm.getMsgid());
			break;
		case 19:
			sm.setMsgid(msgId);
			try {
				this.chatDao.markRead(sm.getSender(),
						msgId.split("\\|")[0]);
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			break;
		case 77:
			chatBean.setUserId("011");
			chatBean.setAccount("11");
			this.uiHandler.sendMessage(this.uiHandler.obtainMessage(1, chatBean));
			this.saveNewMessage(chatBean, existed, cList, rList);
			break;
		case 110:
			String content = "";
			// The Msg field of the raw detail JSON is used; an empty detail or a parse failure
			// leaves the content empty.
			if (messageDetail != null && messageDetail.length() > 0) {
				try {
					content = new JSONObject(messageDetail)
							.getString("Msg");
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			Log.v("OffLineMsgProcessor", content);
			// A pipe-separated Msg is decoded part by part and rejoined with "|", for example
			// "a|b|c|d" becomes decode(a)|decode(b)|decode(c)|decode(d). Only the first four parts
			// are used, and the content must have at least four.
			if (content.length() > 0 && content.contains("|")) {
				StringBuilder sb = new StringBuilder();
				sb.append(Base64Helper.decode(content.split("\\|")[0]));
				sb.append("|");
				sb.append(Base64Helper.decode(content.split("\\|")[1]));
				sb.append("|");
				sb.append(Base64Helper.decode(content.split("\\|")[2]));
				sb.append("|");
				sb.append(Base64Helper.decode(content.split("\\|")[3]));
				chatBean.setMsg(sb.toString());
			} else {
				chatBean.setMsg(Base64Helper.decode(content));
			}
			chatBean.setUserId("012");
			chatBean.setAccount("12");
			this.uiHandler.sendMessage(this.uiHandler.obtainMessage(1, chatBean));
			this.saveNewMessage(chatBean, existed, cList, rList);
			break;
		case 771:
		case 881:
			// 离线批量添加好友
			if (null == messageDetail || messageDetail.length() <= 0) {
				break;
			}
			List<Friend> fds = this.parseFriendList(messageDetail);
			// The whole batch is skipped when its first friend is already saved. Inserted friends
			// also go into fList, so processMessages saves them again with their active flag and
			// can show the newest chat.
			if (fds != null && fds.size() > 0 && !friendDao.isSaved(fds.get(0))) {
				friendDao.insertFriends(fds);
				Log.v("OffLineMsgProcessor", "离线批量添加好友："
						+ fds.get(0).getUserName());
				fList.addAll(fds);
				// Only for command 771, and only when the current user's grade is "3", a system
				// chat under user 010 announces the first friend's name, class style and class
				// name.
				if (getApp().getCurrentUser() != null&&getApp().getCurrentUser().getGrade()
						.equals("3")&&command==771) {
					chatBean.setMsg(fds.get(0).getUserName()
							+ ","+fds.get(0).getClassStyle()+"--"+fds.get(0).getClassName());
					chatBean.setUserId("010");
					chatBean.setAccount("10");
					this.uiHandler.sendMessage(this.uiHandler.obtainMessage(1,
							chatBean));
					this.saveNewMessage(chatBean, existed, cList, rList);				
				}
			}
			break;
		case 772:
		case 882:
			if (null == messageDetail || messageDetail.length() <= 0) {
				break;
			}
			List<Friend> fds2 = this.parseFriendList(messageDetail);
			// Unlike 771/881, these friends are saved without the already-saved check and are not
			// added to fList.
			if (fds2 != null && fds2.size() > 0) {
				this.saveFriends(fds2);
			}
			break;
		case 773:
		case 883:
			// 接受添加好友（离线消息过来的）
			if (null == messageDetail || messageDetail.length() <= 0) {
				break;
			}
			try {
				this.acceptFriend(messageDetail);
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
			break;
		case 774:
			// 开始批量转班分班
			Log.v("OffLineMsgProcessor", "批量转班分班...");
			// Only records that a shift happened; the push itself is sent when a 110009 batch
			// finishes in processMessages.
			shiftPending = true;
			break;
		case 885:
			// 批量解除绑定
			List<String> fIds = null;
			try {
				// The decoded Msg of the parsed talk bean is split on commas into friend ids; ids
				// with no stored friend are skipped.
				TalkBean pb = (TalkBean) ParserFactory
						.createTalkBeanParser().parse(messageDetail);
				fIds = Arrays.asList(Base64Helper.decode(
						pb.getMsg()).split(","));
			} catch (JSONException e1) {
				e1.printStackTrace();
				return false;
			}
			if (null != fIds && fIds.size() > 0) {
				Friend friend = null;
				for (String fId : fIds) {
					friend = friendDao.findFriend(fId);
					if (friend != null) {
						deleteFriend(friend);
					}
				}
			}

			break;
		case 991:
			// 批量激活
			Log.v("OffLineMsgProcessor", "批量离线激活");
			try {
				this.activateFriend(messageDetail);
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
			break;
		case 999:
			// Logout still returns true, so this message's id is acknowledged.
			this.notifyLogout();
			this.uiHandler.sendEmptyMessage(7);
			break;
		case 7702:
			// 处理服务助手消息
			Friend fds3 = createAssistantFriend();
			friendDao.saveFriend(fds3);
			chatBean.setUserId("9999");
			chatBean.setAccount(AppConfig.servicePhone);
			saveNewMessage(chatBean, existed, cList, rList);
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Sends only the last chat of the batch to the UI handler as what 9; an empty list sends
	 * nothing.
	 */
	private void notifyLatestMessage(List<ChatBean> cList) {
		Log.v("OffLineMsgProcessor", "cList:" + cList.size());
		if (cList != null && cList.size() > 0) {
			ChatBean cb = cList.get(cList.size() - 1);
			this.uiHandler.sendMessage(this.uiHandler.obtainMessage(9, cb));
		}
	}

	/**
	 * 批量处理离线消息
	 */
	public void processBatchMessages(String data, Handler handler, int command) {
		List<SocketMessage> smList = null;
		try {
			// A payload that fails to parse is dropped without acknowledgement.
			smList = ParserFactory.createUpdateParser().parse(data);
		} catch (JSONException e) {
			return;
		}

		String newCommand = null;
		// The acknowledgement carries the current user's end time as sender and blank routing
		// fields; only its msgid changes per batch.
		SocketMessage sm = new SocketMessage();
		sm.setSender(WooSayApplication.getInstance().getCurrentUser().getEndTime());
		sm.setClassid("");
		sm.setDbinfoid("");
		sm.setOrgid("");
		sm.setUserStyle("");
		sm.setLoginstyle("");
		sm.setOrgname("");
		sm.setOwnPhotourl("");
		String msgId = this.processMessages(smList, command);
		// When no message was handled, nothing is acknowledged and no refresh is sent.
		if (msgId == null) {
			Log.v("批量处理得出的msgId==null...");
			return;
		} else {
			sm.setMsgid(msgId);
		}
		// Each batch command is answered with its reply command; for example, 110001 gets 110002
		// and also sends what 8 to the caller's handler. A command with no case leaves newCommand
		// null.
		switch (command) {
		case 110001:
			newCommand = "110002";
			// 同时刷新列表
			handler.sendEmptyMessage(8);
			break;
		case 110003:
			newCommand = "110004";
			if (this.serviceListener != null) {
				try {
					// Batch 110003 refreshes data and status through the listener; errors are
					// printed and ignored.
					this.serviceListener.onDataRefresh();
					this.serviceListener.onStatusChanged();
				} catch (Exception e)
				{ e.printStackTrace();
				}
			} 
			break;
		case 110005:
			newCommand = "110006";
			handler.sendEmptyMessage(8);
			break;
		case 110009:
			newCommand = "110010";
			break;
		case 110013:
			newCommand = "1100114";
			handler.sendEmptyMessage(8);
			break;
		default:
			break;
		}
		this.sendStatus(sm, newCommand);
	}
}
