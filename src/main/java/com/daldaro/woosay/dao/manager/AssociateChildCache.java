/*
 * Keeps one lazily created instance that wraps the generated AssociateChild DAO, re-fetched from
 * the application's DaoSession on every getInstance call. Callers list all stored rows, save a
 * batch, or wipe the table.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.AssociateChild;
import com.daldaro.woosay.dao.AssociateChildDao;
import com.daldaro.woosay.dao.DaoSession;

import java.util.List;

public class AssociateChildCache extends BaseCache {

	private static AssociateChildCache instance;
	private static Context appContext;
	private AssociateChildDao associateChildDao;

	private AssociateChildCache() {
	}

	/**
	 * The first call must pass a non-null context, and its application context is kept; contexts
	 * passed later are ignored.
	 */
	public static AssociateChildCache getInstance(Context context) {
		if (instance == null) {
			instance = new AssociateChildCache();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.associateChildDao = daoSession.getAssociateChildDao();

		return instance;
	}

	public List<AssociateChild> listAll() {
		List<AssociateChild> list = associateChildDao.queryBuilder().list();
		return list;
	}

	public void save(List<AssociateChild> children) {
		associateChildDao.insertOrReplaceInTx(children);
	}

	public void clear() {
		associateChildDao.deleteAll();
	}

}
