/*
 * Turns the SchoolNewsList array in a JSON reply into SchoolNews objects and gives each a detail
 * page URL built from the current user held by WooSayApplication. Empty input or a JSON error
 * yields an empty or partial list instead of an exception.
 */
package com.daldaro.woosay.parser;

import android.text.TextUtils;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.SchoolNews;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolNewsParser {
	
	public List parse(String json){
		List newsList = new ArrayList();
		if(!TextUtils.isEmpty(json)){
			try {
				
				JSONObject jsonObject = new JSONObject(json);
				JSONArray array = new JSONArray(jsonObject.getString("SchoolNewsList"));
				// WooSayApplication must have a current user before parsing, since each item's URL
				// is built from it.
				for(int i=0;i<array.length();i++){
					SchoolNews news = new SchoolNews();
					JSONObject jo = array.getJSONObject(i);
					news.setNewsid(jo.getString("newsid"));
					news.setUserName(jo.getString("username"));
					news.setNewsTitle(jo.getString("newstitle"));
					news.setPictureUrls(jo.getString("pictureurls"));
					news.setOrgid(jo.getString("orgid"));
					news.setLookcount(jo.getString("lookcount"));
					news.setAddUserId(jo.getString("adduserid"));
					news.setLastModifyTime(jo.getString("lastmodifytime"));
					news.setSayGoodCount(jo.getString("saygoodcount"));
					news.setIsSay(jo.getString("issay"));
					news.setIsTop(jo.getString("istop"));
					// The own-like flag is not read from the JSON; every item starts as the string
					// "false".
					news.setIsOwnSayGood("false");
					// The web service address is the URL base. With ids 7, origin 1 and dbinfoid 2, the query is
					// "newsid=7&origin=1&dbinfoid=2". Origin is used only here.
					news.setDetailUrl(String.format(WooSayApplication.getInstance().getCurrentUser().getSubject()+"/School/StudentsManagement/News/SchoolNews.aspx?newsid=%s&origin=%s&dbinfoid=%s",news.getNewsid(),jo.getString("origin"),WooSayApplication.getInstance().getCurrentUser().getStartTime()));
					newsList.add(news);
				}
			} catch (JSONException e) {
				// Errors are printed and the items added so far are returned.
				e.printStackTrace();
			}
		}
		return newsList;
	}

}
