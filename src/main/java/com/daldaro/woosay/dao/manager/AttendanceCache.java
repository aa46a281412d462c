/*
 * Reads and writes Attendance rows through one shared instance whose DAO is refreshed from the
 * application DaoSession on each getInstance call. Both lookups filter by attendance date plus one
 * more key, a student or a class, and return matches newest dateTime first.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.WhereCondition;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.Attendance;
import com.daldaro.woosay.dao.AttendanceDao;
import com.daldaro.woosay.dao.DaoSession;

import java.util.List;

public class AttendanceCache extends BaseCache {

	private static AttendanceCache instance;
	private static Context appContext;
	private AttendanceDao attendanceDao;

	private AttendanceCache() {
	}

	/**
	 * Only the first call creates the instance and stores the application context; later calls
	 * reuse it but still re-read the DAO from the session.
	 */
	public static AttendanceCache getInstance(Context context) {
		if (instance == null) {
			instance = new AttendanceCache();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.attendanceDao = daoSession.getAttendanceDao();

		return instance;
	}

	public List<Attendance> findAttendance(String attDate, String studentId) {
		List<Attendance> list = attendanceDao.queryBuilder()
				.where(AttendanceDao.Properties.attDate.eq((Object) attDate),
						new WhereCondition[]{AttendanceDao.Properties.studentId.eq((Object) studentId)})
				.orderDesc(AttendanceDao.Properties.dateTime).list();

		return list;
	}

	/**
	 * The whole list is written in one transaction, and a row whose key already exists is
	 * replaced.
	 */
	public void save(List<Attendance> attendances) {
		attendanceDao.insertOrReplaceInTx(attendances);
	}

	public List<Attendance> findAttendanceAlt(String attDate, String classId) {
		List<Attendance> list = attendanceDao.queryBuilder()
				.where(AttendanceDao.Properties.attDate.eq((Object) attDate),
						new WhereCondition[]{AttendanceDao.Properties.classId.eq((Object) classId)})
				.orderDesc(AttendanceDao.Properties.dateTime).list();

		return list;
	}

}
