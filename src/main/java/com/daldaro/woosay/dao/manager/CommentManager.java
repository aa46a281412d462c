/*
 * Serves cached comment notices from the SplendidBase table, each paired with the first
 * CommentBean stored for it. getInstance creates one shared manager and rebinds its DAO from the
 * application's DaoSession on every call, so each method runs against the session current at that
 * call. loadComments pages through matching rows, attaches comments looked up through
 * CommentCache, and drops rows that have none. The other methods insert, delete or patch
 * SplendidBase rows directly.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.CommentBean;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.SplendidBase;
import com.daldaro.woosay.dao.SplendidBaseDao;
import com.daldaro.woosay.util.NameLocalizer;

import java.util.ArrayList;
import java.util.List;

public class CommentManager extends BaseCache {

	private SplendidBaseDao splendidBaseDao;
	private static CommentManager instance = null;
	private static Context appContext;

	private CommentManager() {
	}

	/**
	 * Only the first call's context is kept, as its application context; the contexts of later
	 * callers are ignored.
	 */
	public static CommentManager getInstance(Context context) {
		if (instance == null) {
			instance = new CommentManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.splendidBaseDao = daoSession.getSplendidBaseDao();
		return instance;
	}

	/**
	 * 查询评语通知
	 * 
	 * @param userId
	 * @param pa
	 * @param studentId
	 * @return
	 */
	public List loadComments(String userId, int pa, String studentId) {
		WooSayApplication.getInstance().getCurrentUser();
		CommentCache commentCache = CommentCache.getInstance(appContext);

		List data = new ArrayList();
		QueryBuilder qb = splendidBaseDao.queryBuilder();
		// The audioUrl column (the class id the parser stores) is matched against userId, and the
		// remark column against the studentId argument. content must be "0". Newest share time first.
		qb.where(SplendidBaseDao.Properties.audioUrl.eq(userId),
				SplendidBaseDao.Properties.content.eq("0"),
				SplendidBaseDao.Properties.remark.eq(studentId));
		qb.orderDesc(SplendidBaseDao.Properties.teacherName);
		qb.limit(10);
		// pa is a row offset, not a page number: pa = 10 skips the first ten matches and returns
		// rows 11 to 20.
		qb.offset(pa);
		List<SplendidBase> list = qb.list();
		for (SplendidBase splendidBase : list) {
			List<CommentBean> commentBeans = commentCache
					.findComments(splendidBase.getId());
			// Only the first comment of each row is attached. Rows with no comment are skipped, so
			// a page can hold fewer than ten entries even when more rows match.
			CommentBean bean = commentBeans.isEmpty() ? null : commentBeans.get(0);
			if (bean != null) {
				bean.setAgreeUserNames(NameLocalizer
						.localizeName(bean.getAgreeUserNames()));
				splendidBase.setComment(bean);
				data.add(splendidBase);
			}
		}
		return data;
	}

	public void clearComments() {
		splendidBaseDao.deleteAll();
	}

	public void removeCommentsOf(String ids) {
		// The delete runs in SQL without detaching entities, so copies of these rows already held
		// in the session's identity scope are not evicted.
		splendidBaseDao.queryBuilder()
				.where(SplendidBaseDao.Properties.id.eq(ids)).buildDelete().executeDeleteWithoutDetachingEntities();
	}

	public void removeCommentsByPair(String userId, String mId) {
		// Uses the same column pairing as loadComments: audioUrl holds userId, remark holds mId.
		splendidBaseDao.queryBuilder()
				.where(SplendidBaseDao.Properties.audioUrl.eq(userId),
						SplendidBaseDao.Properties.remark.eq(mId)).buildDelete().executeDeleteWithoutDetachingEntities();
	}

	public void insertComments(List<SplendidBase> bases) {
		splendidBaseDao.insertOrReplaceInTx(bases);
	}

	public void updateComment(String base, String id) {

		// A row with this id must exist; with none, get(0) throws IndexOutOfBoundsException. Only
		// the studentId of the first match is changed and written back.
		List<SplendidBase> l = splendidBaseDao.queryBuilder()
				.where(SplendidBaseDao.Properties.id.eq(base)).list();
		l.get(0).setStudentId(id);
		splendidBaseDao.update(l.get(0));
	}

}
