/*
 * Reads the comments of a school news item from the array under SchoolNewsCommentList and returns
 * SchoolNewsCommentsBean objects in array order. The Context is used only to load the fallback
 * name for comments without a username.
 */
package com.daldaro.woosay.parser;

import android.content.Context;
import android.text.TextUtils;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.SchoolNewsCommentsBean;
import com.daldaro.woosay.util.NameLocalizer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolNewsCommentParser {
	
	public List parse(String json, Context context){
		List comments = new ArrayList();
		
		try {
		// A null or empty reply skips parsing and yields an empty list.
		if(!TextUtils.isEmpty(json)){
			
			JSONObject jsonObject = new JSONObject(json);

			JSONArray array = new JSONArray(jsonObject.getString("SchoolNewsCommentList"));
			for(int i=0;i<array.length();i++){
				SchoolNewsCommentsBean comment = new SchoolNewsCommentsBean();
				JSONObject jo = array.getJSONObject(i);
				comment.setCommentid(jo.getString("commentid"));
				comment.setNewsid(jo.getString("newsid"));
				comment.setCommentcontant(jo.getString("commentcontant"));
				comment.setUseredid(jo.getString("useredid"));
				comment.setUserid(jo.getString("userid"));
				comment.setCommenttime(jo.getString("commenttime"));
				
				String username  = jo.getString("username");
				// An empty username gets the unknow_name string resource; any other name goes
				// through NameLocalizer.
				if(TextUtils.isEmpty(username)){
					comment.setUsername(context.getString(R.string.unknow_name));
				}else{
					comment.setUsername(NameLocalizer.localizeName(username));
				}
				comment.setUserheadurl(jo.getString("userheadurl"));
				comment.setUserstyle(jo.getString("userstyle"));
				comments.add(comment);
			}
			}
		} catch (JSONException e) {
			// Errors are printed only, so comments parsed before a bad element are still returned.
			e.printStackTrace();
		}
		
		return comments;
	}

}
