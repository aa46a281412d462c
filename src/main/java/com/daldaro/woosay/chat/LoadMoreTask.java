/*
 * Fetches lessons newer than the first one shown and prepends them to the fragment's list.
 * doInBackground asks the web service for up to 100 lessons after the first lesson's time, then
 * parses them and saves them locally. onPostExecute then updates the grid or shows a toast, and
 * always stops the refresh spinner. The result has three outcomes: a non-empty list, an empty
 * list, or null after a failure.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.ToastUtil;
import com.daldaro.woosay.dao.Lesson;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

class LoadMoreTask extends AsyncTask {

	final StudyItemFragment owner;
	ArrayList lessons = new ArrayList();
	
	LoadMoreTask(StudyItemFragment owner) {
		this.owner = owner;
	}
	
	protected ArrayList fetchMoreLessons(Void... params) {
		// Without a network the initial empty list is returned, which the UI reports as no update
		// rather than as an error.
		if (NetworkUtils.isNetworkAvailable(owner.context)) {
			try {
				// owner.lessons must hold a lesson at index 0. If the list is empty or that slot
				// is null, the call throws, the catch returns null and the error toast follows.
				String jsonData = WebServiceFactory.createClient().getSubjectUpdown(
						owner.subjectId,
						owner.getUserInfo().getStartTime(),
						owner.getUserInfo().getStatus(),
						AppConfig.buildSubjectWsUrl(owner.getUserInfo().getSubject()), 1, 100,
						((Lesson) owner.lessons.get(0)).getTime(), "new");
				Log.i("StudyItemFragment", "get subject from net：" + jsonData);
				// Responses lacking this marker leave lessons empty, so they count as no update.
				if (jsonData.contains("SubjectformTable")) {
					lessons = ParserFactory.createSubjectFormParser().parse(
							jsonData);
					owner.lessonDao.insertLessons(owner.subjectId, lessons);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		return lessons;
	}

	protected void showMoreLessons(ArrayList lessons) {
		if (lessons != null && lessons.size() > 0) {
			for (Lesson lesson : (ArrayList<Lesson>) lessons) {
				// Inserting each at index 0 reverses the batch: fetched [a, b, c] puts c, b, a at
				// the head of the list.
				owner.lessons.add(0, lesson);
			}
			owner.adapter.notifyDataSetChanged();
		} else if (lessons != null && lessons.size() == 0) {
			// getResources needs the fragment attached; a task finishing after detach skips the
			// toast.
			if(owner.isAdded()){
				ToastUtil.showToast(owner.getResources().getString(R.string.no_update), owner.context, 0); // 如果为0，表示没有新数据
			}
		} else {
			if (owner.isAdded()) {
				ToastUtil.showToast(owner.getResources().getString(R.string.loading_error), owner.context, 0); // 未获取到数据
			}
		}
		owner.refreshView.onRefreshComplete();
		super.onPostExecute(lessons);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchMoreLessons((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showMoreLessons((ArrayList) result);
	}

}
