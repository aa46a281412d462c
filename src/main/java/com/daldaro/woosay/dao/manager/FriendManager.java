/*
 * Reads and writes the local FRIEND table, where a CLASS_ID of "111" marks a row as a group rather
 * than a person. getInstance shares one manager and rebinds its FriendDao from the current
 * DaoSession on every call. Lookups go either by userId, the primary key, or by userAccount.
 * findFriendDetails localizes non-group entries through NameLocalizer, and loadClassList runs raw
 * SQL to list distinct class triples. Several methods load a row, edit it and update it in place,
 * and do nothing when the key is absent.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.TripleHolder;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.FriendDao;
import com.daldaro.woosay.util.NameLocalizer;

import java.util.ArrayList;
import java.util.List;

public class FriendManager extends BaseCache {

	private FriendDao friendDao;
	private static FriendManager instance = null;
	private static Context appContext;

	private FriendManager() {
	}

	/**
	 * Only the first call's application context is kept; the DAO is fetched again from the
	 * DaoSession on each call.
	 */
	public static FriendManager getInstance(Context context) {
		if (instance == null) {
			instance = new FriendManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.friendDao = daoSession.getFriendDao();
		return instance;
	}

	public FriendDao getFriendDao() {
		return friendDao;
	}

	public String getFriendName(String userId) {
		// Returns null both when no row has this key and when the stored name is null.
		Friend friend = (Friend) friendDao.load(userId);
		if (friend != null) {
			return friend.getUserName();
		} else {
			return null;
		}
	}

	/**
	 * 保存一条好友信息
	 * 
	 * @param dao
	 */
	public void saveFriend(Friend dao) {
		friendDao.insertOrReplace(dao);
	}

	/**
	 * 更新好友名称
	 * 
	 * @param userId
	 * @param userName
	 */
	public void updateFriendName(String userId, String userName) {
		// A missing userId is a silent no-op, and nothing is inserted.
		Friend friend = (Friend) friendDao.load(userId);
		if (friend != null) {
			friend.setUserName(userName);
			friendDao.update(friend);
		}
	}

	public void insertFriends(List<Friend> friends) {
		friendDao.insertOrReplaceInTx(friends);
	}

	public Friend findFriend(String userId) {
		return (Friend) friendDao.load(userId);
	}

	/**
	 * 删除群组以外的好友，保留ID为9999的记录
	 */
	public void deleteNonGroupFriends() {
		// Keeps group rows and the "9999" row. Under SQL rules, rows whose CLASS_ID is NULL fail
		// the <> test and are kept too.
		friendDao
				.queryBuilder()
				.where(FriendDao.Properties.classId.notEq("111"),
						FriendDao.Properties.userId.notEq("9999")).buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 保存一条好友信息
	 * 
	 * @param dao
	 */
	public void deleteFriend(Friend dao) {
		// Despite its name, this writes the friend with insert-or-replace and removes nothing.
		// syncGroupMembers relies on this to save renamed groups.
		friendDao.insertOrReplace(dao);
	}

	/**
	 * 更新好友的备注
	 * 
	 * @param userId
	 * @param remark
	 */
	public void updateFriendRemark(String userId, String remark) {
		Friend friend = (Friend) friendDao.load(userId);
		if (friend != null) {
			// 存备注到classname字段里
			friend.setClassName(remark);
			friendDao.update(friend);
		}
	}

	/**
	 * 根据ID查询好友详情
	 * 
	 * @param userAccount
	 * @return
	 */
	public Friend findFriendDetails(String userAccount) {
		// Only the first row with this account is used. A null CLASS_ID counts as not a group, so
		// that row is localized.
		List queryList = friendDao.queryBuilder()
				.where(FriendDao.Properties.userAccount.eq(userAccount)).list();
		if (queryList != null && queryList.size() > 0) {
			Friend friend = (Friend) queryList.get(0);
			if (friend.getClassId() == null
					|| !friend.getClassId().equals("111")) {
				// 非群组时本地化好友信息
				friend = NameLocalizer.localizeFriend(friend);
			}
			return friend;
		}
		return null;
	}

	/**
	 * 查询所有好友
	 * 
	 * @return
	 */
	public List loadAllFriends() {
		return friendDao.loadAll();
	}

	/**
	 * 根据ID查询好友是否保存到本地
	 * 
	 * @param friend
	 * @return
	 */
	public boolean isSaved(Friend friend) {
		// The argument is replaced by the stored row. The method returns true only when that row
		// exists and its userId is non-empty.
		friend = (Friend) friendDao.load(friend.getUserId());
		if (friend != null) {
			return friend.getUserId() != null && friend.getUserId().length() > 0;
		} else {
			return false;
		}
	}

	/**
	 * 查询所有群组
	 * 
	 * @return
	 */
	public List loadGroupFriends() {

		return friendDao.queryBuilder()
				.where(FriendDao.Properties.classId.eq("111")).list();
	}

	public void removeFriend(String userId) {
		friendDao.deleteByKey(userId);
	}

	public ArrayList loadClassList() {
		ArrayList classIdList = new ArrayList();
		// String.format has no arguments here and leaves the SQL unchanged. DISTINCT applies to
		// the whole triple, so one CLASS_ID with two names gives two entries.
		String sql = String
				.format("select distinct CLASS_ID, CLASS_NAME, CLASS_STYLE from FRIEND where CLASS_ID != '999'");
		Cursor cursor = null;
		SQLiteDatabase sqlite = friendDao.getDatabase();
		// Any failure is printed, and the rows read so far are returned. The cursor is closed in
		// either case.
		try {
			cursor = sqlite.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				classIdList.add(readClassBean(cursor));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return classIdList;
	}

	/**
	 * Maps CLASS_ID, CLASS_NAME and CLASS_STYLE to the holder's first, second and third values.
	 */
	private TripleHolder readClassBean(Cursor cursor) {
		TripleHolder holder = new TripleHolder();

		int classIdIdx = cursor.getColumnIndex("CLASS_ID");
		String classId = cursor.getString(classIdIdx);
		holder.setFirst(classId);

		int classNameIdx = cursor.getColumnIndex("CLASS_NAME");
		String className = cursor.getString(classNameIdx);
		holder.setSecond(className);

		int classStyleIdx = cursor.getColumnIndex("CLASS_STYLE");
		String classStyle = cursor.getString(classStyleIdx);
		holder.setThird(classStyle);

		return holder;
	}
}
