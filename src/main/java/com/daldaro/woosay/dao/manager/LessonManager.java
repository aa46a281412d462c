package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.Lesson;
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
	 * A page of 12, the grid's page size. pageNo is passed on unchanged, with no range check.
	 */
	public List loadLessons(String subjectId, int pageNo) {
		QueryBuilder qb = lessonBeanDao.queryBuilder();
		qb.where(LessonBeanDao.Properties.subjectId.eq(subjectId));
		qb.orderDesc(LessonBeanDao.Properties.time);
		qb.limit(12);
		qb.offset(pageNo);
		return qb.list();
	}

	/** Stores the lessons as lessons of this subject, which loadLessons reads them by. */
	public void insertLessons(String subjectId, List lessonBeans) {
		for (Object lesson : lessonBeans) {
			((Lesson) lesson).setSubjectId(subjectId);
		}
		lessonBeanDao.insertOrReplaceInTx(lessonBeans);
	}

}
