/*
 * Parses the SubjectformTable array into SubjectBean objects in array order; JSON errors reach the
 * caller.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.dao.SubjectBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubjectFormParser {
	
	public ArrayList parse(String json)throws JSONException{
		ArrayList subjectForms = new ArrayList();
		JSONObject jsonObject = new JSONObject(json);
		JSONArray array = jsonObject.getJSONArray("SubjectformTable");
		for(int i=0;i<array.length();i++){
			JSONObject jo = array.getJSONObject(i);
			SubjectBean bean = new SubjectBean();
			bean.setSubjectId(jo.getString("curriculumid"));
			bean.setSubjectName(jo.getString("curriculumname"));
			// The mode value is stored in the teacherId field, while curriculumid and
			// curriculumname fill id and name.
			bean.setTeacherId(jo.getString("mode"));
			subjectForms.add(bean);
		}
		return subjectForms;
	}

}
