package com.daldaro.woosay.dao.manager;

import android.content.Context;

import a.a.a.c.l;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.SchoolBroadcastDao;

import java.util.List;

/**
 * Singleton; only the first caller's context is kept, and the DAO is fetched again on every
 * getInstance call.
 */
public class SchoolBroadcastManager extends BaseCache {

	private SchoolBroadcastDao schoolBroadcastDao;
	private static SchoolBroadcastManager instance = null;
	private static Context appContext;

	private SchoolBroadcastManager() {
	}

	public static SchoolBroadcastManager getInstance(Context context) {
		if (instance == null) {
			instance = new SchoolBroadcastManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.schoolBroadcastDao = daoSession.getSchoolBroadcastDao();
		return instance;
	}

	/**
	 * 查询校讯通知
	 * 
	 * @param pg
	 * @return
	 */
	public List loadBroadcasts(int pg) {
		// Ordered by lastModifyTime. 10 is fixed and pg is passed on unchanged, with no range
		// check.
		l qb = schoolBroadcastDao.h();
		qb.b(SchoolBroadcastDao.Properties.lastModifyTime);
		qb.a(10);
		qb.b(pg);
		return qb.d();
	}

	public void clearBroadcasts() {
		schoolBroadcastDao.g();
	}

	public void insertBroadcasts(List broadcasts) {
		schoolBroadcastDao.b(broadcasts);
	}
}
