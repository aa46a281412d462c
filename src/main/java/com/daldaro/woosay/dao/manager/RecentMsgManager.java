/*
 * Maintains RECENT_MSG rows keyed by a friend's userAccount, one row per conversation. getInstance
 * shares one manager and rebinds its DAO from the current DaoSession on each call. loadRecentMsgs
 * lists entries newest first and filters them against FRIEND through FriendManager. The update
 * methods load a row by key, change its name, photo or unread count, and do nothing when the key
 * is absent; updateRecentMsg and syncRecentMsgs copy name and photo from Friend objects.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.dao.RecentMsgDao;
import com.daldaro.woosay.util.NameLocalizer;

import java.util.ArrayList;
import java.util.List;

public class RecentMsgManager extends BaseCache {

	private RecentMsgDao recentMsgDao;
	
	private static RecentMsgManager instance = null;
	private static Context appContext;

	private RecentMsgManager() {
	}

	public static RecentMsgManager getInstance(Context context) {
		if (instance == null) {
			instance = new RecentMsgManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.recentMsgDao = daoSession.getRecentMsgDao();
		return instance;
	}
	public RecentMsgDao getRecentMsgDao() {
		return recentMsgDao;
	}

	/**
	 * 更新最新消息头像和名称
	 * 
	 * @param friend
	 * @return
	 */
	public RecentMsg updateRecentMsg(Friend friend) {
		// Returns the updated row, or null when no entry exists for this account.
		RecentMsg recentMsg = (RecentMsg) recentMsgDao.load(friend.getUserAccount());
		if (recentMsg != null) {
			recentMsg.setPhotoUrl(friend.getUserPhotoUrl());
			recentMsg.setName(friend.getUserName());
			recentMsgDao.update(recentMsg);
		}
		return recentMsg;
	}

	/**
	 * 根据好友的ID查询最新的一条消息
	 * 
	 * @param friendId
	 * @return
	 */
	public RecentMsg findRecentMsg(String friendId) {
		return (RecentMsg) recentMsgDao.load(friendId);
	}
	
	/**
	 * 查询所有的最新消息
	 * @return
	 */
	public List loadRecentMsgs(){
		FriendManager friendManager = FriendManager.getInstance(appContext);
		QueryBuilder qb = recentMsgDao.queryBuilder();
		qb.orderDesc(RecentMsgDao.Properties.time);
		List allMsgs = qb.list();
		List data = new ArrayList<>();
		for(RecentMsg recentMsg : (List<RecentMsg>)allMsgs){
			// Entries whose account is null, the text "null" or empty are dropped.
			if(recentMsg.getAccount() != null){
				if(!recentMsg.getAccount().equals("null") && !recentMsg.getAccount().equals("")){
					// The friend lookup serves only as an existence check; its localized data is
					// not copied into the entry.
					Friend friend = friendManager.findFriendDetails(recentMsg.getAccount());
					if(friend != null){
						// Only entries with msgType 0 get their name localized.
						if (recentMsg.getMsgType() == 0) {
							recentMsg.setName(NameLocalizer.localizeName(recentMsg.getName()));
						}
						data.add(recentMsg);
					} else{
						// Without a matching friend, an entry is kept only if
						// AppConfig.isRecordableType accepts its account.
						if(AppConfig.isRecordableType(recentMsg.getAccount())){
							data.add(recentMsg);
						}
					}
				}
				
			}
		}
		return data;
	}

	/**
	 * 保存一条最新消息
	 * 
	 * @param dao
	 */
	public void deleteRecentMsg(RecentMsg dao) {
		// Despite its name, this saves with insert-or-replace. A null entry, or one without an
		// account, is ignored.
		if(dao != null && dao.getAccount() != null){
			recentMsgDao.insertOrReplace(dao);
		}
	}

	/**
	 * 更新未读取的信息数
	 * 
	 * @param friendId
	 * @param unReadCount
	 */
	public void updateUnreadCount(String friendId, int unReadCount) {

		RecentMsg recentMsg = (RecentMsg) recentMsgDao.load(friendId);
		if (recentMsg != null) {
			recentMsg.setUnreadCount(unReadCount);
			recentMsgDao.update(recentMsg);
		}
	}

	/**
	 * 更新最新消息的显示名称
	 * 
	 * @param message
	 * @param recentUserId
	 */
	public void updateChatGroup(String message, String recentUserId) {
		RecentMsg recentMsg = (RecentMsg) recentMsgDao.load(recentUserId);
		if (recentMsg != null) {
			recentMsg.setName(message);
			recentMsgDao.update(recentMsg);
		}
	}

	/**
	 * 插入
	 */
	public void insertRecentMsgs(List recentMsgs) {
		// Writes in one transaction; rows with an existing key are replaced.
		recentMsgDao.insertOrReplaceInTx(recentMsgs);
	}

	/**
	 * 清空消息数据
	 */
	public void clearRecentMsgs() {
		recentMsgDao.deleteAll();
	}

	public void removeRecentMsg(String friendId) {
		recentMsgDao.deleteByKey(friendId);
	}
	
	/**
	 * 用好友信息更新最新消息的头像和名称
	 */
	public void syncRecentMsgs(List friends){
		// Applies the same edit as updateRecentMsg to each friend; friends with no entry are
		// skipped.
		for(Friend friend : (List<Friend>)friends){
			RecentMsg msg = (RecentMsg)recentMsgDao.load(friend.getUserAccount());
			if(msg != null){
				msg.setPhotoUrl(friend.getUserPhotoUrl());
				msg.setName(friend.getUserName());
				recentMsgDao.update(msg);
			}
		}
	}
}
