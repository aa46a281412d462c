/*
 * Caches Temp rows and reads back the rows for one tempDate, newest dateTime first. loadTemps
 * filters by the studentId column, while loadTempsByOther filters by tClassid. getInstance keeps
 * one manager and rebinds its DAO from the current DaoSession on each call.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.TempDao;

import java.util.List;

public class TempManager extends BaseCache {

	private TempDao tempDao;
	private static TempManager instance = null;
	private static Context appContext;

	private TempManager() {
	}

	public static TempManager getInstance(Context context) {
		if (instance == null) {
			instance = new TempManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.tempDao = daoSession.getTempDao();
		return instance;
	}

	public List loadTemps(String studentId, String tempDate) {
		QueryBuilder qb = tempDao.queryBuilder();
		qb.where(TempDao.Properties.studentId.eq(studentId),
				TempDao.Properties.tempDate.eq(tempDate));
		qb.orderDesc(TempDao.Properties.dateTime);
		return qb.list();
	}

	public void insertTemps(List temps) {
		// Writes in one transaction; rows with an existing key are replaced.
		tempDao.insertOrReplaceInTx(temps);
	}

	public List loadTempsByOther(String studentId, String tempDate) {
		QueryBuilder qb = tempDao.queryBuilder();
		// The studentId argument is matched against the tClassid column here, not studentId; the
		// date filter and ordering are the same as in loadTemps.
		qb.where(TempDao.Properties.tClassid.eq(studentId),
				TempDao.Properties.tempDate.eq(tempDate));
		qb.orderDesc(TempDao.Properties.dateTime);
		return qb.list();
	}

}
