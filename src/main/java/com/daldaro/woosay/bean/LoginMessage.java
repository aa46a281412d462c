/*
 * Collects the fields of a login response and persists them: user, child, school, class and server
 * addresses. saveToPreferences writes the socket endpoint and user identity into the private
 * LoginConfig SharedPreferences. saveLoginFiles sends web-service, school, child and class data to
 * AppPreferences and writes two serialized files, AssociateAccount.bin and AppThriftBean.bin.
 * Neither save method calls the other, and both read only through the getters, so the setters must
 * run before either save.
 */
package com.daldaro.woosay.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.DelimitedPairs;

import java.io.Serializable;

public class LoginMessage  {

	private String imageUrl;//用户头像
	private String socketIp;//ip
	private String studentId;
	private String classIds; //教师班级多个ID
	private String userAccount;//登录号
	private String userStyle;//用户类型
	private String userPhotoUrl;//用户头像URL
	private String userName;
	private String childRelationship;
	private String orgId;
	private String dbInfoId;
	private String schoolLogo;
	private String schoolPhotos;
	private String orgDescription;
	private String childName;//孩子姓名
	private String childUrl;//孩子 的url
	private String orgName; 
	/**
	 * saveLoginFiles passes this through DelimitedPairs.sortByValue before storing it with
	 * userAccount.
	 */
	private String userClassName;//班级名称
	/**
	 * Kept as text, but saveToPreferences parses it with Integer.parseInt, so it must hold a plain
	 * decimal number such as "8080".
	 */
	private String socketPort;//端口
	private String webServiceIp;//ip
	private String appThriftIp;//ip
	/**
	 * saveLoginFiles parses this with Integer.parseInt, so it must be a decimal number.
	 */
	private String appThriftPort;//端口
	private String linkageServiceIp;//ip
	private String userId;//用户Id
	/**
	 * A non-empty value makes saveLoginFiles store it together with the login password; null or
	 * empty saves null under AssociateAccount.bin instead.
	 */
	private String otherChildData;//关联账号
	
	public String getDbInfoId() {
		return dbInfoId;
	}

