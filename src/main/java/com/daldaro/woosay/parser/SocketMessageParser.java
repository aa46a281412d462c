/*
 * Parses one socket message object into a SocketMessage, using the same keys as
 * SocketMessageListParser except that Time and OwnPhotourl are optional here.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.util.DateUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketMessageParser {
	
	public SocketMessage parse(String message)throws JSONException{
		JSONObject jsonObject = new JSONObject(message);
		SocketMessage socketMessage = new SocketMessage();
		socketMessage.setMsgid(jsonObject.getString("Msgid"));
		socketMessage.setSender(jsonObject.getString("Sender"));
		socketMessage.setReceiver(jsonObject.getString("Receiver"));
		socketMessage.setMessageCommand(jsonObject.getString("MessageCommand"));
		socketMessage.setMessageDetail(jsonObject.getString("MessageDetail"));
		socketMessage.setLoginstyle(jsonObject.getString("Loginstyle"));
		socketMessage.setUserStyle(jsonObject.getString("UserStyle"));
		socketMessage.setDbinfoid(jsonObject.getString("Dbinfoid"));
		
		// Without a Time key the time is left unset; an empty Time is filled with DateUtil.now().
		if(jsonObject.has("Time")){
			if(jsonObject.getString("Time").equals("")){
				socketMessage.setTime(DateUtil.now());	
			}else{
				socketMessage.setTime(jsonObject.getString("Time"));
			}
		}
		// Without OwnPhotourl the photo URL is left unset rather than failing the parse.
		if(jsonObject.has("OwnPhotourl")){
			socketMessage.setOwnPhotourl(jsonObject.getString("OwnPhotourl"));
		}
		
		return socketMessage;
	}

}
