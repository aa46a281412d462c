/*
 * Stores and queries ChatBean rows per account and handles the side effects around them:
 * recent-message entries through RecentMsgManager, friend names and photos through FriendManager,
 * and outgoing socket messages through MessageServiceManager. Rows are split by the sendToGroup
 * flag. Many reads fetch newest id first and then reverse the list, so callers get rows oldest
 * first. On own rows, isRead 1 and 9 mark messages that sendPending tries to send and countUnread
 * counts, and 0 marks them done. One instance is created lazily, and its DAO is re-read from the
 * application DaoSession on each getInstance call.
 */
package com.daldaro.woosay.dao.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.MessageConverter;
import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.bean.UserBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.ChatBeanDao;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.NameLocalizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatCache extends BaseCache {

	private static ChatCache instance;
	private static Context appContext;
	private ChatBeanDao chatDao;

	private ChatCache() {
	}

	/**
	 * Only the first call creates the instance and keeps the application context of its argument;
	 * later arguments are ignored.
	 */
	public static ChatCache getInstance(Context context) {
		if (instance == null) {
			instance = new ChatCache();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.chatDao = daoSession.getChatBeanDao();
		return instance;
	}

	/**
	 * Returns the largest id in the table, found by ordering ids descending and taking one row, or
	 * 0 when the table is empty.
	 */
	public long getLastId() {
		List<ChatBean> list = chatDao.queryBuilder()
				.orderDesc(ChatBeanDao.Properties.id).limit(1).offset(0).list();
		long id = 0;
		if (list != null && list.size() > 0) {
			id = list.get(0).getId();
		}
		return id;
	}

	/**
	 * Takes rows for the account with sendToGroup false. Each fetched row is inserted at index 0, so
	 * the result is the reverse of the fetched order: for example, ids 9, 8, 7 become 7, 8, 9.
	 */
	public List<ChatBean> loadPage(int size, int page, String account) {
		// The first parameter goes to offset and the second to limit, so loadPage(20, 10, a) skips
		// the 20 newest matching rows and returns the next 10.
		QueryBuilder qb = chatDao.queryBuilder();
		qb.where(ChatBeanDao.Properties.account.eq((Object) account),
				new WhereCondition[]{ChatBeanDao.Properties.sendToGroup.eq(false)})
				.orderDesc(ChatBeanDao.Properties.id)
				.offset(size).limit(page);
		List<ChatBean> list = qb.list();
		List<ChatBean> result = new ArrayList<ChatBean>();
		for (Iterator<ChatBean> iterator = list.iterator(); iterator.hasNext();) {
			ChatBean bean = iterator.next();
			result.add(0, bean);
		}
		return result;
	}

	public void sendChat(ChatBean s) {
		// Nothing is stored or updated unless the bean has a non-empty msgId.
		boolean canSend = (s != null && s.getMsgId() != null && s.getMsgId().length() > 0);
		if (!canSend) {
			return;
		}
		// The row is inserted first so that countUnread below includes it.
		this.chatDao.insert(s);
		MessageConverter converter = new MessageConverter();
		RecentMsg msg = converter.toChatRecord(s, appContext);
		RecentMsgManager msgManager = RecentMsgManager.getInstance(appContext);
		// Name and photo come from the friend matching the bean's userId. With no friend both are
		// empty strings, and a friend with no name gets an empty name.
		Friend friend = FriendManager.getInstance(appContext).findFriend(s.getUserId());
		if (friend != null) {
			if (friend.getUserName() != null) {
				msg.setName(friend.getUserName());
			} else {
				msg.setName("");
			}
			msg.setPhotoUrl(friend.getUserPhotoUrl());
		} else {
			msg.setName("");
			msg.setPhotoUrl("");
		}
		// The recent-message entry gets the unread count for the bean's account and is then passed
		// to deleteRecentMsg; with a null account this step is skipped.
		if (s.getAccount() != null) {
			long count = countUnread(s.getAccount());
			msg.setUnreadCount((int) count);
			msgManager.deleteRecentMsg(msg);
		}
	}

	/**
	 * Fetches this account's own rows (isOwn 1) with non-zero isRead, but only values 1 and 9 are
	 * sent. All fetched rows are then written back in one transaction, and the account's
	 * recent-message unread count is set to 0.
	 */
	public void sendPending(String account) {
		QueryBuilder qb = chatDao.queryBuilder();
		qb.where(ChatBeanDao.Properties.account.eq((Object) account),
				new WhereCondition[]{ChatBeanDao.Properties.isOwn.eq(1),
						ChatBeanDao.Properties.isRead.notEq(0)});
		List<ChatBean> list = qb.list();
		for (Iterator<ChatBean> iterator = list.iterator(); iterator.hasNext();) {
			ChatBean n = iterator.next();
			int type = n.getIsRead();
			// A row is reset to 0 only after sendMessage returns. If sending throws, the message
			// service is destroyed and rebound and the row keeps its value, so the next call tries
			// it again. Rows with isRead 1 also need a userId.
			if (type == 1 && n.getUserId() != null && (!isLocalOnly(n))) {
				try {
					// Code "16" goes with isRead 1 and "19" with isRead 9 below; the other
					// arguments are the same in both branches.
					SocketMessage msg = SocketMessage.create(n.getMsgId(),
							WooSayApplication.getInstance().getCurrentUser().getEndTime(),
							n.getUserId(),
							"16",
							"",
							"1",
							"",
							"",
							n.getOwnPhotoUrl());
					MessageServiceManager.getInstance().getMessageProcess().sendMessage(msg, n);
					n.setIsRead(0);
				} catch (Exception e) {
					e.printStackTrace();
					MessageServiceManager.getInstance().destroyService();
					MessageServiceManager.getInstance().bindService(WooSayApplication.getAppContext());
				}
			} else if (type == 9 && (!isLocalOnly(n))) {
				try {
					SocketMessage msg = SocketMessage.create(n.getMsgId(),
							WooSayApplication.getInstance().getCurrentUser().getEndTime(),
							n.getUserId(),
							"19",
							"",
							"1",
							"",
							"",
							n.getOwnPhotoUrl());
					MessageServiceManager.getInstance().getMessageProcess().sendMessage(msg, n);
					n.setIsRead(0);
				} catch (Exception e) {
					e.printStackTrace();
					MessageServiceManager.getInstance().destroyService();
					MessageServiceManager.getInstance().bindService(WooSayApplication.getAppContext());
				}
			}
			// Rows whose account passes AppConfig.isRecordableType are never sent but are still
			// reset to 0, so they drop out of the next query.
			if (isLocalOnly(n)) {
				n.setIsRead(0);
			}
		}
		// Rows whose send failed, or whose isRead was neither 1 nor 9, go back with their values
		// unchanged.
		this.chatDao.updateInTx(list);
		RecentMsgManager.getInstance(appContext).updateUnreadCount(account, 0);
	}

	/**
	 * Sets isRead to 0 on each row matching both userId and msgId, in one transaction; with no
	 * match the table is left unchanged.
	 */
	public void markRead(String userId, String msgId) {
		QueryBuilder qb = chatDao.queryBuilder();
		qb.where(ChatBeanDao.Properties.userId.eq((Object) userId),
				new WhereCondition[]{ChatBeanDao.Properties.msgId.eq((Object) msgId)});
		List<ChatBean> list = qb.list();
		for (Iterator<ChatBean> iterator = list.iterator(); iterator.hasNext();) {
			ChatBean un = iterator.next();
			un.setIsRead(0);
		}
		this.chatDao.updateInTx(list);
	}

	/**
	 * Sets isSend to 0 on every row with this msgId, whatever its sendToGroup value.
	 */
	public void updateChatSending(String msgId, boolean removeLocal) {

		List<ChatBean> list = chatDao.queryBuilder()
				.where(ChatBeanDao.Properties.msgId.eq((Object) msgId), new WhereCondition[0]).list();
		for (Iterator<ChatBean> iterator = list.iterator(); iterator.hasNext();) {
			ChatBean un = iterator.next();
			un.setIsSend(0);
		}
		this.chatDao.updateInTx(list);
	}

	public void insertAll(List<ChatBean> chatInfoList) {
		chatDao.insertOrReplaceInTx(chatInfoList);
	}

	/**
	 * Saves the whole batch, then builds a recent-message entry from the first bean only and
	 * passes it to deleteRecentMsg; an empty list skips that step. Unlike sendChat, name and photo
	 * are set only when a friend matching userId is found, and no unread count is set.
	 */
	public void saveAndNotify(List<ChatBean> chatInfoList, String userId) {
		chatDao.insertOrReplaceInTx((Iterable) chatInfoList);
		if (chatInfoList != null && chatInfoList.size() > 0) {
			ChatBean ci = chatInfoList.get(0);
			MessageConverter converter = new MessageConverter();
			RecentMsg msg = converter.toChatRecord(ci, appContext);
			RecentMsgManager msgManager = RecentMsgManager.getInstance(appContext);
			Friend friend = FriendManager.getInstance(appContext).findFriend(userId);
			if (friend != null) {
				msg.setName(friend.getUserName());
				msg.setPhotoUrl(friend.getUserPhotoUrl());
			}
			msgManager.deleteRecentMsg(msg);
		}
	}

	/**
	 * True only for a non-null account that AppConfig.isRecordableType accepts; sendPending uses
	 * this to skip sending.
	 */
	private boolean isLocalOnly(ChatBean bean) {
		return (bean != null && bean.getAccount() != null && AppConfig.isRecordableType(bean.getAccount()));
	}

	/**
	 * Builds the same named recent-message entry as sendChat without saving anything, and returns
	 * null when the bean is null or has no msgId.
	 */
	public RecentMsg buildNotification(ChatBean s) {
		RecentMsg msg = null;
		if (s != null && s.getMsgId() != null && s.getMsgId().length() > 0) {
			MessageConverter converter = new MessageConverter();
			msg = converter.toChatRecord(s, appContext);
			Friend friend = FriendManager.getInstance(appContext).findFriend(s.getUserId());
			if (friend != null) {
				if (friend.getUserName() != null) {
					msg.setName(friend.getUserName());
				} else {
					msg.setName("");
				}
				msg.setPhotoUrl(friend.getUserPhotoUrl());
			} else {
				msg.setName("");
				msg.setPhotoUrl("");
			}
		}
		return msg;
	}

	/**
	 * Raw SQL path for sendToGroup rows. Group by MSG_ID collapses rows that share a msgId into
	 * one, and offset and size fill the limit clause, so offset 20 and size 10 give "limit 20,10"
	 * over rows sorted by ID descending.
	 */
	@SuppressLint("DefaultLocale")
	public List<ChatBean> loadRawPage(int offset, int size, String account) {
		Cursor cur = null;
		SQLiteDatabase sdb = this.chatDao.getDatabase();
		List<ChatBean> list = new ArrayList<ChatBean>();
		ChatBean cb;
		String sql;
		try {
			sdb.beginTransaction();
			sql = String.format("select * from CHAT_BEAN where ACCOUNT = ? and SEND_TO_GROUP = '1' group by MSG_ID order by ID desc limit %d,%d", offset, size);
			// The account is bound as a query argument rather than formatted into the SQL.
			cur = sdb.rawQuery(sql, new String[]{String.valueOf(account)});
			while (cur.moveToNext()) {
				cb = cursorToBean(cur);
				// Prepending reverses the descending order, so the returned page runs oldest
				// first.
				list.add(0, cb);
			}
			sdb.endTransaction();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		return list;
	}

	/**
	 * Copies only these columns, so id and the sendToGroup flag keep their defaults. The setter calls
	 * define the mapping, not the local variable names.
	 */
	private ChatBean cursorToBean(Cursor cur) {
		ChatBean cb = new ChatBean();
		int sent = cur.getInt(cur.getColumnIndex("IS_OWN"));
		String msg = cur.getString(cur.getColumnIndex("MSG"));
		String type = cur.getString(cur.getColumnIndex("TYPE"));
		String seq = cur.getString(cur.getColumnIndex("USER_ID"));
		int locallyRead = cur.getInt(cur.getColumnIndex("IS_READ"));
		String time = cur.getString(cur.getColumnIndex("TIME"));
		String dateTime = cur.getString(cur.getColumnIndex("MSG_ID"));
		int locallySent = cur.getInt(cur.getColumnIndex("IS_SEND"));
		String receiver = cur.getString(cur.getColumnIndex("ACCOUNT"));
		String ownPhoto = cur.getString(cur.getColumnIndex("OWN_PHOTO_URL"));
		String localImage = cur.getString(cur.getColumnIndex("LOCAL_IMAGE"));
		String localVoice = cur.getString(cur.getColumnIndex("LOCAL_VOICE"));
		String voiceSecond = cur.getString(cur.getColumnIndex("LOCAL_VOICE_TIME"));
		cb.setIsOwn(sent);
		cb.setMsg(msg);
		cb.setType(type);
		cb.setUserId(seq);
		cb.setIsRead(locallyRead);
		cb.setTime(time);
		cb.setMsgId(dateTime);
		cb.setIsSend(locallySent);
		cb.setAccount(receiver);
		cb.setOwnPhotoUrl(ownPhoto);
		cb.setLocalImage(localImage);
		cb.setLocalVoice(localVoice);
		cb.setLocalVoiceTime(voiceSecond);
		return cb;
	}

	/**
	 * Returns every non-sendToGroup row of the account, oldest id first, by reading newest first
	 * and prepending each row.
	 */
	public List<ChatBean> loadHistoryAsc(String account) {
		QueryBuilder qb = chatDao.queryBuilder();
		qb.where(ChatBeanDao.Properties.account.eq((Object) account),
				new WhereCondition[]{ChatBeanDao.Properties.sendToGroup.eq(false)})
				.orderDesc(ChatBeanDao.Properties.id);
		List<ChatBean> list = qb.list();

		List<ChatBean> result = new ArrayList<ChatBean>();
		for (Iterator<ChatBean> iterator = list.iterator(); iterator.hasNext();) {
			result.add(0, iterator.next());
		}
		return result;
	}

	public void clearAll() {
		this.chatDao.deleteAll();
	}

	/**
	 * Deletes, rather than updates, all rows of the account whose sendToGroup equals the given
	 * flag; true removes the group rows and false the others.
	 */
	public void setMuted(String account, boolean muted) {
		QueryBuilder qb = chatDao.queryBuilder();
		qb.where(ChatBeanDao.Properties.account.eq((Object) account),
				new WhereCondition[]{ChatBeanDao.Properties.sendToGroup.eq(muted)});
		qb.buildDelete().executeDeleteWithoutDetachingEntities();
	}

	public void updateAll(List<ChatBean> list) {
		this.chatDao.updateInTx(list);
	}

	/**
	 * Exposes the DAO so callers can run queries that this class does not wrap.
	 */
	public ChatBeanDao getDao() {
		return this.chatDao;
	}

	/**
	 * Like loadHistoryAsc, but for rows with sendToGroup true.
	 */
	public List<ChatBean> loadStarred(String account) {
		QueryBuilder qb = this.chatDao.queryBuilder();
		qb.where(ChatBeanDao.Properties.account.eq((Object) account),
				new WhereCondition[]{ChatBeanDao.Properties.sendToGroup.eq(true)})
				.orderDesc(ChatBeanDao.Properties.id);
		List<ChatBean> list = qb.list();

		List<ChatBean> result = new ArrayList<ChatBean>();
		for (Iterator<ChatBean> iterator = list.iterator(); iterator.hasNext();) {
			result.add(0, iterator.next());
		}
		return result;
	}

	/**
	 * Copies the voice file path and its time from the given bean onto every sendToGroup row that
	 * shares its msgId, in one transaction.
	 */
	public void syncStatus(ChatBean entity) {
		QueryBuilder qb = this.chatDao.queryBuilder();
		qb.where(ChatBeanDao.Properties.msgId.eq((Object) entity.getMsgId()),
				new WhereCondition[]{ChatBeanDao.Properties.sendToGroup.eq(true)});
		List<ChatBean> list = qb.list();
		for (Iterator<ChatBean> iterator = list.iterator(); iterator.hasNext();) {
			ChatBean lm = iterator.next();
			lm.setLocalVoice(entity.getLocalVoice());
			lm.setLocalVoiceTime(entity.getLocalVoiceTime());
		}
		this.chatDao.updateInTx(list);
	}

	/**
	 * Creates one UserBean per row sharing the account and msgId with sendToGroup true. A non-zero
	 * isSend shows ws_voice_sent and a non-zero isRead shows ws_unread.
	 */
	public List<UserBean> buildListItems(ChatBean s) {
		QueryBuilder qb = this.chatDao.queryBuilder();
		qb.where(ChatBeanDao.Properties.account.eq((Object) s.getAccount()),
				new WhereCondition[]{ChatBeanDao.Properties.msgId.eq((Object) s.getMsgId()),
						ChatBeanDao.Properties.sendToGroup.eq(true)});
		List<ChatBean> list = qb.list();
		List<UserBean> out = new ArrayList<UserBean>();
		for (Iterator<ChatBean> iterator = list.iterator(); iterator.hasNext();) {
			UserBean userBean = new UserBean();
			ChatBean bean = iterator.next();
			Friend friend = FriendManager.getInstance(appContext).findFriend(bean.getUserId());
			int sentStatus = bean.getIsSend();
			int readStatus = bean.getIsRead();
			// Status 0 maps to the sending and read texts; the read text is stored in phone and
			// the sent text in email.
			String sentText = (sentStatus == 0) ? appContext.getString(R.string.ws_voice_sending)
					: appContext.getString(R.string.ws_voice_sent);
			String readText = (readStatus == 0) ? appContext.getString(R.string.ws_read)
					: appContext.getString(R.string.ws_unread);
			userBean.setPhone(readText);
			userBean.setEmail(sentText);
			if (friend != null && friend.getIsActive() != null) {
				userBean.setVerified(friend.getIsActive().booleanValue());
			}
			// Falls back to the stranger label when no friend is found or its name is null or
			// empty; otherwise the name goes through NameLocalizer.
			String memoName = (friend != null) ? friend.getUserName() : null;
			if (memoName == null || memoName.length() == 0 || memoName.equals("")) {
				userBean.setName(appContext.getString(R.string.ws_chat_streanger));
			} else {
				userBean.setName(NameLocalizer.localizeName(memoName));
			}
			out.add(userBean);
		}
		return out;
	}

	/**
	 * Sets isRead to 0 on the rows with this msgId and sendToGroup false.
	 */
	public void markUnreadByUser(String msgId) {
		QueryBuilder qb = this.chatDao.queryBuilder();
		qb.where(ChatBeanDao.Properties.msgId.eq((Object) msgId),
				new WhereCondition[]{ChatBeanDao.Properties.sendToGroup.eq(false)});
		List<ChatBean> list = qb.list();
		for (Iterator<ChatBean> iterator = list.iterator(); iterator.hasNext();) {
			ChatBean bean = iterator.next();
			bean.setIsRead(0);
		}
		this.chatDao.updateInTx(list);
	}

	public void update(ChatBean bean) {
		chatDao.update(bean);
	}

	/**
	 * Bulk-deletes every row whose account equals the argument, group or not, without detaching
	 * loaded entities.
	 */
	public void deleteByUser(String user) {
		this.chatDao.queryBuilder().where(ChatBeanDao.Properties.account.eq((Object) user), new WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * A null user returns 0 without querying. Otherwise isOwn == 1 is combined with a nested
	 * condition built from isRead 1 and isRead 9.
	 */
	public long countUnread(String user) {
		QueryBuilder qb = this.chatDao.queryBuilder();
		long count = 0L;
		if (user != null) {
			qb.where(ChatBeanDao.Properties.account.eq((Object) user),
					new WhereCondition[]{ChatBeanDao.Properties.isOwn.eq(1),
							qb.or(ChatBeanDao.Properties.isRead.eq(1),
									ChatBeanDao.Properties.isRead.eq(9), new WhereCondition[0])});
			// Example: three own rows of account A with isRead 1, 9 and 0 give a count of 2.
			count = qb.buildCount().count();
		}
		return count;
	}

	/**
	 * Returns the first row with this msgId in query order, or null when none exists; further
	 * matches are ignored.
	 */
	public ChatBean findByMsgId(String msgId) {
		List<ChatBean> list = this.chatDao.queryBuilder().where(ChatBeanDao.Properties.msgId.eq((Object) msgId), new WhereCondition[0]).list();
		ChatBean bean = null;
		if (list != null && list.size() > 0) {
			bean = list.get(0);
		}
		return bean;
	}

	public List<ChatBean> listByLocalImage(String localImage) {
		List<ChatBean> list = this.chatDao.queryBuilder().where(ChatBeanDao.Properties.localImage.eq((Object) localImage), new WhereCondition[0]).list();
		return list;
	}

	/**
	 * Same first-or-null lookup as findByMsgId, keyed on the local image path; listByLocalImage
	 * returns every match.
	 */
	public ChatBean findByLocalImage(String localImage) {
		List<ChatBean> list = this.chatDao.queryBuilder().where(ChatBeanDao.Properties.localImage.eq((Object) localImage), new WhereCondition[0]).list();
		ChatBean bean = null;
		if (list != null && list.size() > 0) {
			bean = list.get(0);
		}
		return bean;
	}

	public List<ChatBean> listByLocalVoice(String localVoice) {
		List<ChatBean> list = this.chatDao.queryBuilder().where(ChatBeanDao.Properties.localVoice.eq((Object) localVoice), new WhereCondition[0]).list();
		return list;
	}

	/**
	 * First-or-null lookup on the local voice path.
	 */
	public ChatBean findByLocalVoice(String localVoice) {
		List<ChatBean> list = this.chatDao.queryBuilder().where(ChatBeanDao.Properties.localVoice.eq((Object) localVoice), new WhereCondition[0]).list();
		ChatBean bean = null;
		if (list != null && list.size() > 0) {
			bean = list.get(0);
		}
		return bean;
	}

}
