/*
 * Maps a user JSON object onto a CourseDetailBean, storing each user field in a course field, such
 * as UserId in endTime and WebServiceIp in subject; JSON errors reach the caller.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.CourseDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoParser {
	
	public CourseDetailBean parse(String json)throws JSONException{
		CourseDetailBean bean = new CourseDetailBean();
		
		JSONObject jsonObject = new JSONObject(json);
		
		bean.setStartTime(jsonObject.getString("DbinfoId"));
		bean.setEndTime(jsonObject.getString("UserId"));
		bean.setLocation(jsonObject.getString("UserName"));
		bean.setTeacher(jsonObject.getString("Userphotourl"));
		bean.setGrade(jsonObject.getString("UserStyle"));
		bean.setSubject(jsonObject.getString("WebServiceIp"));
		bean.setContent(jsonObject.getString("SocketIp"));
		bean.setCover(jsonObject.getString("SocketPort"));
		bean.setTitle(jsonObject.getString("UserAccount"));
		bean.setRemark(jsonObject.getString("Orgid"));
		bean.setAuthor(jsonObject.getString("Orgname"));
		if(jsonObject.getString("OtherChildData").equals("")){
			bean.setNote("");
		}else{
			bean.setNote(jsonObject.getString("OtherChildData"));
		}
		// Classids is split on commas: status gets the first id and images the whole array, so
		// "4,9" gives status "4" and images ["4","9"]; an empty value gives status "".
		bean.setStatus(jsonObject.getString("Classids").split(",")[0]);
		bean.setImages(jsonObject.getString("Classids").split(","));
		bean.setId("");

		return bean;
	}

}
