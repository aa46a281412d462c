/*
 * Keeps GROUP_MEMBER rows that link a group id to a member's user id, and joins them with FRIEND
 * data through FriendManager. A group appears in FRIEND as a row with CLASS_ID "111" whose userId
 * is the group id, and its display name carries the member count in parentheses. syncGroupMembers
 * ties three tables together: it drops links to users missing from FRIEND, rewrites each group's
 * count, and removes groups with no members along with their recent-message entry. The other
 * methods add, list or delete links.
 */
package com.daldaro.woosay.dao.manager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.TriStringBean;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.GroupMember;
import com.daldaro.woosay.dao.GroupMemberDao;
import com.daldaro.woosay.dao.RecentMsg;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberManager extends BaseCache {
	
	private static GroupMemberManager instance = null;
	private static Context appContext;
	private GroupMemberDao groupMemberDao;

	private GroupMemberManager() {
	}
	
	/**
	 * Follows the same singleton shape as the other managers: the first caller's application
	 * context is kept, and the DAO is fetched again from the DaoSession on every call.
	 */
	public static GroupMemberManager getInstance(Context context) {
		if (instance == null) {
			instance = new GroupMemberManager();
			if (appContext == null) {
				appContext = context.getApplicationContext();
			}
		}
		DaoSession daoSession = WooSayApplication.getDaoSession(appContext);
		instance.groupMemberDao = daoSession.getGroupMemberDao();
		return instance;
	}

	public GroupMemberDao getGroupMemberDao() {
		return groupMemberDao;
	}

	public List loadGroupFriends(String groupId) {
		FriendManager friendManager = FriendManager.getInstance(appContext);
		List data = new ArrayList();
		QueryBuilder qb = groupMemberDao.queryBuilder();
		qb.where(GroupMemberDao.Properties.groupId.eq(groupId));
		List<GroupMember> memberList = qb.list();
		// Members with no FRIEND row are left out, so the list can be shorter than the member
		// count.
		for (GroupMember groupMember : memberList) {
			Friend friend = friendManager.findFriend(groupMember.getReceiverUserId());
			if(friend != null){
				data.add(friend);
			}
		}
		return data;
	}

	public void addGroupMembers(TriStringBean groupBean, List data) {
		List<GroupMember> members = new ArrayList<>();
		for(Friend friend : (List<Friend>)data){
			// groupBean.getFirst() supplies the group id for every new link.
			GroupMember r = new GroupMember(groupBean.getFirst(), friend.getUserId());
			members.add(r);
		}
		// Uses a plain insert in one transaction, not insert-or-replace.
		groupMemberDao.insertInTx(members);
	}
	
	public void addGroupMember(String groupId, String receiverUserId) {
		GroupMember r = new GroupMember(groupId, receiverUserId);
		groupMemberDao.insert(r);
	}

	/**
	 * 同步群组人员信息到FRIEND表
	 */
	public void syncGroupMembers() {
		FriendManager friendManager = FriendManager.getInstance(appContext);
		RecentMsgManager msgManager = RecentMsgManager.getInstance(appContext);
		// 分析有记录的而FRIEND里没有分组的
		List<GroupMember> allMembers = groupMemberDao.loadAll();
		List<GroupMember> recordToDelete = new ArrayList<GroupMember>();
		for(GroupMember g : allMembers){
			Friend friend = friendManager.findFriend(g.getReceiverUserId());
			if(friend == null){
				// 先记录，循环结束后再删除
				recordToDelete.add(g);
			}
		}
		// 将分组没有在Friend里的数据删除
		for(GroupMember g : recordToDelete){
			// Removes every link for that user across all groups, not only in one group.
			groupMemberDao.queryBuilder().where(GroupMemberDao.Properties.receiverUserId.eq(g.getReceiverUserId())).buildDelete().executeDeleteWithoutDetachingEntities();
		}
		// 同步人数
		List<Friend> friends = friendManager.loadGroupFriends();
		if(friends != null && friends.size() > 0){
			// 将FRIEND里有但实际没有把数据从表里删除
			for(Friend friend : friends){
				// The group's FRIEND userId is matched against GROUP_MEMBER.groupId to count its
				// members.
				long number = groupMemberDao.queryBuilder().where(GroupMemberDao.Properties.groupId.eq(friend.getUserId())).buildCount().count();
				if(number > 0){
					String name = friend.getUserName();
					// The name must contain "("; without one, lastIndexOf returns -1 and substring
					// throws. Example: "Grade 3(4)" with 6 members becomes "Grade 3(6)".
					int streIdx = name.lastIndexOf("(");
					name = name.substring(0, streIdx);
					friend.setUserName(name + "(" + number + ")");
					// deleteFriend and deleteRecentMsg both save with insert-or-replace, so these
					// calls write the new name rather than remove rows.
					friendManager.deleteFriend(friend);
					RecentMsg recentMsg = msgManager.findRecentMsg(friend.getUserAccount());
					if(recentMsg != null){
						recentMsg.setName(friend.getUserName());
						msgManager.deleteRecentMsg(recentMsg);
					}
				}else{
					// A group with no members loses both its recent-message entry, keyed by
					// userAccount, and its FRIEND row.
					msgManager.removeRecentMsg(friend.getUserAccount());
					friendManager.removeFriend(friend.getUserId());
				}
			}
		}
	}

	public void removeAllMembers(String groupId) {
		groupMemberDao.queryBuilder().where(GroupMemberDao.Properties.groupId.eq(groupId)).buildDelete().executeDeleteWithoutDetachingEntities();
	}
	
	public void removeGroupMember(String groupId, String receiverUserId) {
		groupMemberDao.queryBuilder().where(GroupMemberDao.Properties.groupId.eq(groupId),GroupMemberDao.Properties.receiverUserId.eq(receiverUserId)).buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 根据群ID查询对应的成员ID列表
	 * 
	 * @param groupId
	 * @return
	 */
	public String getMemberIds(String groupId) {
		// Each id is followed by a comma, so two members give "a,b," and no members give an empty
		// string.
		StringBuilder members = new StringBuilder();
		QueryBuilder queryBuilder = groupMemberDao.queryBuilder();
		queryBuilder.where(GroupMemberDao.Properties.groupId.eq(groupId));
		List<GroupMember> memberList = queryBuilder.list();
		for (GroupMember member : memberList) {
			members.append(member.getReceiverUserId() + ",");
		}
		return members.toString();
	}

	/**
	 * 删除该用户在所有群组里的成员记录
	 * 
	 * @param userId
	 */
	public void removeMemberByUser(String userId) {
		QueryBuilder queryBuilder = groupMemberDao.queryBuilder();
		queryBuilder.where(GroupMemberDao.Properties.receiverUserId.eq(userId));
		queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
	}
}
