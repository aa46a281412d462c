/*
 * Caches school reports keyed by reportId, with a status field that markRead sets to 1. saveAll
 * merges fresh reports over stored ones, and queryAll returns every report, newest lastModifyTime
 * first. getInstance keeps one manager and rebinds its DAO from the current DaoSession on each
 * call.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.SchoolReportBean;
import com.daldaro.woosay.dao.SchoolReportBeanDao;

import java.util.List;

public class SchoolReportManager extends BaseCache {

	private SchoolReportBeanDao schoolReportDao;
	private static SchoolReportManager instance = null;
	private static Context appContext;

	private SchoolReportManager() {
	}

	public static SchoolReportManager getInstance(Context context) {
		if (instance == null) {
			instance = new SchoolReportManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.schoolReportDao = daoSession.getSchoolReportBeanDao();
		return instance;
	}

	public void clearReports() {
		schoolReportDao.deleteAll();
	}

	public void removeReport(String id) {
		schoolReportDao.deleteByKey(id);
	}

	public void saveAll(List<SchoolReportBean> reports) {
		// 不要覆盖status状态
		for (SchoolReportBean report : reports) {
			// Each report costs one key lookup before the batch write. Example: a stored report
			// with status 1 keeps status 1 after a refresh that brings status 0, while a new
			// report keeps the status it arrived with.
			SchoolReportBean old = (SchoolReportBean) schoolReportDao.load(report.getReportId());
			if (old != null) {
				report.setStatus(old.getStatus());
			}
		}
		schoolReportDao.insertOrReplaceInTx(reports);
	}

	public List queryAll() {
		QueryBuilder qb = schoolReportDao.queryBuilder();
		qb.orderDesc(SchoolReportBeanDao.Properties.lastModifyTime);
		return qb.list();
	}

	public void markRead(final String reportId) {
		SchoolReportBean schoolReportBean = (SchoolReportBean) schoolReportDao.load(reportId);
		// An unknown id is a silent no-op.
		if (schoolReportBean != null) {
			schoolReportBean.setStatus(1);
			schoolReportDao.update(schoolReportBean);
		}
	}

}
