/*
 * Caches school broadcast notices and returns them ten at a time, newest lastModifyTime first.
 * getInstance keeps one manager and rebinds its DAO from the current DaoSession on each call.
 * saveAll upserts in one transaction, and clearBroadcasts empties the table.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.SchoolBroadcastDao;

import java.util.List;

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
		QueryBuilder qb = schoolBroadcastDao.queryBuilder();
		qb.orderDesc(SchoolBroadcastDao.Properties.lastModifyTime);
		qb.limit(10);
		// pg is a row offset: pg = 20 returns rows 21 to 30, not the twenty-first page.
		qb.offset(pg);
		return qb.list();
	}

	public void clearBroadcasts() {
		schoolBroadcastDao.deleteAll();
	}

	public void saveAll(List broadcasts) {
		schoolBroadcastDao.insertOrReplaceInTx(broadcasts);
	}
}
