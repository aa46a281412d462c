/*
 * Holds one comment on a school news item as a Serializable bean: its text, id, time, news id,
 * commenter details and avatar URL.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class SchoolNewsCommentsBean implements Serializable{
	private String commentcontant;//评论内容
	private String commentid;//评论ID
	/**
	 * The comment time stays as text; nothing here parses it.
	 */
	private String commenttime;//评论时间
	/**
	 * Of the nine fields, only commentcontant, commenttime, userheadurl and username have getters.
	 * commentid, newsid, useredid, userid and userstyle are only set in this class and leave it
	 * only through Java serialization of the whole object.
	 */
	private String newsid;
	private String useredid;
	private String userheadurl;//用户头像
	private String userid;
	private String username;//评论人
	private String userstyle;//用户类型
	public void setCommentcontant(String commentcontant) {
		this.commentcontant = commentcontant;
	}
   public String getCommentcontant(){
	   return commentcontant;
   }
   
   public void setCommentid(String commentid) {
	   this.commentid=commentid;
   }
   
   public void setCommenttime(String commenttime) {
	this.commenttime = commenttime;
}
   public String getCommenttime(){
	   return commenttime;
   }
   
   public void setNewsid(String newsid) {
	this.newsid = newsid;
}
   
   public void setUseredid(String useredid) {
	   this.useredid = useredid;
   }
   public String getUserheadurl(){
	   return userheadurl;
   }
   
   public void setUserheadurl(String userheadurl) {
	   this.userheadurl = userheadurl;
   }
   
   public String getUsername(){
	   return username;
   }
   
   public void setUserid(String userid) {
		this.userid = userid;
	}
   
   public void setUsername(String username) {
	   this.username=username;
   }
   
   public void setUserstyle(String userstyle) {
	   this.userstyle=userstyle;
   }
}
