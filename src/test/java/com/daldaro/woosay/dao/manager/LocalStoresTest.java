/*
 * Each test fixes the logged-in user as 1001 and names the database after that id, then calls the
 * managers directly and reads back what they stored. Friends are built with the account acc plus
 * their user id, which is the key the chat, recent-message and group lookups use. The tests cover
 * the sending flag and unread count of chats, voice paths and comments, replacing the friend list,
 * group membership and paged homework.
 */
package com.daldaro.woosay.dao.manager;

import static org.junit.Assert.assertEquals;

import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.TalkBean;
import com.daldaro.woosay.bean.TriStringBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.Homework;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.dao.SplendidBase;
import com.daldaro.woosay.parser.HomeworkParser;
import com.daldaro.woosay.transfer.MessageSender;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's greenDAO stores, through the managers as the chat, contact, group and broadcast jobs call them, on the
 * database WooSayApplication opens for the logged-in user 1001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LocalStoresTest {
	private WooSayApplication app;

	/**
	 * Runs before every test, so the managers reached through getInstance(app) see the user and
	 * the database name 1001.
	 */
	@Before
	public void logIn() {
		app = WooSayApplication.getInstance();
		CourseDetailBean user = new CourseDetailBean();
		user.setEndTime("1001");
		app.user = user;
		WooSayApplication.setDbName("1001");
	}

	/**
	 * The account is acc plus the user id, so friend 2001 owns the chats and recent entry stored
	 * under acc2001.
	 */
	private static Friend friend(String userId, String name, String classId) {
		return new Friend(userId, "", name, classId, "Class A", "1", "acc" + userId, "2015-03-01 08:00", false, 0,
				false, true);
	}

	private static RecentMsg recent(String account, String name) {
		RecentMsg msg = new RecentMsg();
		msg.setAccount(account);
		msg.setName(name);
		return msg;
	}

	/** A sent chat is stored as sending until the server acknowledges it; a received one counts unread. */
	@Test
	public void chatsKeepSendingStateAndUnreadCount() {
		Friend parent = friend("2001", "Parent One", "c1");
		FriendManager.getInstance(app).insertFriends(Arrays.asList(parent));
		ChatCache chats = ChatCache.getInstance(app);
		TalkBean talk = new TalkBean();
		talk.setMsg("hello");
		talk.setType("Text");
		// buildChatBean fills a sent chat for this friend; sendChat stores it with isSend 1 until
		// updateChatSending clears it to 0.
		ChatBean sent = new MessageSender(app).buildChatBean(talk, parent);
		chats.sendChat(sent);
		assertEquals(1, chats.findByMsgId(sent.getMsgId()).getIsSend());
		chats.updateChatSending(sent.getMsgId(), false);
		assertEquals(0, chats.findByMsgId(sent.getMsgId()).getIsSend());

		ChatBean received = new ChatBean();
		received.setMsgId("m2");
		received.setAccount("acc2001");
		received.setUserId("2001");
		received.setType("Text");
		received.setMsg("hi");
		received.setTime("2015-03-01 09:00");
		// isOwn 1 marks a received chat here, the kind the method comment says counts as unread.
		received.setIsOwn(1);
		received.setIsRead(1);
		chats.sendChat(received);

		// Offset 0, page size 10, for acc2001: the sent chat comes back first and the received one
		// second.
		List<ChatBean> page = chats.loadPage(0, 10, "acc2001");
		assertEquals(Arrays.asList(sent.getMsgId(), "m2"),
				Arrays.asList(page.get(0).getMsgId(), page.get(1).getMsgId()));
		// Without a friend, only the notice accounts (AppConfig.isRecordableType) stay in the list.
		RecentMsgManager.getInstance(app).deleteRecentMsg(recent("7", "Notice"));
		RecentMsgManager.getInstance(app).deleteRecentMsg(recent("acc2009", "Stranger"));
		// Two entries remain: acc2001 first, with its last message, the friend's name and one
		// unread; account 7 second. The stranger acc2009, who has no friend row, is not listed.
		List<RecentMsg> recent = RecentMsgManager.getInstance(app).loadRecentMsgs();
		assertEquals(2, recent.size());
		assertEquals("7", recent.get(1).getAccount());
		assertEquals("hi", recent.get(0).getMessage());
		assertEquals("Parent One", recent.get(0).getName());
		assertEquals(1, recent.get(0).getUnreadCount());
	}

	/** A downloaded voice reaches the stored group copy of its message; a share stored without its comment is left out. */
	@Test
	public void voicePathReachesGroupCopiesAndSharesWithoutCommentsAreLeftOut() {
		ChatCache chats = ChatCache.getInstance(app);
		ChatBean copy = new ChatBean();
		copy.setMsgId("v1");
		copy.setAccount("g1");
		copy.setType("Voice");
		copy.setTime("2015-03-01 09:00");
		copy.setSendToGroup(true);
		chats.sendChat(copy);
		ChatBean downloaded = new ChatBean();
		downloaded.setMsgId("v1");
		downloaded.setLocalVoice("/voice/v1.amr");
		chats.syncStatus(downloaded);
		assertEquals("/voice/v1.amr", chats.findByMsgId("v1").getLocalVoice());

		SplendidBase share = new SplendidBase();
		share.setId("s1");
		share.setAudioUrl("c1");
		share.setContent("0");
		share.setRemark("st1");
		CommentManager.getInstance(app).insertComments(Arrays.asList(share));
		assertEquals(0, CommentManager.getInstance(app).loadComments("c1", 0, "st1").size());
	}

	/** A new friend list replaces the contacts but keeps groups and the assistant (9999), and renames chats. */
	@Test
	public void friendsAreReplacedByNewList() {
		FriendManager friends = FriendManager.getInstance(app);
		friends.insertFriends(Arrays.asList(friend("2001", "Old", "c1"), friend("2002", "Gone", "c1"),
				friend("g1", "Group(2)", "111"), friend("9999", "Assistant", "999")));
		RecentMsgManager.getInstance(app).deleteRecentMsg(recent("acc2001", "Old"));

		List<Friend> fresh = Arrays.asList(friend("2001", "New", "c1"), friend("2003", "Third", "c2"));
		// Clears the contacts but leaves the group and assistant rows. The fresh list is then
		// inserted, and syncRecentMsgs renames the recent entry of acc2001 from Old to New.
		friends.deleteNonGroupFriends();
		friends.insertFriends(fresh);
		RecentMsgManager.getInstance(app).syncRecentMsgs(fresh);

		List<String> ids = new ArrayList<String>();
		for (Object f : friends.loadAllFriends()) {
			ids.add(((Friend) f).getUserId());
		}
		// Natural string order makes the check independent of the store's order: 2002 is gone and
		// 2003 is new.
		ids.sort(null);
		assertEquals(Arrays.asList("2001", "2003", "9999", "g1"), ids);
		assertEquals("New", RecentMsgManager.getInstance(app).findRecentMsg("acc2001").getName());
	}

	/** A group keeps its members; the send names them all and the member list shows the known ones. */
	@Test
	public void groupMembersAreKeptPerGroup() {
		FriendManager.getInstance(app).insertFriends(Arrays.asList(friend("2001", "A", "c1"), friend("2002", "B", "c1")));
		GroupMemberManager members = GroupMemberManager.getInstance(app);
		TriStringBean group = new TriStringBean();
		group.setFirst("g1");
		// The first value of TriStringBean is the group id g1; both friends become its members.
		members.addGroupMembers(group, Arrays.asList(friend("2001", "A", "c1"), friend("2002", "B", "c1")));
		members.addGroupMember("g2", "2001");
		// 2009 is not a friend, so it is listed as a member id but not counted among
		// loadGroupFriends.
		members.addGroupMember("g1", "2009");

		// Ids are joined in the order they were added, each followed by a comma.
		assertEquals("2001,2002,2009,", members.getMemberIds("g1"));
		assertEquals(2, members.loadGroupFriends("g1").size());
		members.removeGroupMember("g1", "2002");
		assertEquals("2001,2009,", members.getMemberIds("g1"));
		// Removing 2002 from g1 leaves the member of g2 untouched.
		assertEquals("2001,", members.getMemberIds("g2"));
	}

	/** Homework from the server is kept and read back ten at a time, newest first. */
	@Test
	public void homeworkIsReadInPagesNewestFirst() {
		StringBuilder json = new StringBuilder("{\"Homework\":[");
		for (int i = 1; i <= 12; i++) {
			// Twelve items, h1 to h12, with day numbers padded to two digits (item 3 gets day 03);
			// their times use slashes.
			json.append(i > 1 ? "," : "").append("{\"Infoid\":\"h").append(i)
					.append("\",\"Classid\":\"c1\",\"Homeworkcontent\":\"c\",\"Homeworktitle\":\"t\",")
					.append("\"Lastmodifytime\":\"2015/03/").append(String.format("%02d", i))
					.append(" 08:00\",\"Orgid\":\"o1\",\"Username\":\"teacher\",\"adduserid\":\"1001\"}");
		}
		SchoolBroadcastManager broadcasts = SchoolBroadcastManager.getInstance(app);
		// Starts from an empty store so that the page sizes below are exact.
		broadcasts.clearBroadcasts();
		broadcasts.saveAll(new HomeworkParser().parseHomeworks(json.append("]}").toString()));

		// Pages of ten by offset, newest first: offset 0 gives h12 down to h3, with the time read
		// back using dashes; offset 10 gives the remaining h2 and h1.
		List<Homework> first = broadcasts.loadBroadcasts(0);
		assertEquals(10, first.size());
		assertEquals("h12", first.get(0).getId());
		assertEquals("2015-03-12 08:00", first.get(0).getLastModifyTime());
		List<Homework> second = broadcasts.loadBroadcasts(10);
		assertEquals(Arrays.asList("h2", "h1"), Arrays.asList(second.get(0).getId(), second.get(1).getId()));
		broadcasts.clearBroadcasts();
		assertEquals(0, broadcasts.loadBroadcasts(0).size());
	}
}
