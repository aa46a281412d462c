/*
 * Parses a JSON array of socket messages into SocketMessage objects in array order. Every key,
 * Time and OwnPhotourl included, is required here, and any JSON error is thrown to the caller.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketMessageListParser {
	
	public List parse(String json) throws JSONException{
		List arrayList = new ArrayList();
		// The input must be a top-level array, not an object wrapping one.
		JSONArray array = new JSONArray(json);
		for(int i=0;i<array.length();i++){
			JSONObject jsonObject = array.getJSONObject(i);
			SocketMessage socketMessage = new SocketMessage();
			socketMessage.setMsgid(jsonObject.getString("Msgid"));
			socketMessage.setSender(jsonObject.getString("Sender"));
			socketMessage.setReceiver(jsonObject.getString("Receiver"));
			socketMessage.setMessageCommand(jsonObject.getString("MessageCommand"));
			socketMessage.setMessageDetail(jsonObject.getString("MessageDetail"));
			socketMessage.setLoginstyle(jsonObject.getString("Loginstyle"));
			socketMessage.setUserStyle(jsonObject.getString("UserStyle"));
			socketMessage.setDbinfoid(jsonObject.getString("Dbinfoid"));
			// An empty Time is replaced by DateUtil.now(), so each message ends up with a time; a
			// non-empty one is kept as sent.
			if(jsonObject.getString("Time").equals("")){
				socketMessage.setTime(DateUtil.now());	
			}else{
				socketMessage.setTime(jsonObject.getString("Time"));	
			}
			socketMessage.setOwnPhotourl(jsonObject.getString("OwnPhotourl"));
			arrayList.add(socketMessage);
		}
		return arrayList;
	}

}
