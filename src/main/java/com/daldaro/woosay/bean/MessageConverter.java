/*
 * Converts stored data into outgoing or display objects. toSenderBean fills a SenderBean from a
 * CourseDetailBean plus device and app details. toChatRecord reduces a dao ChatBean to a RecentMsg
 * preview whose text depends on the message type.
 */
package com.daldaro.woosay.bean;

import android.content.Context;
import android.os.Build;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.NameLocalizer;

public class MessageConverter {
	public SenderBean toSenderBean(CourseDetailBean r)
	{
		SenderBean sendBean = new SenderBean();	    		
		// Fields map across as coded: endTime becomes userId, location becomes userName, title
		// becomes account, and author becomes orgName.
		sendBean.setUserId(r.getEndTime());
		String userName = r.getLocation();
		// Grade must be non-null. For "97" the name is replaced by the child name stored for this
		// account, with the localized relationship in parentheses appended. If no child name is
		// stored, userName ends up null.
		if(r.getGrade().equals("97"))
		{
			userName = AppPreferences.getInstance(
					WooSayApplication.getAppContext())
					.getChildName(r.getTitle());
			String childRelationship = AppPreferences.getInstance(
					WooSayApplication.getAppContext()).getChildRelationship(
					r.getTitle());
			if(userName!=null)
				userName += NameLocalizer.localizeName("("+childRelationship+")");
		}
		sendBean.setUserName(userName);
		sendBean.setAccount(r.getTitle());
		sendBean.setOrgName(r.getAuthor());
		// The two parts are joined without a separator, so subject "abc/" and teacher "d.jpg" give
		// "abc/d.jpg".
		sendBean.setPhotoURL(r.getSubject()+r.getTeacher());	    		
		sendBean.setJnrlinkVersion(AppUtils.getAppVersionName(WooSayApplication.getAppContext()));
		sendBean.setPhoneStyle(Build.BRAND+" "+Build.MODEL);
		sendBean.setPhoneOS(Build.VERSION.RELEASE);	
		return sendBean;
	}

	public RecentMsg toChatRecord(com.daldaro.woosay.dao.ChatBean c,Context ctx)
	{
		RecentMsg cr = new RecentMsg();
		cr.setAccount(c.getAccount());
		cr.setIsOwn(c.getIsOwn());    		
		// The type checks are written constant-first, so a null type falls through to the generic
		// new-message text.
		if("Text".equals(c.getType()))
			cr.setMessage(c.getMsg());    			
		else if("Image".equals(c.getType()))
			cr.setMessage(ctx.getString(R.string.image_part));
		else if("Web".equals(c.getType()))
		{
			String title = "";    		    		
			// Only the text before the first | becomes the title, so "Notice|x" gives "Notice";
			// with no | the title stays empty. msg must be non-null for Web messages.
			if(c.getMsg().contains("|"))
			{
				title = c.getMsg().split("\\|")[0];    		    			
			}    		    				    		
			cr.setMessage(ctx.getString(R.string.newswebdetail)+title);
		}    		
		else if("Voice".equals(c.getType()))
			cr.setMessage(ctx.getString(R.string.voice_part));
		else cr.setMessage(ctx.getString(R.string.new_message));
		cr.setTime(c.getTime());
		// Group messages get msgType 1; all others get 0.
		if(c.getSendToGroup())    			
			cr.setMsgType(1);
		else cr.setMsgType(0);
		return cr;
	}
}
