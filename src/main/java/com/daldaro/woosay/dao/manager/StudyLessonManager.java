/*
 * Caches study lesson entries and reads back those that belong to one lessonId. getInstance keeps
 * one manager and rebinds its DAO from the current DaoSession on each call.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.StudyLessonBeanDao;

import java.util.List;

public class StudyLessonManager extends BaseCache {

	private StudyLessonBeanDao studyLessonBeanDao;
	private static StudyLessonManager instance = null;
	private static Context appContext;

	private StudyLessonManager() {
	}

	public static StudyLessonManager getInstance(Context context) {
		if (instance == null) {
			instance = new StudyLessonManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.studyLessonBeanDao = daoSession.getStudyLessonBeanDao();
		return instance;
	}

	public List getLessons(String lessonId) {
		QueryBuilder qb = studyLessonBeanDao.queryBuilder();
		// No ordering is set, so results come back in the database's default order.
		qb.where(StudyLessonBeanDao.Properties.lessonId.eq(lessonId));
		return qb.list();
	}

	/**
	 * Writes in one transaction; entries with an existing key are replaced.
	 */
	public void saveLessons(List studyLessonBeans) {
		studyLessonBeanDao.insertOrReplaceInTx(studyLessonBeans);
	}

}
