/*
 * Serializable pair of account and password strings, stored and returned exactly as given without
 * checking, trimming or encoding.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class CredentialBean implements Serializable{
	private String account, password;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
