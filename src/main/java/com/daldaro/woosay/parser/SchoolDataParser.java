/*
 * Parses a top-level JSON array of per-class attendance records into SchoolData objects, one per
 * element in array order; any bad element throws JSONException to the caller.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.SchoolData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolDataParser {
	
	public List parse(String json)throws JSONException{
		List classDatas = new ArrayList();
		JSONArray array = new JSONArray(json);
		for(int i=0;i<array.length();i++){
			JSONObject jo = array.getJSONObject(i);
			SchoolData schoolData = new SchoolData();
			// The class style name and class name are joined by a space, so "A" and "2" give "A
			// 2".
			schoolData.setClassName(jo.getString("classstylename") +" "+ jo.getString("classname"));
			schoolData.setAbsent(jo.getString("lostcount"));//缺席
			schoolData.setAttend(jo.getString("incount"));//正常
			schoolData.setAttendPersent(jo.getString("attendancerate"));//出勤率
			schoolData.setCount(jo.getString("allcount"));
			schoolData.setMorningCheck(jo.getString("tcount"));//晨检
			schoolData.setTempWarn(jo.getString("tsickcount"));//体温告警
			schoolData.setClassId(jo.getString("classid"));
			classDatas.add(schoolData);
		}
		return classDatas;
	}

}
