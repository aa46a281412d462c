package com.daldaro.woosay.dao.manager;

import android.content.Context;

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
		List<CalendarBean> list = calendarDao.h()
				.a(CalendarBeanDao.Properties.startTime).d();

		return list;
	}

	public List<CalendarBean> searchByName(String name) {
		List<CalendarBean> list = calendarDao.h()
				.a(CalendarBeanDao.Properties.startTime.a("%" + name + "%"), new a.a.a.c.m[0])
				.a(CalendarBeanDao.Properties.startTime).d();

		return list;
	}

	/**
	 * Before writing, rows with the same infoId are looked up and the first one's flag is copied
	 * onto the incoming bean, so a re-saved entry keeps the flag set through updateFlag rather
	 * than the one it arrived with.
	 */
	public void save(CalendarBean calenbar) {
		List<CalendarBean> l = calendarDao.h()
				.a(CalendarBeanDao.Properties.infoId.a((Object) calenbar.getInfoId()), new a.a.a.c.m[0]).d();
		// Only the first match is consulted; with no match the incoming flag is written unchanged.
		if (l != null && l.size() > 0) {
			CalendarBean bean = l.get(0);
			if (bean != null && String.valueOf(bean.getFlag()) != null) {
				calenbar.setFlag(bean.getFlag());
			}
		}
		calendarDao.d(calenbar);
	}

	/**
	 * Does nothing when no bean exists for infoId.
	 */
	public void updateFlag(String infoId, boolean flag) {
		CalendarBean calenbar = calendarDao.b(infoId);
		if (calenbar != null) {
			calenbar.setFlag(flag);
			calendarDao.g(calenbar);
		}
	}

	public List<CalendarBean> searchByKeyword(String content) {
		List<CalendarBean> list = calendarDao.h()
				.a(CalendarBeanDao.Properties.startTime.a("%" + content + "%"), new a.a.a.c.m[0]).d();

		return list;
	}

	public void deleteById(String id) {
		calendarDao.f(id);
	}

	/**
	 * The keyword is wrapped as %keyword% before it is passed in.
	 */
	public void deleteByKeyword(String keyword) {
		calendarDao.h()
				.a(CalendarBeanDao.Properties.startTime.a("%" + keyword + "%"), new a.a.a.c.m[0])
				.b().b();
	}

}
