/*
 * Drives the move of older app data end to end under Robolectric. After a login, rows are written
 * into the older-format database through TransferDataDbHelper. MainActivity is then started so it
 * launches TransferDataActivity, which the test runs in turn; that activity must launch
 * SchoolImageShower and leave every old row in the new DAO stores. The second test starts
 * SchoolImageShower directly with isFirstEnter, then waits for its countdown, its finish and the
 * chat tab in the logged-in MainActivity. Launches arrive asynchronously, so next() polls for
 * them.
 */
package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.shows;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.chat.ChatFragment;
import com.daldaro.woosay.cursor.TransferDataDbHelper;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.GroupMember;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.GroupMemberManager;
import com.daldaro.woosay.dao.manager.RecentMsgManager;
import com.daldaro.woosay.util.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** After a login: an older version's database is moved into the new stores, then the school logo counts down. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TransferDataActivityTest {
	@Rule
	public final StandInsRule servers = new StandInsRule();
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Waits through until for the next activity the application starts and returns its intent. A
	 * one-element array carries the value out of the lambda, because lambdas can only capture
	 * effectively final locals. Each call consumes one entry of Robolectric's started-activity
	 * queue, so calls must come in the order the launches happen.
	 */
	private Intent next() {
		Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
		return next[0];
	}

	@Test
	public void anOlderDatabaseIsMovedThenTheSchoolLogoShows() {
		logIn("teacher1", "teach123");
		// The rows below are what the move must find: a friend with UserId 2999, two recent chats,
		// a message table for that friend holding message m1, and one custom group member.
		SQLiteDatabase old = new TransferDataDbHelper(app).getWritableDatabase(); // the older version's db_woosay1001
		old.execSQL("insert into Friend(UserId,UserName,ClassId,ClassName,UserAccount) values ('2999','Old Friend','11','Class 1','old1')");
		old.execSQL("insert into recentmsg values ('old1','','Old Friend',0,'hello','2015-01-01 08:00:00',1,0)");
		// old2 has null in the fourth column where old1 has 0; the last checks require old2 to
		// arrive as well.
		old.execSQL("insert into recentmsg values ('old2','','Other Friend',null,'hi','2015-01-02 08:00:00',0,0)");
		// The columns carry no declared types; the table name joins the friend's UserId 2999 with
		// 1001.
		old.execSQL("create table my_friend_2999_1001(msgId,UserId,msg,isread,time,type,isown,issend,account,ownphotourl)");
		old.execSQL("insert into my_friend_2999_1001 values ('m1','2999','hello',1,'2015-01-01 08:00:00','Text',0,1,'old1','')");
		old.execSQL("create table CustomGroupMember(groupId,receiverUserId)");
		old.execSQL("insert into CustomGroupMember values ('g1','2999')");
		old.close();
		AppPreferences.getInstance(app).setFunctionLimitListJson("teacher1", "1,2"); // a school that shows its logo

		// Robolectric records launches but does not run them, so the test builds
		// TransferDataActivity itself from the intent MainActivity started.
		Robolectric.buildActivity(MainActivity.class).setup();
		Intent transfer = next();
		assertEquals(TransferDataActivity.class.getName(), transfer.getComponent().getClassName());
		Robolectric.buildActivity(TransferDataActivity.class, transfer).setup();
		// The store checks below run only after the SchoolImageShower launch, so they rely on the
		// move having finished by then.
		assertEquals(SchoolImageShower.class.getName(), next().getComponent().getClassName());
		assertTrue(FriendManager.getInstance(app).getFriendDao().loadAll().stream().anyMatch(f -> "Old Friend".equals(((Friend) f).getUserName())));
		assertTrue(RecentMsgManager.getInstance(app).getRecentMsgDao().loadAll().stream().anyMatch(r -> "old1".equals(((RecentMsg) r).getAccount())));
		assertTrue(RecentMsgManager.getInstance(app).getRecentMsgDao().loadAll().stream().anyMatch(r -> "old2".equals(((RecentMsg) r).getAccount())));
		assertTrue(ChatCache.getInstance(app).getDao().loadAll().stream().anyMatch(c -> "m1".equals(c.getMsgId())));
		// get(0) assumes the migrated member is the only row in the group member table.
		assertEquals("2999", ((GroupMember) GroupMemberManager.getInstance(app).getGroupMemberDao().loadAll().get(0)).getReceiverUserId());
	}

	@Test
	public void theSchoolLogoCountsDownThenTheChatTabShows() {
		// logIn leaves the chat tab shown; clicking tab 4 moves away from it, so the chat tab
		// showing at the end is caused by the logo screen finishing.
		MainActivity main = logIn("teacher1", "teach123");
		main.findViewById(R.id.tab4).performClick();
		SchoolImageShower shower = Robolectric.buildActivity(SchoolImageShower.class,
				new Intent(app, SchoolImageShower.class).putExtra("isFirstEnter", true)).setup().get();
		// The countdown text must reach "3" before the activity finishes; until polls each
		// condition while the timer runs.
		until(() -> "3".equals(((TextView) shower.findViewById(R.id.countdown_text)).getText().toString()));
		until(shower::isFinishing);
		until(() -> shows(main, ChatFragment.class));
		assertTrue(shower.isFinishing());
	}
}
