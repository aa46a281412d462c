package com.daldaro.woosay.dao.manager;

import android.content.Context;

import a.a.a.c.l;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.StudyLessonBeanDao;

import java.util.List;

/**
 * Singleton; only the first caller's context is kept, and the DAO is fetched again on every
 * getInstance call.
 */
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

	public List loadStudyLessons(String lessonId) {
		// Filters on lessonId only, with no ordering or paging, unlike loadLessons.
		l qb = studyLessonBeanDao.h();
		qb.a(StudyLessonBeanDao.Properties.lessonId.a(lessonId));
		return qb.d();
	}

	public void insertStudyLessons(List studyLessonBeans) {
		studyLessonBeanDao.b(studyLessonBeans);
	}

}
