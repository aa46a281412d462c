/*
 * Represents one socket message, with ids, command, body, role, login terminal, organisation,
 * class and time fields, that can pass between Android components as a Parcelable. writeToParcel
 * and readFromParcel handle the same fourteen strings in one fixed order, and the protected
 * constructor rebuilds an instance through readFromParcel. create builds an outgoing message from
 * nine values, and clone delegates to copy for a shallow field copy.
 */
package com.daldaro.woosay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SocketMessage implements Parcelable ,Cloneable {
	
	/**
	 * Depid has no setter in this class; only readFromParcel assigns it.
	 */
	private String Msgid,//ID
		Sender,//发送人ID
		Receiver,//接收人ID
		MessageCommand,//消息命令
		UserStyle,//用户角色
		MessageDetail,//消息内容
		Loginstyle,//登录终端
		Orgid,//机构ID
		Orgname,//机构名称
		Dbinfoid,
		Classid,
		Depid,
		Time;
	private String OwnPhotourl;
	
	public SocketMessage(){
		
	}
	
	protected SocketMessage(Parcel in) {
		readFromParcel(in);
	}
	
	/**
	 * The read order must match writeToParcel exactly. UserStyle comes twelfth, after Depid, not
	 * in declaration order, and moving a line in only one of the two methods shifts every later
	 * field.
	 */
	public void readFromParcel(Parcel in) {
		Msgid = in.readString();
		Sender = in.readString();
		Receiver = in.readString();
		MessageCommand = in.readString();
		MessageDetail = in.readString();
		Loginstyle = in.readString();
		Orgid = in.readString();
		Orgname = in.readString();
		Dbinfoid = in.readString();
		Classid = in.readString();
		Depid = in.readString();
		UserStyle = in.readString();
		Time = in.readString();
		OwnPhotourl = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Msgid);
		dest.writeString(Sender);
		dest.writeString(Receiver);
		dest.writeString(MessageCommand);
		dest.writeString(MessageDetail);
		dest.writeString(Loginstyle);
		dest.writeString(Orgid);
		dest.writeString(Orgname);
		dest.writeString(Dbinfoid);
		dest.writeString(Classid);
		dest.writeString(Depid);
		dest.writeString(UserStyle);
		dest.writeString(Time);
		dest.writeString(OwnPhotourl);
	}

	/**
	 * The platform looks up this static CREATOR field by name when it rebuilds the object from a
	 * parcel.
	 */
	public static final Parcelable.Creator CREATOR = new SocketMessageCreator();

	public void setUserStyle(String UserStyle) {
		this.UserStyle = UserStyle;
	}

	public String getMsgid() {
		return Msgid;
	}
	
	public void setOwnPhotourl(String OwnPhotourl) {
		this.OwnPhotourl = OwnPhotourl;
	}

	public String getSender() {
		return Sender;
	}

	public void setMsgid(String Msgid) {
		this.Msgid = Msgid;
	}

	@Override
	public Object clone() {
		return copy();
	}

	public String getReceiver() {
		return Receiver;
	}

	public void setSender(String Sender) {
		this.Sender = Sender;
	}

	@Override
	public int describeContents() {
		// Returning 0 means the parcel holds no file descriptors.
		return 0;
	}

	public String getMessageCommand() {
		return MessageCommand;
	}

	public void setReceiver(String Receiver) {
		this.Receiver = Receiver;
	}

	public String getMessageDetail() {
		return MessageDetail;
	}

	public void setMessageCommand(String MessageCommand) {
		this.MessageCommand = MessageCommand;
	}

	public String getTime() {
		return Time;
	}

	public void setMessageDetail(String MessageDetail) {
		this.MessageDetail = MessageDetail;
	}

	public void setLoginstyle(String Loginstyle) {
		this.Loginstyle = Loginstyle;
	}

	public void setOrgid(String Orgid) {
		this.Orgid = Orgid;
	}

	public void setOrgname(String Orgname) {
		this.Orgname = Orgname;
	}

	public void setDbinfoid(String Dbinfoid) {
		this.Dbinfoid = Dbinfoid;
	}

	public void setClassid(String Classid) {
		this.Classid = Classid;
	}

	public void setTime(String Time) {
		this.Time = Time;
	}

	/**
	 * Fills nine fields. Orgid, Orgname, Classid, Depid and Time stay null and are written to a
	 * parcel as null strings.
	 */
	public static SocketMessage create(String msgId, String sender, String receiver, String command, String detail, 
			String loginStyle,String userStyle, String dbInfoId,String ownPhotoUrl) {
		SocketMessage sm = new SocketMessage();	
		sm.setMsgid(msgId);
		sm.setSender(sender);
		sm.setReceiver(receiver);
		sm.setMessageCommand(command);
		sm.setMessageDetail(detail);
		sm.setLoginstyle(loginStyle);
		sm.setUserStyle(userStyle);
		sm.setDbinfoid(dbInfoId);
		sm.setOwnPhotourl(ownPhotoUrl);
		return sm;
	}
	
	/**
	 * Object.clone copies every field reference; since all fields are Strings, the copy shares
	 * immutable values. This class implements Cloneable, so super.clone does not throw here, and
	 * the catch only satisfies the checked exception.
	 */
	public SocketMessage copy()
	{
		SocketMessage result = null;
		try
		{
			result = (SocketMessage) super.clone();
		} catch (CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
