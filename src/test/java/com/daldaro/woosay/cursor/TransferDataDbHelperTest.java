/*
 * Writes a schema-version-1 SQLite file by hand in the database folder, named after the account,
 * with recent-message, per-peer chat and group membership tables. It then starts
 * TransferDataActivity and waits until the activity finishes itself. The assertions read the
 * result back only through the managers, and they check that neither the old file nor a file named
 * after the user id is left.
 */
package com.daldaro.woosay.cursor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.sqlite.SQLiteDatabase;

import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.TransferDataActivity;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.dao.manager.GroupMemberManager;
import com.daldaro.woosay.dao.manager.RecentMsgManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/**
 * The rules of the old-database move that the plain move (activity.TransferDataActivityTest) does not reach: a
 * file of schema version 1 named after the account is upgraded, read, moved with its groups and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TransferDataDbHelperTest {
	/**
	 * The same group id names one chat table and the membership row, and the assertions look both
	 * up by it after the move.
	 */
	private static final String GROUP = "0123456789abcdef0123456789abcdef";

	@Test
	public void accountNamedOldDatabaseIsMovedWithItsGroupsAndDeleted() {
		WooSayApplication app = WooSayApplication.getInstance();
		// 1001 appears as the end time, the database name and the chat-table suffix; teacher1 is
		// the account part of the old file's name.
		CourseDetailBean user = new CourseDetailBean();
		user.setEndTime("1001");
		user.setTitle("teacher1");
		app.user = user;
		WooSayApplication.setDbName("1001");
		File oldFile = app.getDatabasePath("db_woosayteacher1");
		// The database folder may not exist yet in a fresh test environment, and SQLite cannot
		// create a file in a missing folder.
		oldFile.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(oldFile, null);
		old.execSQL("create table Friend(UserId,UserName,ClassId,ClassName,Userphotourl,ClassStyle,UserAccount,LastTime)");
		old.execSQL("create table recentmsg(account primary key,userphotourl,username,isown,msg,time,unreadcount,isGroup)");
		old.execSQL("insert into recentmsg values('acc2001','','Parent One',1,'hi','t',3,0)");
		old.execSQL("insert into recentmsg values('acc2002','','Parent Two',0,'ok','t',5,0)");
		String chatColumns = "(isown,msg,type,UserId,isread,time,msgId,issend,account,ownphotourl)";
		old.execSQL("create table my_friend_2001_1001" + chatColumns);
		old.execSQL("insert into my_friend_2001_1001 values(1,'hi','Text','2001',1,'t','m1',0,'acc2001','')");
		old.execSQL("create table my_friend_" + GROUP + "_1001" + chatColumns);
		old.execSQL("insert into my_friend_" + GROUP + "_1001 values(0,'all','Text','2001',0,'t','m2',1,'" + GROUP + "','')");
		old.execSQL("create table CustomGroupMember(groupId,receiverUserId)");
		old.execSQL("insert into CustomGroupMember values('" + GROUP + "','2001')");
		// Stamps user version 1, the schema the activity has to upgrade before it reads.
		old.setVersion(1);
		old.close();

		TransferDataActivity activity = Robolectric.buildActivity(TransferDataActivity.class).setup().get();
		// setup() runs the activity through resume; TestApp.until then waits until the activity is
		// finishing, when the move is over.
		TestApp.until(activity::isFinishing);

		List<ChatBean> groupChats = ChatCache.getInstance(app).loadStarred(GROUP);
		assertEquals("m2", groupChats.get(0).getMsgId());
		assertEquals(0, ChatCache.getInstance(app).loadStarred("acc2001").size());
		// Member ids come back joined with a trailing comma, so the single member 2001 reads as
		// 2001 followed by a comma.
		assertEquals("2001,", GroupMemberManager.getInstance(app).getMemberIds(GROUP));
		assertEquals(3, RecentMsgManager.getInstance(app).findRecentMsg("acc2001").getUnreadCount());
		// Of the two recent rows, acc2001 keeps its unread count of 3 while the 5 of acc2002 reads
		// back as 0.
		assertEquals(0, RecentMsgManager.getInstance(app).findRecentMsg("acc2002").getUnreadCount());
		assertFalse(oldFile.exists());
		assertFalse(app.getDatabasePath("db_woosay1001").exists());
	}
}
