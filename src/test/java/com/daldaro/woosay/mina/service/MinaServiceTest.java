/*
 * Before each test the StandIns servers start and ServiceHost is installed. logIn signs teacher1
 * (1001) in through TestApp, brings the chat connection online, and waits until the socket login
 * time is stored and friend 2001 is loaded. A ChatPeer socket client then plays user 2001, sending
 * protocol lines and waiting for lines of a given type. waitFor drives the main looper in short
 * steps while real time passes, because the app's timers run in real time.
 */
package com.daldaro.woosay.mina.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.daldaro.woosay.ChatPeer;
import com.daldaro.woosay.ServiceHost;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.activity.SchoolBroadcastActivity;
import com.daldaro.woosay.bean.TalkBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.event.PushEvent;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.transfer.MessageSender;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.NoticeFlags;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import stubserver.StandIns;

/**
 * The chat service (MinaService, bound by the chat tab) against the stand-in chat server: the app's user teacher1
 * (1001) talks to parent1 (2001), a plain socket client speaking the protocol here (the app's MinaClient is one per
 * process).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MinaServiceTest {
	private StandIns servers;
	private WooSayApplication app;

	@Before
	public void setUp() {
		servers = StandIns.start();
		ServiceHost.install();
		app = WooSayApplication.getInstance();
	}

	@After
	public void tearDown() {
		// The service is destroyed first, while the servers it is connected to are still up.
		MessageServiceManager.getInstance().destroyService();
		servers.stop();
	}

	/** teacher1 logs in on the login screen; the chat tab then binds the service, which logs in to the chat server. */
	private void logIn() {
		TestApp.logIn("teacher1", "teach123");
		TestApp.chatOnline(servers.chat(), "1001");
		// The stored socket login time stays empty until the chat server has answered the login.
		waitFor("the login to the chat server answered (99)", () -> AppPreferences.getInstance(app).getSocketLoginTime().length() > 0);
		waitFor("the friends loaded", () -> FriendManager.getInstance(app).findFriend("2001") != null);
	}

	/** Runs the main looper until done; the app's timers run in real time (the chat tab's reconnect comes after 5 s). */
	private static void waitFor(String what, BooleanSupplier done) {
		// Each round idles 50 ms of looper time and then sleeps 20 ms of real time, for at most 15
		// s. The final assert names the condition that was not met.
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt fails the test instead of being swallowed.
				throw new AssertionError(e);
			}
		}
		assertTrue("timed out waiting for " + what, done.getAsBoolean());
	}

	/**
	 * Push payloads are sent as Base64 of the UTF-8 text, and the notification must show the
	 * decoded text.
	 */
	private static String b64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void chatTravelsBothWaysWithItsState() throws Exception {
		logIn();
		ChatPeer parent = new ChatPeer(servers.chatPort(), "2001");
		Friend friend = FriendManager.getInstance(app).findFriend("2001");
		ChatCache chats = ChatCache.getInstance(app);

		// Sent as the chat screen does (AbstractChatActivity.saveMessage).
		MessageSender sender = new MessageSender(app);
		TalkBean talk = new TalkBean();
		talk.setMsg("Homework is on page 12");
		talk.setType("Text");
		ChatBean chat = sender.buildChatBean(talk, friend);
		chat.setIsRead(1);
		chats.sendChat(chat);
		assertEquals(1, chats.findByMsgId(chat.getMsgId()).getIsSend());
		// The message reaches the peer as a type 1 line carrying the same Msgid and sender 1001.
		sender.sendPlainMessage(talk, chat, friend);
		JsonObject got = parent.next("1");
		assertEquals(chat.getMsgId(), got.get("Msgid").getAsString());
		assertEquals("1001", got.get("Sender").getAsString());
		assertEquals("Homework is on page 12", ChatPeer.text(got));
		// isSend drops to 0 only after the reply of type 13 reaches the app.
		waitFor("13 marks the chat sent", () -> chats.findByMsgId(chat.getMsgId()).getIsSend() == 0);

		// The parent's answer is stored and acknowledged (15), which the parent sees as 18.
		JsonObject line = ChatPeer.line("2001", "1001", "Text", "Thank you");
		String id = line.get("Msgid").getAsString();
		parent.send(line);
		waitFor("the answer stored", () -> chats.findByMsgId(id) != null);
		ChatBean answer = chats.findByMsgId(id);
		assertEquals("Thank you", answer.getMsg());
		// isOwn 1 marks a chat received from the other side.
		assertEquals(1, answer.getIsOwn());
		// The acknowledgement reaches the parent as type 18. Its Msgid is the chat id, a bar and
		// the receiver 1001.
		assertEquals(id + "|1001", parent.next("18").get("Msgid").getAsString());
	}

	@Test
	public void offlineChatArrivesAtLogin() throws Exception {
		ChatPeer parent = new ChatPeer(servers.chatPort(), "2001");
		JsonObject line = ChatPeer.line("2001", "1001", "Text", "Are you there?");
		String id = line.get("Msgid").getAsString();
		parent.send(line);
		// The 13 here tells the parent that the chat was kept for the user, who is not yet online.
		parent.next("13");
		logIn();
		ChatCache chats = ChatCache.getInstance(app);
		waitFor("the kept chat stored", () -> chats.findByMsgId(id) != null);
		assertEquals("Are you there?", chats.findByMsgId(id).getMsg());
		assertEquals(id + "|1001", parent.next("18").get("Msgid").getAsString());
		// After delivery the server holds nothing more for 1001.
		assertEquals(0, servers.chat().waitingFor("1001"));
	}

	@Test
	public void noticePushBecomesNotificationUnlessTheNoticesAreOnScreen() throws Exception {
		logIn();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The flag is cleared first, so the wait below sees it set by this push.
		NoticeFlags.setFlag("SchoolBroadcast", false);
		// With the notices screen on top, a type 6 push only sets the flag; the idle lets any
		// posted work run before the notifications are counted.
		showing(SchoolBroadcastActivity.class);
		servers.chat().push("1001", "6", b64("Sports day moved"));
		waitFor("the notice flagged", () -> NoticeFlags.isFlagSet("SchoolBroadcast"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, shadowOf(manager).getAllNotifications().size());

		// With the main screen on top, the same kind of push becomes a notification showing the
		// decoded text.
		showing(MainActivity.class);
		servers.chat().push("1001", "6", b64("School closes at noon"));
		waitFor("a notification", () -> shadowOf(manager).getAllNotifications().size() > 0);
		Notification notice = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("School closes at noon", String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TEXT)));
	}

	@Test
	public void loginAWeekAfterTheLastAsksForRefresh() {
		AppPreferences.getInstance(app).setSocketLoginTime(
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 8 * 86400000L)));
		PushEvents seen = new PushEvents();
		EventBus.getDefault().register(seen);
		// The login runs without the chatOnline step used in logIn.
		TestApp.logIn("teacher1", "teach123");
		waitFor("99 after a week", () -> seen.types.contains(99));
	}

	/** Collects the push events the app posts (99: a week since the last socket login, refresh). */
	public static class PushEvents {
		/**
		 * A copy-on-write list lets waitFor read the types while events may be added from another
		 * thread.
		 */
		final List<Integer> types = new CopyOnWriteArrayList<>();

		/**
		 * The EventBus of this package calls public methods named onEvent whose parameter type
		 * matches the posted event.
		 */
		public void onEvent(PushEvent event) {
			types.add(event.getType());
		}
	}

	/** The system's part: the app's task with this screen on top (Robolectric reports no tasks). */
	private void showing(Class<?> screen) {
		// Robolectric reports no running tasks by itself, so the test supplies one whose top
		// activity is the given screen.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(app, screen);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
	}
}
