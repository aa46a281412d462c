/*
 * Serializable profile holder with avatar URL, name, phone and email strings; each setter replaces
 * the field as given and each getter returns it, with no format checks on phone or email.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class ProfileBean implements Serializable{
	private String avatarUrl, name, phone, email;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAvatarUrl() {
		return avatarUrl;
	}
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	
}
