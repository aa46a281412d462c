/*
 * Fetches one page of lessons for a SubjectLoader on a background thread. It reads the local
 * lesson store first and calls the web service only when the store lacks a full page. Results from
 * the network are parsed and written back to the store. After a success, the owner's offset
 * advances on the main thread. The task reads and updates the owner's fields directly, so the
 * owner's ids, store and callback must be set before execute.
 */
package com.daldaro.woosay.util;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.HashMap;
import java.util.List;

/**
 * 课程材料加载
 *
 */
class SubjectLoadTask extends AsyncTask<HashMap, Void, List> {
	final SubjectLoader owner;

	SubjectLoadTask(SubjectLoader owner) {
		this.owner = owner;
	}

	@Override
	protected List doInBackground(HashMap... params) {
		List lessons = null;
		// Reads from the local store starting at the current offset.
		lessons = owner.dao.loadLessons(owner.termId, owner.loadedCount);
		// 如果本地库已有一整页数据，则不发送网络请求
		if (lessons == null || !(lessons.size() == owner.pageSize)) {
			// 先判断是否有网
			if (NetworkUtils.isNetworkAvailable(owner.context)) {
				try {
					// The range is 1-based and inclusive: with pageSize 12 and loadedCount 24, it
					// asks for items 25 through 36.
					String response = WebServiceFactory.createClient()
							.getOneSubject(owner.termId, owner.gradeId,
									owner.stageId,
									AppConfig.buildSubjectWsUrl(owner.subjectId),
									owner.loadedCount + 1,
									owner.loadedCount + owner.pageSize);
					Log.i("StudyItemFragment", "get subject from net：" + response);
					lessons = ParserFactory.createSubjectFormParser().parse(response);
					// 将返回的学科详情存储到本地库
					owner.dao.insertLessons(owner.termId, lessons);
				} catch (Exception e) {
					e.printStackTrace();
					// Any failure in the network call, the parsing or the store write discards
					// partial results, so the page is reported as failed.
					lessons = null;
				}
			}
		}
		
		// Without a network and without a full local page, this returns whatever the store gave,
		// whether a short page or null.
		return lessons;
	}

	@Override
	protected void onPostExecute(List lessons) {
		if (lessons == null) {
			owner.callback.onLoadFailed("------------------faild");
		} else {
			// Advances by the number of lessons actually received, so a short final page moves the
			// offset only that far.
			owner.loadedCount = owner.loadedCount + lessons.size();
			owner.callback.onSubjectsLoaded(lessons);
		}

	}

}
