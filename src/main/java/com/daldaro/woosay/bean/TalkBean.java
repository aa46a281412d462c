/*
 * Holds a message body and its type as strings in a Serializable bean; the fields have capitalised
 * names, so the setters assign through this.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class TalkBean implements Serializable{

	private String Msg;//内容
	private String Type;//类型

	public void setType(String Type) {
		this.Type = Type;
	}

	public String getType() {
		return Type;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}
	
	public String getMsg() {
		return Msg;
	}

}
