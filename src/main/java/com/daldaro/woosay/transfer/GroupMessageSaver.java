/*
 * Expands one group message into one stored copy per member id, gives the copies consecutive ids
 * after the cache's last id, and saves them in a single call.
 */
package com.daldaro.woosay.transfer;

import android.content.Context;

import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.dao.manager.GroupMemberManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 群消息存储
 * 
 */
public class GroupMessageSaver {
	private ChatCache chatDao;
	private GroupMemberManager memberDao;
	
	public GroupMessageSaver(Context context) {
		this.chatDao = ChatCache.getInstance(context);
		this.memberDao = GroupMemberManager.getInstance(context);
	}
	
	/**
	 * 保存群消息
	 * @param chat 消息实体
	 */
	public void saveGroupMessages(ChatBean chat){
		chat.setSendToGroup(true);
		String userId = chat.getUserId();
		String members = memberDao.getMemberIds(chat.getAccount());
		String[] memberList = members.split(",");
		List<ChatBean> chatList = new ArrayList<ChatBean>();
		long lastId = chatDao.getLastId();
		for(String memberId : memberList){
			// Empty entries from a leading, trailing or doubled comma are skipped.
			if(!memberId.equals("")){
				ChatBean bean = chat.copy();
				// The pre-increment gives the first copy lastId+1: with lastId 40 and members
				// "7,9" the copies get ids 41 and 42.
				bean.setId(++lastId);
				bean.setUserId(memberId);
				chatList.add(bean);
			}
		}
		chatDao.saveAndNotify(chatList, userId);
	}
}
