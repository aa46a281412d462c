package com.daldaro.woosay.dao.manager;

import android.content.Context;

import a.a.a.c.l;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.LessonBeanDao;

import java.util.List;

/**
 * Singleton; only the first caller's context is kept, and the DAO is fetched again on every
 * getInstance call.
 */
public class LessonManager extends BaseCache {

	private LessonBeanDao lessonBeanDao;
	private static LessonManager instance = null;
	private static Context appContext;

	private LessonManager() {
	}

	public static LessonManager getInstance(Context context) {
		if (instance == null) {
			instance = new LessonManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.lessonBeanDao = daoSession.getLessonBeanDao();
		return instance;
	}

	/**
	 * The 10 is fixed here. pageNo is passed on unchanged, with no range check.
	 */
	public List loadLessons(String subjectId, int pageNo) {
		l qb = lessonBeanDao.h();
		qb.a(LessonBeanDao.Properties.subjectId.a(subjectId));
		qb.b(LessonBeanDao.Properties.time);
		qb.a(10);
		qb.b(pageNo);
		return qb.d();
	}

	public void insertLessons(List lessonBeans) {
		lessonBeanDao.b(lessonBeans);
	}

}
