/*
 * Collects the sender identity and device details that MessageConverter.toSenderBean fills in; the
 * class exposes setters only.
 */
package com.daldaro.woosay.bean;

public class SenderBean{
	private String userId;//用户Id
	private String userName;//用户名
	private String account;//账号
	private String orgName;//学校名称
	private String photoURL;//头像地址
	/**
	 * Filled with the device brand and model joined by a space.
	 */
	private String phoneStyle;
	/**
	 * Filled with the Android release string.
	 */
	private String phoneOS;
	/**
	 * Filled with the app version name.
	 */
	private String jnrlinkVersion;

	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public void setPhotoURL(String photoURL) {
		this.photoURL = photoURL;
	}
	public void setPhoneStyle(String phoneStyle) {
		this.phoneStyle = phoneStyle;
	}
	public void setPhoneOS(String phoneOS) {
		this.phoneOS = phoneOS;
	}
	public void setJnrlinkVersion(String jnrlinkVersion) {
		this.jnrlinkVersion = jnrlinkVersion;
	}

}
