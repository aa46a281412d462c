package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.DelimitedPairs;
import com.daldaro.woosay.webservice.WebServiceFactory;

import org.json.JSONObject;

/**
 * Fetches class info and stores its fields in preferences. Nothing is returned to the UI.
 */
class ClassInfoTask extends AsyncTask<Void, Void, Void> {
	final ChatFragment owner;

	ClassInfoTask(ChatFragment ctx) {
		super();
		owner = ctx;
	}

	protected Void getClassInfo(Void... paramArrayOfVoid) {
		try {
			String msg = WebServiceFactory.createClient().queryClassInfo(owner.getUserInfo().getSchoolId(), owner.getUserInfo().getGrade(), owner.getUserInfo().getToken(), owner.getUserInfo().getServerUrl());
			Log.d("ChatFragment", msg);
			// A missing key throws a JSONException, and the fields after it are then not saved.
			// The error is only printed.
			JSONObject json = new JSONObject(msg);
			// Userclassname is stored per user id after sortByValue. The other three values are
			// stored as received.
			AppPreferences.getInstance(owner.j()).setUserClassname(owner.getUserInfo().getUserId(), DelimitedPairs.sortByValue(json.getString("Userclassname")));
			AppPreferences.getInstance(owner.j()).setSchoolLogo(json.getString("SchoolLogo"));
			AppPreferences.getInstance(owner.j()).setSchoolPhotos(json.getString("SchoolPhotos"));
			AppPreferences.getInstance(owner.j()).setOrgDescription(json.getString("Orgdescription"));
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
