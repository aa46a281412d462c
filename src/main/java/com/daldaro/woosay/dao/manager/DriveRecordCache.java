/*
 * Reads and writes DriveRecord rows through one shared instance whose DAO is refreshed from the
 * application DaoSession on every getInstance call. Both lookups match a date plus either a
 * student id or the dClassid column, and return rows newest time first.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.WhereCondition;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.DriveRecordDao;

import java.util.List;

public class DriveRecordCache extends BaseCache {

	private static DriveRecordCache instance;
	private static Context appContext;
	private DriveRecordDao driveRecordDao;

	private DriveRecordCache() {
	}

	/**
	 * Only the first call creates the instance and keeps its argument's application context; later
	 * arguments are ignored.
	 */
	public static DriveRecordCache getInstance(Context context) {
		if (instance == null) {
			instance = new DriveRecordCache();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.driveRecordDao = daoSession.getDriveRecordDao();

		return instance;
	}

	public List<com.daldaro.woosay.dao.DriveRecord> listByUserAndPlace(String date, String studentId) {
		List<com.daldaro.woosay.dao.DriveRecord> list = driveRecordDao.queryBuilder()
				.where(DriveRecordDao.Properties.date.eq((Object) date),
						new WhereCondition[]{DriveRecordDao.Properties.studentId.eq((Object) studentId)})
				.orderDesc(DriveRecordDao.Properties.time).list();

		return list;
	}

	/**
	 * Writes the batch in one transaction, replacing rows whose key already exists.
	 */
	public void saveAll(List<com.daldaro.woosay.dao.DriveRecord> l) {
		driveRecordDao.insertOrReplaceInTx(l);
	}

	public List<com.daldaro.woosay.dao.DriveRecord> listByUserAndOther(String date, String dClassId) {
		List<com.daldaro.woosay.dao.DriveRecord> list = driveRecordDao.queryBuilder()
				.where(DriveRecordDao.Properties.date.eq((Object) date),
						new WhereCondition[]{DriveRecordDao.Properties.dClassid.eq((Object) dClassId)})
				.orderDesc(DriveRecordDao.Properties.time).list();

		return list;
	}

}
