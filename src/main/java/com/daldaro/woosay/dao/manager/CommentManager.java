package com.daldaro.woosay.dao.manager;

import android.content.Context;

import a.a.a.c.l;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.CommentBean;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.SplendidBase;
import com.daldaro.woosay.dao.SplendidBaseDao;
import com.daldaro.woosay.util.NameLocalizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton; only the first caller's context is kept, and the DAO is fetched again on every
 * getInstance call.
 */
public class CommentManager extends BaseCache {

	private SplendidBaseDao splendidBaseDao;
	private static CommentManager instance = null;
	private static Context appContext;

	private CommentManager() {
	}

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
		// The returned user is not used.
		WooSayApplication.getInstance().getUser();
		CommentCache commentCache = CommentCache.getInstance(appContext);

		List data = new ArrayList();
		l qb = splendidBaseDao.h();
		// The studentId column is matched against userId, and the remark column against the
		// studentId argument. status must be "0".
		qb.a(SplendidBaseDao.Properties.studentId.a(userId),
				SplendidBaseDao.Properties.status.a("0"),
				SplendidBaseDao.Properties.remark.a(studentId));
		qb.b(SplendidBaseDao.Properties.createTime);
		qb.a(10);
		qb.b(pa);
		List<SplendidBase> list = qb.d();
		for (SplendidBase splendidBase : list) {
			List<CommentBean> commentBeans = commentCache
					.listByArticle(splendidBase.getId());
			// Only the first comment of each article is attached. Articles whose first comment is
			// null are left out of the result.
			CommentBean bean = commentBeans.get(0);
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
		splendidBaseDao.g();
	}

	public void removeCommentsOf(String ids) {
		splendidBaseDao.h()
				.a(SplendidBaseDao.Properties.id.a(ids)).b().b();
	}

	public void removeCommentsByPair(String userId, String mId) {
		// Uses the same column pairing as loadComments: studentId holds userId, remark holds mId.
		splendidBaseDao.h()
				.a(SplendidBaseDao.Properties.studentId.a(userId),
						SplendidBaseDao.Properties.remark.a(mId)).b().b();
	}

	public void insertComments(List<SplendidBase> bases) {
		splendidBaseDao.b(bases);
	}

	/**
	 * base is the id searched for and id becomes the new studentId. Only the first match is
	 * changed.
	 */
	public void updateComment(String base, String id) {

		List<SplendidBase> l = splendidBaseDao.h()
				.a(SplendidBaseDao.Properties.id.a(base)).d();
		l.get(0).setStudentId(id);
		splendidBaseDao.g(l.get(0));
	}

}
