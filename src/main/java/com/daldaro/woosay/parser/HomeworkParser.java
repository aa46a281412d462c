/*
 * Builds a list of Homework objects from the JSON array under the Homework key, one per element;
 * JSON errors are printed, not thrown.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.dao.Homework;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeworkParser {
	
	public List parseHomeworks(String json){
		List homeworks = new ArrayList();
		try {
			JSONObject jo = new JSONObject(json);
			JSONArray ja = new JSONArray(jo.getString("Homework"));
			for(int i=0;i<ja.length();i++){
				Homework homework = new Homework();
				JSONObject  job = ja.getJSONObject(i);
				// Slashes in the time become dashes, so "x/y/z" is stored as "x-y-z".
				String lastModifyTime = job.getString("Lastmodifytime").replace("/", "-");
				homework.setClassId(job.getString("Classid"));
				homework.setContent(job.getString("Homeworkcontent"));
				homework.setTitle(job.getString("Homeworktitle"));
				homework.setId(job.getString("Infoid"));
				homework.setLastModifyTime(lastModifyTime);
				homework.setOrgId(job.getString("Orgid"));
				homework.setUserName(job.getString("Username"));
				homework.setUserId(job.getString("adduserid"));

				homeworks.add(homework);
			}
		} catch (JSONException e) {
			// The list keeps whatever was added before a failure, so callers may get a partial or
			// empty list.
			e.printStackTrace();
		}
		return homeworks;
	}
	

}
