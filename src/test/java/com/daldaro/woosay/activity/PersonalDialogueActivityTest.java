package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.chatOnline;
import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.tap;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.almefen.view.AudioPlayer;
import com.daldaro.woosay.ChatPeer;
import com.daldaro.woosay.R;
import com.daldaro.woosay.StandInsRule;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.bean.TriStringBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.GroupMemberManager;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

/**
 * One-to-one chats: teacher1 (1001) writes to parent1 (2001, Li Ming's mother), who is a plain socket client on the
 * chat stand-in here. A tall screen, so that a contacts group and its members fit on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w480dp-h1600dp-mdpi")
public class PersonalDialogueActivityTest {
	@Rule
	public final StandInsRule servers = new StandInsRule();
	/**
	 * Set by logInTeacher, which each test calls first.
	 */
	private MainActivity main;

	/** teacher1 logs in; returns once the chat service holds its lasting connection and the contacts are loaded. */
	private void logInTeacher() {
		main = logIn("teacher1", "teach123");
		chatOnline(servers.chat(), "1001");
		// Contact 2001 in the local friend table means the contacts have loaded, which the contact
		// list and the group setup need.
		until(() -> FriendManager.getInstance(main).findFriend("2001") != null);
	}

	@Test
	public void aContactsChatSendsAndShowsTheReplies() throws Exception {
		logInTeacher();
		ChatPeer parent = new ChatPeer(servers.chatPort(), "2001");
		tap(main.findViewById(R.id.fcp_tab_chat));
		ViewGroup contacts = main.findViewById(R.id.ccd_expandlist);
		// Each poll redraws so that the expandable list lays out; the group row must exist before
		// it can be expanded.
		until(() -> drawn(contacts) && row(contacts, "Grade 2 Class 1") != null);
		tap(row(contacts, "Grade 2 Class 1"));
		until(() -> drawn(contacts) && row(contacts, "Li Ming") != null);
		tap(row(contacts, "Li Ming"));
		PersonalDialogueActivity chat = next(main, PersonalDialogueActivity.class);
		// The title is the child's name with the relation in parentheses.
		assertEquals("Li Ming(Mother)", chat.titleText.getText().toString());

		say(chat, "Homework is on page 12");
		// The peer receives the text with teacher1's id 1001 as Sender.
		JsonObject got = parent.next("1");
		assertEquals("1001", got.get("Sender").getAsString());
		assertEquals("Homework is on page 12", ChatPeer.text(got));

		parent.send(ChatPeer.line("2001", "1001", "Text", "Thank you"));
		servers.store().putFile("/f/reply.amr", "#!AMR\n".getBytes(StandardCharsets.US_ASCII));
		parent.send(ChatPeer.line("2001", "1001", "Voice",
				"{\"MessageAudioUrl\":\"" + servers.webUrl() + "/f/reply.amr\",\"MessageAudioDuration\":\"3\"}"));
		// A voice row shows its duration followed by a double quote, here 3".
		until(() -> drawn(chat.listView) && row(chat.listView, "3\"") != null);
		View reply = row(chat.listView, "Thank you");
		// An incoming reply is expected in the layout_self block, with layout_peer hidden.
		assertTrue(reply.findViewById(R.id.layout_self).isShown());
		assertFalse(reply.findViewById(R.id.layout_peer).isShown());

		// the voice downloads into the user's voice folder on the (mounted) storage, then a tap plays it
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		// The voice is the last message received; its ChatBean is kept so that its local file path
		// can be watched.
		ChatBean voice = (ChatBean) chat.messages.get(chat.messages.size() - 1);
		tap(row(chat.listView, "3\"").findViewById(R.id.message_face_voice_peer));
		until(() -> drawn(chat.listView) && voice.getLocalVoice() != null && new File(voice.getLocalVoice()).exists());
		// the service's own download of the voice reloads the page: each received message still shows once
		until(() -> drawn(chat.listView) && ((ChatBean) chat.messages.get(chat.messages.size() - 1)).getLocalVoice() != null);
		// Comparing distinct message ids with the list size catches a row added twice when the
		// service's download reloads the page.
		assertEquals(chat.messages.size(), chat.messages.stream().map(m -> ((ChatBean) m).getMsgId()).distinct().count());
		tap(row(chat.listView, "3\"").findViewById(R.id.message_face_voice_peer));
		// AudioPlayer keeps its MediaPlayer in a field named player; get(null) works because that
		// field is static.
		Field player = AudioPlayer.class.getDeclaredField("player");
		player.setAccessible(true);
		// The second tap, with the file on disk, should start playback; the media info set above
		// gives any source 3000 ms, so ShadowMediaPlayer can prepare it.
		assertTrue(((MediaPlayer) player.get(null)).isPlaying());
	}

	@Test
	public void olderMessagesComeOnceAndASentDraftStaysGone() throws Exception {
		logInTeacher();
		ChatPeer parent = new ChatPeer(servers.chatPort(), "2001");
		// 25 messages, more than the 20 the screen loads at first, so the pull-down has 5 older
		// ones to fetch.
		for (int i = 0; i < 25; i++) {
			parent.send(ChatPeer.line("2001", "1001", "Text", "Line " + i));
		}
		ViewGroup recent = main.findViewById(R.id.cf_header_recent_list);
		until(() -> drawn(recent) && row(recent, "Line 24") != null);
		tap(row(recent, "Line 24"));
		PersonalDialogueActivity chat = next(main, PersonalDialogueActivity.class);
		// The screen opens with only the latest 20.
		assertEquals(20, chat.messages.size());
		chat.onRefresh(); // the list pulled down at its top
		until(() -> drawn(chat.listView) && chat.messages.size() > 20);
		assertEquals(25, chat.messages.size());
		// After the refresh the oldest comes first, and the total of exactly 25 shows that none
		// repeats.
		assertEquals("Line 0", ((ChatBean) chat.messages.get(0)).getMsg());

		((EditText) chat.findViewById(R.id.chatContent)).setText("See you at six");
		// Leaving with text in the box keeps it as a draft, which the recent row then shows.
		tap(chat.findViewById(R.id.backButton));
		until(() -> drawn(recent) && content(row(recent, "Li Ming")).endsWith(" See you at six")); // after the draft mark
		tap(row(recent, "Li Ming"));
		PersonalDialogueActivity again = next(main, PersonalDialogueActivity.class);
		assertEquals("See you at six", ((EditText) again.findViewById(R.id.chatContent)).getText().toString());
		tap(again.findViewById(R.id.buttonSend));
		// Waits until the peer actually receives the draft as a message before going back.
		parent.next("1");
		tap(again.findViewById(R.id.backButton));
		until(() -> drawn(recent) && content(row(recent, "Li Ming")).equals("See you at six")); // the message sent
		tap(row(recent, "Li Ming"));
		PersonalDialogueActivity third = next(main, PersonalDialogueActivity.class);
		// Once the draft has been sent, it is not restored into a new screen.
		assertEquals("", ((EditText) third.findViewById(R.id.chatContent)).getText().toString());
	}

	@Test
	public void theSendStatusTurnsReadWhenTheReceiptComes() throws Exception {
		logInTeacher();
		ChatPeer parent = new ChatPeer(servers.chatPort(), "2001");
		// a group with parent1, as the group send screen makes it
		TriStringBean group = new TriStringBean();
		// A random id for each run keeps the group apart from stored friends; the same value
		// serves as the group's user id, account and member key.
		group.setFirst(UUID.randomUUID().toString());
		Friend groupChat = new Friend();
		groupChat.setUserId(group.getFirst());
		groupChat.setUserAccount(group.getFirst());
		groupChat.setUserName("Class parents");
		groupChat.setClassId("111");
		// Saved as a Friend so that PersonalDialogueActivity opens it like a contact, through the
		// ActivityBean extra.
		FriendManager.getInstance(main).saveFriend(groupChat);
		GroupMemberManager.getInstance(main).addGroupMembers(group,
				Collections.singletonList(FriendManager.getInstance(main).findFriend("2001")));
		PersonalDialogueActivity chat = Robolectric.buildActivity(PersonalDialogueActivity.class,
				new Intent(main, PersonalDialogueActivity.class).putExtra("ActivityBean", groupChat)).setup().get();
		say(chat, "Sports day is on Friday");
		// The id the peer received addresses the read receipt below.
		String msgId = parent.next("1").get("Msgid").getAsString();
		// The status button appears on the sent message once the list has been drawn.
		until(() -> drawn(chat.listView) && chat.findViewById(R.id.status_btn).isShown());
		tap(chat.findViewById(R.id.status_btn));
		SendStatusActivity status = next(chat, SendStatusActivity.class);
		ViewGroup members = status.findViewById(R.id.messagelist_category_list);
		// parent1 is first listed as Unread.
		until(() -> drawn(members) && row(members, "Unread") != null);

		JsonObject receipt = ChatPeer.line("2001", "1001", "Text", "");
		receipt.addProperty("Msgid", msgId);
		// Command "19" with the message's Msgid; the test expects it to move parent1 from Unread
		// to Read.
		receipt.addProperty("MessageCommand", "19");
		parent.send(receipt);
		until(() -> drawn(members) && row(members, "Read") != null && row(members, "Unread") == null);
	}

	@Test
	public void theInfoAssistantAnswers() throws Exception {
		logInTeacher();
		// The assistant conversation talks to id 9999, as the message this peer receives shows.
		ChatPeer assistant = new ChatPeer(servers.chatPort(), "9999");
		main.findViewById(R.id.tab4).performClick();
		until(() -> main.findViewById(R.id.dialogue_layout) != null && main.findViewById(R.id.dialogue_layout).isShown());
		tap(main.findViewById(R.id.dialogue_layout));
		PersonalDialogueActivity chat = next(main, PersonalDialogueActivity.class);
		say(chat, "How do I add a child?");
		assertEquals("How do I add a child?", ChatPeer.text(assistant.next("1")));
		JsonObject answer = ChatPeer.line("9999", "1001", "Text", "Open More, then Add child.");
		// The answer carries MessageCommand "7701", set on top of what line builds.
		answer.addProperty("MessageCommand", "7701");
		assistant.send(answer);
		until(() -> drawn(chat.listView) && row(chat.listView, "Open More, then Add child.") != null);
	}

	/** Types the text and taps Send. */
	private static void say(PersonalDialogueActivity chat, String text) {
		((EditText) chat.findViewById(R.id.chatContent)).setText(text);
		// Draws once before the tap, so the screen is laid out.
		until(() -> drawn(chat.listView));
		tap(chat.findViewById(R.id.buttonSend));
	}

	/** The screen the given one started, created as the system would. */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		// Peeks without taking the intent until the tap has recorded a start, then takes it.
		until(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T screen = Robolectric.buildActivity(type, intent).setup().get();
		// Draws the new screen once, so its views have sizes before the test uses them.
		until(() -> drawn(screen.getWindow().getDecorView()));
		return screen;
	}

	/** Draws the screen as the phone does each frame (a pager's scroll moves on while it is drawn). */
	private static boolean drawn(View view) {
		View root = view.getRootView();
		// Draws the whole root into an offscreen bitmap of its size; the root must already be laid
		// out, since createBitmap rejects a zero size. It returns true so that it can lead a
		// condition with &&.
		root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
		return true;
	}

	/** The list's row on screen that shows this text. */
	private static View row(ViewGroup list, String text) {
		// xy receives each child's screen position; only a child at x = 0 counts, which skips
		// pager pages scrolled to the side.
		int[] xy = new int[2];
		for (int i = 0; i < list.getChildCount(); i++) {
			list.getChildAt(i).getLocationOnScreen(xy);
			if (xy[0] == 0 && shows(list.getChildAt(i), text)) {
				return list.getChildAt(i);
			}
		}
		// null when no on-screen row shows the text, which the polling conditions test for.
		return null;
	}

	private static boolean shows(View view, String text) {
		// A matching TextView counts only if it is shown; a hidden match yields false straight
		// away.
		if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
			return view.isShown();
		}
		// The loop condition also checks for ViewGroup, so a leaf that does not match ends with
		// false.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (shows(((ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	/** What a recent conversation's row shows of it. */
	private static String content(View row) {
		// Expects the row to hold a TextView with id content.
		return ((TextView) row.findViewById(R.id.content)).getText().toString();
	}
}
