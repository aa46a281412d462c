/*
 * Carries one chat message as a Serializable bean: sender, account, avatar URL, text, type and
 * delivery flags. Every flag (isOwn, isRead, isSend) is stored as a String rather than a boolean,
 * so callers compare text values.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class ChatBean implements Serializable{

	private String UserId;//聊天的发送者
	private String isOwn;//本人发送
	private String account;//账号
	private String Ownphotourl;//本人头像URL
    private String msg;//内容
    /**
     * Kept as a long, apart from the display string in time; this class only reads it back.
     */
    private long sendTime;//发送时间
    private String time;//时间
    private String type;//类型
    private String isRead;//是否读
    private String isSend;//是否送达
    private String msgId;//消息的Id
    
    public long getSendTime() {
		return sendTime;
	}
    
    public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
    public String getMsgId() {
		return msgId;
	}
    
	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}
	public String getIsRead() {
		return isRead;
	}
	
	public void setIsSend(String isSend) {
		this.isSend = isSend;
	}
	public String getIsSend() {
		return isSend;
	}
	public void setIsOwn(String isOwn) {
		this.isOwn = isOwn;
	}
	public String getIsOwn() {
		return isOwn;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getAccount() {
		return account;
	}
	
	/**
	 * Assigns the capitalised UserId field; the parameter differs in case, so no this. prefix is
	 * needed.
	 */
	public void setUserId(String userId) {
		UserId = userId;
	}
	public String getUserId() {
		return UserId;
	}
	
	public void setOwnphotourl(String ownphotourl) {
		Ownphotourl = ownphotourl;
	}
	public String getOwnphotourl() {
		return Ownphotourl;
	}
	
	/**
	 * Stores the body unchanged; how it is read depends on type, and no parsing happens here.
	 */
	public void setMsg(String msg) {
	this.msg=msg;

}
public String getMsg() {
	return msg;
}
public void setTime(String time) {
	this.time = time;
}
public String getTime() {
	return time;
}
public void setType(String type) {
	this.type = type;
}
public String getType() {
	return type;
}
}
