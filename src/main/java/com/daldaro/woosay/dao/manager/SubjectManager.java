/*
 * Writes subject records to the local database with insert-or-replace in one transaction, so
 * existing keys are overwritten. It offers no way to read them back.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.SubjectBeanDao;

import java.util.ArrayList;

public class SubjectManager extends BaseCache {

	private SubjectBeanDao subjectBeanDao;
	private static SubjectManager instance = null;
	private static Context appContext;

	private SubjectManager() {
	}

	/**
	 * Only the first caller's application context is kept, and the DAO is fetched again from the
	 * current DaoSession on every call.
	 */
	public static SubjectManager getInstance(Context context) {
		if (instance == null) {
			instance = new SubjectManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.subjectBeanDao = daoSession.getSubjectBeanDao();
		return instance;
	}

	public void insertSubjects(ArrayList subjectBeans) {
		subjectBeanDao.insertOrReplaceInTx(subjectBeans);
	}

}
