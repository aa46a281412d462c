/*
 * Builds SchoolReportBean objects from the ScoreList array of a JSON reply, one per element in
 * order; JSON errors propagate to the caller.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.dao.SchoolReportBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreParser {
	
	public ArrayList parse(String json)throws JSONException{
		ArrayList arrayList = new ArrayList();
		
		JSONObject jsonObject = new JSONObject(json);
		JSONArray array = jsonObject.getJSONArray("ScoreList");
		for(int i=0;i<array.length();i++){
			 JSONObject jo = array.getJSONObject(i);
			 SchoolReportBean bean = new SchoolReportBean();
			 // Four keys fill four setters as written: Appraise, Lastmodifytime, Nameid and
			 // Scorename go to title, content, reportId and date.
			 bean.setTitle(jo.getString("Appraise"));
			 bean.setContent(jo.getString("Lastmodifytime"));
			 bean.setReportId(jo.getString("Nameid"));
			 bean.setDate(jo.getString("Scorename"));
			 arrayList.add(bean);
		}
		return arrayList;
	}

}
