/*
 * Stores student records and returns all of them unfiltered. getInstance keeps one manager and
 * rebinds its DAO from the current DaoSession on each call. insertStudents writes the list with
 * insert-or-replace in one transaction, so existing keys are overwritten.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.StudentInfoDao;

import java.util.List;

public class StudentInfoManager extends BaseCache {

	private StudentInfoDao studentInfoDao;
	private static StudentInfoManager instance = null;
	private static Context appContext;

	private StudentInfoManager() {
	}

	public static StudentInfoManager getInstance(Context context) {
		if (instance == null) {
			instance = new StudentInfoManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.studentInfoDao = daoSession.getStudentInfoDao();
		return instance;
	}

	public List loadStudents() {
		return studentInfoDao.loadAll();
	}

	public void insertStudents(List lessonBeans) {
		studentInfoDao.insertOrReplaceInTx(lessonBeans);
	}

}
