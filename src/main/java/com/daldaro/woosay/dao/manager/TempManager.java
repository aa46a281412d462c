package com.daldaro.woosay.dao.manager;

import android.content.Context;

import a.a.a.c.l;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.TempDao;

import java.util.List;

/**
 * Singleton; only the first caller's context is kept, and the DAO is fetched again on every
 * getInstance call.
 */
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
		// Both studentId and tempDate are given as conditions, and the rows are ordered by
		// dateTime.
		l qb = tempDao.h();
		qb.a(TempDao.Properties.studentId.a(studentId),
				TempDao.Properties.tempDate.a(tempDate));
		qb.b(TempDao.Properties.dateTime);
		return qb.d();
	}

	public void insertTemps(List temps) {
		tempDao.b(temps);
	}

	public List loadTempsByOther(String studentId, String tempDate) {
		l qb = tempDao.h();
		// The studentId argument is matched against the tClassid column, not studentId. Ordering
		// is the same as in loadTemps.
		qb.a(TempDao.Properties.tClassid.a(studentId),
				TempDao.Properties.tempDate.a(tempDate));
		qb.b(TempDao.Properties.dateTime);
		return qb.d();
	}

}
