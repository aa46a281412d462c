/*
 * Stores CalendarBean rows through a shared singleton whose DAO is reloaded from the application
 * DaoSession on each getInstance call. Text searches and bulk deletes match the startTime column
 * with an SQL LIKE that has wildcards on both sides of the given text. Saving a bean keeps the
 * allDay flag already stored for the same infoId.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.WhereCondition;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.CalendarBean;
import com.daldaro.woosay.dao.CalendarBeanDao;
import com.daldaro.woosay.dao.DaoSession;

import java.util.List;

public class CalendarCache extends BaseCache {

	private static CalendarCache instance;
	private static Context appContext;
	private CalendarBeanDao calendarDao;

	private CalendarCache() {
	}

	public static CalendarCache getInstance(Context context) {
		if (instance == null) {
			instance = new CalendarCache();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.calendarDao = daoSession.getCalendarBeanDao();

		return instance;
	}

	public List<CalendarBean> loadAll() {
		List<CalendarBean> list = calendarDao.queryBuilder()
				.orderAsc(CalendarBeanDao.Properties.startTime).list();

		return list;
	}

	/**
	 * The text sits between % wildcards without escaping, so a % or _ inside it also acts as a
	 * wildcard; "10" matches any startTime that contains 10 anywhere.
	 */
	public List<CalendarBean> searchByName(String name) {
		List<CalendarBean> list = calendarDao.queryBuilder()
				.where(CalendarBeanDao.Properties.startTime.like("%" + name + "%"), new WhereCondition[0])
				.orderAsc(CalendarBeanDao.Properties.startTime).list();

		return list;
	}

	public void save(CalendarBean calenbar) {
		// Looks up rows whose infoId equals the incoming bean's id. If one exists, its allDay
		// value overwrites the incoming one before the replace, so a re-save keeps the stored
		// flag.
		List<CalendarBean> l = calendarDao.queryBuilder()
				.where(CalendarBeanDao.Properties.infoId.eq((Object) calenbar.getId()), new WhereCondition[0]).list();
		if (l != null && l.size() > 0) {
			CalendarBean bean = l.get(0);
			if (bean != null && String.valueOf(bean.isAllDay()) != null) {
				calenbar.setAllDay(bean.isAllDay());
			}
		}
		calendarDao.insertOrReplace(calenbar);
	}

	public void updateFlag(String infoId, boolean flag) {
		CalendarBean calenbar = (CalendarBean) calendarDao.load(infoId);
		if (calenbar != null) {
			calenbar.setAllDay(flag);
			calendarDao.update(calenbar);
		}
	}

	public List<CalendarBean> searchByKeyword(String content) {
		List<CalendarBean> list = calendarDao.queryBuilder()
				.where(CalendarBeanDao.Properties.startTime.like("%" + content + "%"), new WhereCondition[0]).list();

		return list;
	}

	public void deleteById(String id) {
		calendarDao.deleteByKey(id);
	}

	public void deleteByKeyword(String keyword) {
		// Deletes in SQL without detaching already-loaded entities from the session, so objects
		// fetched earlier may still be held in memory.
		calendarDao.queryBuilder()
				.where(CalendarBeanDao.Properties.startTime.like("%" + keyword + "%"), new WhereCondition[0])
				.buildDelete().executeDeleteWithoutDetachingEntities();
	}

}
