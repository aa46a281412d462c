/*
 * Holder for a user's email, phone, name and a verified flag; verified starts false and only
 * setVerified changes it.
 */
package com.daldaro.woosay.bean;

public class UserBean {

	private String email, phone, name;
	private boolean verified;

	public void setEmail(String email) {
		this.email = email;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}

	public boolean isVerified() {
		return verified;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
