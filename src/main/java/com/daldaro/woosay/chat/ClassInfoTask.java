/*
 * Fetches class and school details from the web service using four fields of the fragment's user
 * info, then writes the parsed JSON values into AppPreferences on the background thread. Nothing
 * is returned to the UI thread, so readers pick up the new values from preferences later.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.DelimitedPairs;
import com.daldaro.woosay.webservice.WebServiceFactory;

import org.json.JSONObject;

class ClassInfoTask extends AsyncTask<Void, Void, Void> {
	final ChatFragment owner;

	ClassInfoTask(ChatFragment ctx) {
		super();
		owner = ctx;
	}

	protected Void getClassInfo(Void... params) {
		try {
			String msg = WebServiceFactory.createClient().getUserInfo(owner.getUserInfo().getEndTime(), owner.getUserInfo().getGrade(), owner.getUserInfo().getStartTime(), owner.getUserInfo().getSubject());
			Log.d("ChatFragment", msg);
			// Any exception is printed and swallowed. Because the writes run in order, a missing
			// JSON key stops the rest: values stored before the failing key stay saved, and those
			// after it keep their old contents.
			JSONObject json = new JSONObject(msg);
			// Userclassname is stored per account after sortByValue. The other three values are
			// stored as received.
			AppPreferences.getInstance(owner.getActivity()).setUserClassname(owner.getUserInfo().getTitle(), DelimitedPairs.sortByValue(json.getString("Userclassname")));
			AppPreferences.getInstance(owner.getActivity()).setSchoolLogo(json.getString("SchoolLogo"));
			AppPreferences.getInstance(owner.getActivity()).setSchoolPhotos(json.getString("SchoolPhotos"));
			AppPreferences.getInstance(owner.getActivity()).setOrgDescription(json.getString("Orgdescription"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return getClassInfo(params);
	}
}
