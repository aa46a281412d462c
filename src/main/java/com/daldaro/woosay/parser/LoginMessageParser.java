/*
 * Maps a login reply, a single flat JSON object, onto a new LoginMessage, copying each of its 25
 * keys into the matching setter. Server and socket addresses, ports, organisation, class and child
 * details all stay as raw strings.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.LoginMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginMessageParser {
	
	/**
	 * Every key is required: JSONObject.getString throws JSONException when one is absent, and
	 * that exception reaches the caller, so a partly filled LoginMessage is never returned.
	 */
	public LoginMessage parse(String message) throws JSONException {
		LoginMessage loginMessage = new LoginMessage();
 		JSONObject jsonObject = new JSONObject(message);
		loginMessage.setDbInfoId(jsonObject.getString("DbinfoId"));
		loginMessage.setUserId(jsonObject.getString("UserId"));
		loginMessage.setUserAccount(jsonObject.getString("UserAccount"));
		loginMessage.setUserName(jsonObject.getString("UserName"));
		loginMessage.setUserStyle(jsonObject.getString("UserStyle"));
		loginMessage.setWebServiceIp(jsonObject.getString("WebServiceIp"));
		loginMessage.setSocketIp(jsonObject.getString("SocketIp"));
		// Ports are kept as text, so a caller needing a number must convert them itself.
		loginMessage.setSocketPort(jsonObject.getString("SocketPort"));
		loginMessage.setAppThriftIp(jsonObject.getString("AppThriftIp"));
		loginMessage.setAppThriftPort(jsonObject.getString("AppThriftPort"));
		loginMessage.setImageUrl(jsonObject.getString("ImageUrl"));
		loginMessage.setOrgId(jsonObject.getString("Orgid"));
		loginMessage.setOrgName(jsonObject.getString("Orgname"));
		// Classids is kept as one string, not split into ids.
		loginMessage.setClassIds(jsonObject.getString("Classids"));
		loginMessage.setUserPhotoUrl(jsonObject.getString("Userphotourl"));
		loginMessage.setUserClassName(jsonObject.getString("Userclassname"));
		loginMessage.setSchoolLogo(jsonObject.getString("SchoolLogo"));
		loginMessage.setSchoolPhotos(jsonObject.getString("SchoolPhotos"));
		loginMessage.setOrgDescription(jsonObject.getString("Orgdescription"));
		loginMessage.setStudentId(jsonObject.getString("Studentid"));
		loginMessage.setChildName(jsonObject.getString("Childname"));
		loginMessage.setChildUrl(jsonObject.getString("Childurl"));
		loginMessage.setOtherChildData(jsonObject.getString("OtherChildData"));
		loginMessage.setChildRelationship(jsonObject.getString("ChildRelationship"));
		loginMessage.setLinkageServiceIp(jsonObject.getString("LinkageServiceIp"));
		
		return loginMessage;
	}

}
