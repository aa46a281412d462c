/*
 * Parses the ScoreListContant array into SubjectScoreBean key/value pairs, one per subject,
 * throwing JSONException to the caller on bad input.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.SubjectScoreBean;
import com.daldaro.woosay.util.Base64Helper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreContentParser {
	
	public ArrayList parse(String json) throws JSONException{
		ArrayList scoreContents = new ArrayList();
		
		JSONObject jsonObject = new JSONObject(json);
		JSONArray array = jsonObject.getJSONArray("ScoreListContant");
		for(int i=0;i<array.length();i++){
			JSONObject jo = array.getJSONObject(i);
			SubjectScoreBean bean = new SubjectScoreBean();
			// Subject names arrive Base64-encoded and are decoded with Base64Helper before use as
			// the key; the score stays as text.
			bean.setKey(Base64Helper.decode(jo.getString("Subjectname")));
			bean.setValue(jo.getString("Score"));
			scoreContents.add(bean);
		}
		return scoreContents;
	}

}
