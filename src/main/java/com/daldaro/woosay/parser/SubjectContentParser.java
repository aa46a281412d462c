/*
 * Parses the SubjectcontentTable array into StudyLessonBean objects, one per element, throwing
 * JSONException on bad input.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.dao.StudyLessonBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubjectContentParser {
	
	public ArrayList parse(String json)throws JSONException{
		ArrayList subjectContents = new ArrayList();
		JSONObject jsonObject = new JSONObject(json);
		JSONArray array = jsonObject.getJSONArray("SubjectcontentTable");
		for(int i=0;i<array.length();i++){
			JSONObject jo = array.getJSONObject(i);
			StudyLessonBean bean = new StudyLessonBean();
			// The six keys fill lesson fields as written: Infoid, Subjectid, Content, Pictureurl,
			// Translation and Phonogram go to lessonId, lessonName, teacherName, classroom,
			// startTime and endTime.
			bean.setLessonId(jo.getString("Infoid"));
			bean.setLessonName(jo.getString("Subjectid"));
			bean.setTeacherName(jo.getString("Content"));
			bean.setClassroom(jo.getString("Pictureurl"));
			bean.setStartTime(jo.getString("Translation"));
			bean.setEndTime(jo.getString("Phonogram"));
			subjectContents.add(bean);
		}
		return subjectContents;
	}

}