	public void setDbInfoId(String dbInfoId) {
		this.dbInfoId = dbInfoId;
	}
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}
	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserStyle() {
		return userStyle;
	}

	public void setUserStyle(String userStyle) {
		this.userStyle = userStyle;
	}
	
	public String getWebServiceIp() {
		return webServiceIp;
	}

	public void setWebServiceIp(String webServiceIp) {
		this.webServiceIp = webServiceIp;
	}
	
	public String getSocketIp() {
		return socketIp;
	}

	public void setSocketIp(String socketIp) {
		this.socketIp = socketIp;
	}
	
	public String getSocketPort() {
		return socketPort;
	}

	public void setSocketPort(String socketPort) {
		this.socketPort = socketPort;
	}
	
	public String getAppThriftIp() {
		return appThriftIp;
	}

	public void setAppThriftIp(String appThriftIp) {
		this.appThriftIp = appThriftIp;
	}
	
	public String getAppThriftPort() {
		return appThriftPort;
	}

	public void setAppThriftPort(String appThriftPort) {
		this.appThriftPort = appThriftPort;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	public String getOrgName() {
		return orgName;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	
	public String getUserClassName() {
		return userClassName;
	}
	
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	
	public String getSchoolLogo() {
		return schoolLogo;
	}
	
	public void setClassIds(String classIds) {
		this.classIds = classIds;
	}
	
	public String getSchoolPhotos() {
		return schoolPhotos;
	}
	
	public void setUserPhotoUrl(String userPhotoUrl) {
		this.userPhotoUrl = userPhotoUrl;
	}
	
	public String getOrgDescription() {
		return orgDescription;
	}
	
	public void setUserClassName(String userClassName) {
		this.userClassName = userClassName;
	}
	
	public String getStudentId() {
		return studentId;
	}
	
	public void setSchoolLogo(String schoolLogo) {
		this.schoolLogo = schoolLogo;
	}
	
	public String getChildName() {
		return childName;
	}
	
	public void setSchoolPhotos(String schoolPhotos) {
		this.schoolPhotos = schoolPhotos;
	}
	
	public String getChildUrl() {
		return childUrl;
	}

	public void setOrgDescription(String orgDescription) {
		this.orgDescription = orgDescription;
	}
	
	public String getOtherChildData(){
		return otherChildData;
	}
	
	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}
	
	public String getChildRelationship() {
		return childRelationship;
	}
	
	public void setChildName(String childName) {
		this.childName = childName;
	}
	
	public String getLinkageServiceIp() {
		return linkageServiceIp;
	}
	
	public void setChildUrl(String childUrl) {
		this.childUrl = childUrl;
	}
	
	public void saveToPreferences(){
		Context context = WooSayApplication.getInstance();
		// MODE_PRIVATE makes the LoginConfig file readable only by this app.
		SharedPreferences sp = context.getSharedPreferences("LoginConfig",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor se = sp.edit();
		se.putString("SocketIp", getSocketIp());
		// This parse runs before commit, so a null or non-numeric socketPort throws
		// NumberFormatException and none of the puts on this editor are saved.
		se.putInt("SocketPort",Integer.parseInt(getSocketPort()));
		se.putString("UserId", getUserId());
		se.putString("UserStyle", getUserStyle());
		se.putString("DbInfoId", getDbInfoId());
		se.putString("UserName", getUserName());
		se.putString("OrgName", getOrgName());
		se.putString("OtherChildData",getOtherChildData());
		// commit writes synchronously, so the values are on disk before the log line runs.
		se.commit();
		Log.v("LoginMessage", "Saved login socket message...");	
	}
	
	public void setOtherChildData(String otherChildData) {
		this.otherChildData = otherChildData;
	}
	
	public void setChildRelationship(String childRelationship) {
		this.childRelationship = childRelationship;
	}
	
	public void setLinkageServiceIp(String linkageServiceIp) {
		this.linkageServiceIp = linkageServiceIp;
	}
	
	/**
	 * userAccount must be set first, because several values below are passed with it. loginPwd is
	 * used only when otherChildData is non-empty.
	 */
	public void saveLoginFiles(String loginPwd){
		AppPreferences ap = AppPreferences.getInstance(WooSayApplication.getAppContext());
		ap.setWsHead(getWebServiceIp());	    		
		ap.setWhereLearnHeadUrl(getLinkageServiceIp());	    		
		ap.setSchoolLogo(getSchoolLogo());
		ap.setSchoolPhotos(getSchoolPhotos());
		ap.setOrgDescription(getOrgDescription());
		// Each child value is passed with userAccount as the first argument.
		ap.setStudentId(getUserAccount(), getStudentId());
		ap.setChildName(getUserAccount(), getChildName());	    		
		ap.setChildUrl(getUserAccount(), getChildUrl());
		ap.setChildRelationship(getUserAccount(), getChildRelationship());
		// Argument order is reversed here: the image URL comes first and the account second.
		ap.setPictureUrl(getImageUrl(), getUserAccount());			    		
		//存储关联账号和密码
		if(getOtherChildData()!=null&&getOtherChildData().length()>0){
			CredentialBean mCredentialBean = new CredentialBean();    		
			mCredentialBean.setAccount(getOtherChildData());
			mCredentialBean.setPassword(loginPwd);
			ap.saveObject(mCredentialBean, "AssociateAccount.bin");
		}else {
			ap.saveObject((Serializable) null, "AssociateAccount.bin");
		}
		//存储班级名称
		ap.setUserClassname(getUserAccount(),DelimitedPairs.sortByValue(getUserClassName()));
		//存储AppThrift的IP和Port
		ThriftEndpoint te = new ThriftEndpoint();    		
		te.setIp(getAppThriftIp());
		// This parse runs after every AppPreferences call above. A bad appThriftPort therefore
		// throws NumberFormatException with those values already handed over, but with
		// AppThriftBean.bin not written.
		te.setPort(Integer.parseInt(getAppThriftPort()));  
		ap.saveObject(te, "AppThriftBean.bin");
		Log.v("LoginMessage", "Saved login message...");
	}
}
