/*
 * Stores AIDLShareData records by primary key through a lazily created singleton whose DAO is
 * re-read from the application DaoSession on each getInstance call.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.AIDLShareData;
import com.daldaro.woosay.dao.AIDLShareDataDao;
import com.daldaro.woosay.dao.DaoSession;

public class ShareDataCache extends BaseCache {

	private static ShareDataCache instance;
	private static Context appContext;
	private AIDLShareDataDao shareDataDao;

	private ShareDataCache() {
	}

	public static ShareDataCache getInstance(Context context) {
		if (instance == null) {
			instance = new ShareDataCache();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.shareDataDao = daoSession.getAIDLShareDataDao();

		return instance;
	}

	/**
	 * Returns null when no record has this key.
	 */
	public AIDLShareData get(String key) {
		return shareDataDao.load(key);
	}

	/**
	 * A record with an existing key overwrites the stored one.
	 */
	public void save(AIDLShareData shareData) {
		shareDataDao.insertOrReplace(shareData);
	}

}
