/*
 * Caches school news items and reads back only the ten with the newest lastModifyTime. getInstance
 * keeps one manager and rebinds its DAO from the current DaoSession on each call. saveAll upserts
 * in one transaction, and clearNews empties the table.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.SchoolNewsDao;

import java.util.List;

public class SchoolNewsManager extends BaseCache {

	private SchoolNewsDao schoolNewsDao;
	private static SchoolNewsManager instance = null;
	private static Context appContext;

	private SchoolNewsManager() {
	}

	public static SchoolNewsManager getInstance(Context context) {
		if (instance == null) {
			instance = new SchoolNewsManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.schoolNewsDao = daoSession.getSchoolNewsDao();
		return instance;
	}

	public List loadNews() {
		QueryBuilder qb = schoolNewsDao.queryBuilder();
		qb.orderDesc(SchoolNewsDao.Properties.lastModifyTime);
		// No offset is set, so items older than the newest ten cannot be read through this
		// manager.
		qb.limit(10);
		return qb.list();
	}

	public void saveAll(List newsBeans) {
		schoolNewsDao.insertOrReplaceInTx(newsBeans);
	}
	
	public void clearNews(){
		schoolNewsDao.deleteAll();
	}

}
