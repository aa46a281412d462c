/*
 * Loads the school's subject list for StudyFragment. A loading dialog opens first, and the web
 * service reply is parsed on a background thread. On the UI thread the subjects are stored locally
 * and swapped into the fragment's list, or the empty and retry layouts appear. The pager and tab
 * indicator are refreshed either way.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

class SubjectLoadTask extends AsyncTask {

	final StudyFragment owner;
	ArrayList subjects = new ArrayList();

	SubjectLoadTask(StudyFragment owner) {
		this.owner = owner;
	}

	protected ArrayList fetchSubjects(Void... params) {
		try {
			String jsonData = WebServiceFactory.createClient().getSchoolSubject(
					owner.getUserInfo().getRemark(),
					owner.getUserInfo().getStartTime(),
					owner.getUserInfo().getStatus(),
					AppConfig.buildSubjectWsUrl(owner.getUserInfo().getSubject()));
			Log.i("StudyFragment", "get subject from net:" + jsonData);
			// If the request or parsing throws, subjects keeps its initial empty list, which takes
			// the empty-layout path.
			subjects = ParserFactory.createAdvertParser().parse(jsonData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return subjects;
	}

	protected void showSubjects(ArrayList subjects) {
		owner.loadingDialog.dismiss();
		if (subjects != null && subjects.size() > 0) {
			owner.subjectStore.insertSubjects(subjects);
			// The fragment's list is cleared and refilled in place; it is the same list object
			// passed to the pager adapter in onCreate.
			owner.subjects.clear();
			owner.subjects.addAll(subjects);
		} else {
			owner.emptyLayout.setVisibility(View.VISIBLE);
			owner.retryLayout.setVisibility(View.VISIBLE);
		}

		owner.pagerAdapter.notifyDataSetChanged();
		owner.tabIndicator.notifyDataSetChanged();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchSubjects((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showSubjects((ArrayList) result);
	}

	@Override
	protected void onPreExecute() {
		owner.loadingDialog.show();
		owner.emptyLayout.setVisibility(View.GONE);
	}

}
