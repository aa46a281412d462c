/*
 * Caches CommentBean rows through a shared singleton whose DAO is reloaded from the application
 * DaoSession on each getInstance call. Each update method loads a row by key, changes one part and
 * writes it back, and does nothing when the key is absent. appendReply adds a new liker to the
 * front of the stored name and id lists.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.WhereCondition;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.CommentBean;
import com.daldaro.woosay.dao.CommentBeanDao;
import com.daldaro.woosay.dao.DaoSession;

import java.util.List;

public class CommentCache extends BaseCache {

	private static CommentCache instance;
	private static Context appContext;
	private CommentBeanDao commentDao;

	private CommentCache() {
	}

	public static CommentCache getInstance(Context context) {
		if (instance == null) {
			instance = new CommentCache();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.commentDao = daoSession.getCommentBeanDao();
		return instance;
	}

	public List<CommentBean> findComments(String articleId) {
		List<CommentBean> list = commentDao.queryBuilder()
				.where(CommentBeanDao.Properties.splendId.eq((Object) articleId), new WhereCondition[0]).list();

		return list;
	}

	public void update(CommentBean receiveComment){
		// The incoming comment's splendId is used as the primary key. When a stored row exists,
		// its viewData is carried over before the replace, so the locally set text survives.
		CommentBean bean = (CommentBean) commentDao.load(receiveComment.getSplendId());
		if (bean != null) {
			receiveComment.setViewData(bean.getViewData());
		}
		commentDao.insertOrReplace(receiveComment);
	}

	public void setLikeCount(String id, int agreeNumber) {
		CommentBean bean = (CommentBean) commentDao.load(id);
		if (bean != null) {
			bean.setLookCount(agreeNumber);
			commentDao.update(bean);
		}
	}

	public void appendReply(String id, int agreeNumber, String receiverName, String receiver, boolean append, boolean isAgree) {
		String linkedPerson = null;
		String linkedSep = "|";
		if (!append) {
			// Without append, both prefixes end in a comma: receiver "u7", name "Ann" and stored
			// ids "u3|Bob," give "u7|Ann,u3|Bob,", and the count becomes agreeNumber + 1.
			linkedPerson = receiver + linkedSep + receiverName + ",";
			receiverName += ",";
		} else {
			linkedPerson = receiver + linkedSep + receiverName;
		}
		CommentBean bean = (CommentBean) commentDao.load(id);
		if (bean != null) {
			int v = agreeNumber + 1;
			String name = receiverName + bean.getAgreeUserNames();
			String receiver1 = linkedPerson + bean.getAgreeUserIds();

			bean.setAgreeNum(v);
			bean.setAgreeUserNames(name);
			bean.setAgreeUserIds(receiver1);
			//有没有点过赞
			bean.setAgree(isAgree);
			commentDao.update(bean);
		}
	}

	public void setText(String id, String text) {
		CommentBean bean = (CommentBean) commentDao.load(id);
		if (bean != null) {
			bean.setViewData(text);
			commentDao.update(bean);
		}
	}

	public void remove(CommentBean bean) {
		commentDao.delete(bean);
	}

}
