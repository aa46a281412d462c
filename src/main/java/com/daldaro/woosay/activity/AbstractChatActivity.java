/*
 * Base screen for a one-to-one or group chat. It shows a conversation list, sends text, images and
 * voice, resends failed items and keeps a draft per contact. Subclasses supply the rows through
 * getPagedMessages, resetVelocityTracker and reloadMessages, and receive typed text in showError.
 * Outgoing media first become ChatBean rows that are stored locally and added to the application's
 * set of sending chats; a message to mediaHandler then starts the upload task, and results come
 * back through uiHandler, which updates send flags via updateMessageStatus. A friend whose class
 * id is "111" takes the group path through GroupMessageSaver, and all others go through ChatCache.
 */
package com.daldaro.woosay.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.adapter.ChatAdapter;
import com.daldaro.woosay.bean.TalkBean;
import com.daldaro.woosay.chat.QuickContactDialogFragment;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.dao.manager.RecentMsgManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.task.LoadListener;
import com.daldaro.woosay.transfer.GroupMessageSaver;
import com.daldaro.woosay.transfer.ImageUploadTask;
import com.daldaro.woosay.transfer.MessageSender;
import com.daldaro.woosay.transfer.VoiceUploadTask;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.FileUtils;
import com.galleno.imagechooser.ui.ChooseImgActivity;
import com.almefen.view.AudioPlayer;
import com.almefen.view.AudioRecordButton;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractChatActivity extends BaseActivity implements View.OnClickListener,
		View.OnKeyListener, Animation.AnimationListener,
		XListViewListener, LoadListener {
	/**
	 * Backing list of chatAdapter, holding ChatBean items in display order; every change here
	 * needs a notifyDataSetChanged on the adapter to show up.
	 */
	protected List messages;		//显示的聊天内容
	protected Animation inAnimation;
	protected Animation outAnimation;
	protected ChatAdapter chatAdapter;
	protected ActivityBackgroundHelper chatHelper;
	private String userName;
	protected TextView titleText;
	protected TextView subtitle;			//标题
	protected TextView tipText;
	protected EditText inputText;	//输入文本
	protected Friend friend;
	protected ImageButton voiceToggle;
	protected GroupMessageSaver localSender;
	protected AudioRecordButton recordButton;
	protected ImageView headerImage;
	protected Button sendButton;
	protected String contactName;
	protected String avatarUrl;
	protected Button pictureButton;
	protected String contactPhone;
	protected View tipView;
	protected String sessionKey;
	protected ProgressDialog loadingDialog;		//进度条
	/**
	 * When true, sendText disables the send button and re-enables it one second later.
	 */
	boolean typing = false;
	/**
	 * When true and the input is empty at finish, the stored draft is cleared and the session is
	 * re-timed from history.
	 */
	protected boolean dirty = false;
	/**
	 * Paths handed to the image chooser under IMAGE_LIST so they open already selected.
	 */
	protected ArrayList selectedImages = new ArrayList();
	/**
	 * True while the text input is showing; the voiceToggle branch of onClick flips it and swaps
	 * the input for the record button.
	 */
	private boolean voiceMode = true;

	private ChatCache chatDao;
	private RecentMsgManager sessionDao;

	protected RelativeLayout rootLayout;
	/**
	 * Messages 1 to 4 drive the tip fade, the send button state and a list refresh; 17 and 18 mark
	 * a chat as failed (see ChatHandlerCallback).
	 */
	Handler uiHandler = new Handler(new ChatHandlerCallback(this));
	protected XListView listView;
	protected MessageSender messageSender;

	/**
	 * These two what codes must match the cases in MediaHandlerCallback: 1 carries a list of image
	 * paths, 2 a ChatBean with a local voice file.
	 */
	private final int imageMessageId = 1;
	private final int voiceMessageId = 2;
	Handler mediaHandler = new Handler(new MediaHandlerCallback(this));

	private TextWatcher textWatcher = new ChatTextWatcher(this);


	private void showDeleteDialog(final ChatBean chat) {
		DialogHelper.createDialog(getString(R.string.quote_to_compose), getString(R.string.del_msg_confirm),
				getString(R.string.ok), getString(R.string.cancel),
				new DeleteChatClickListener(this, chat), this).show();
	}

	/**
	 * Only the first entry whose msgId matches is handled. The list entry is flagged as sending,
	 * while the passed bean gets a new send time and is re-tracked unless the application already
	 * lists it as sending. Images whose msg is still empty, and all voice items, are uploaded
	 * again from their local file, with a toast and no send if the file is gone; any other item is
	 * sent again directly through messageSender.
	 */
	final void resend(ChatBean failedChat) {
			for (int i = 0; i < messages.size(); i++) {
					ChatBean chatBean = (ChatBean) messages.get(i);
					if (failedChat.getMsgId().equals(chatBean.getMsgId())) {
							((ChatBean) messages.get(i)).setSending(true);
							failedChat.setSendTime(Long.valueOf(System.currentTimeMillis()));

							// Skipping beans already in the sending set keeps uiHandler from being
							// attached and tracking from being started twice for the same chat.
							if (!getWooSayApplication().getSendingChats().contains(failedChat)) {
									failedChat.setHandler(uiHandler);
									failedChat.startTracking();
							}

							chatAdapter.notifyDataSetChanged();
							// An image whose msg is already filled falls through to the plain
							// resend through messageSender.sendMessage.
							if ("Image".equals(failedChat.getType())) {
									// an image that was never uploaded is uploaded again first
									if (failedChat.getMsg() == null || failedChat.getMsg().length() == 0) {
											if (new File(failedChat.getLocalImage()).exists()) {
													ImageUploadTask imageUploader = new ImageUploadTask(failedChat.getLocalImage(), uiHandler, friend, messageSender);
													imageUploader.execute();
											} else {
													Toast.makeText(this, getString(R.string.resend_req_fail), Toast.LENGTH_SHORT).show();
											}
											return;
									}
							} else if ("Voice".equals(failedChat.getType())) {
									// Voice chats are always uploaded again, never resent as plain
									// messages.
									if (new File(failedChat.getLocalVoice()).exists()) {
											VoiceUploadTask voiceUploader = new VoiceUploadTask(failedChat.getLocalVoice(), failedChat.getLocalVoiceTime(), uiHandler, friend, messageSender);
											voiceUploader.execute();
									} else {
											Toast.makeText(this, getString(R.string.resend_voice_not_exist), Toast.LENGTH_SHORT).show();
									}
									return;
							}
							messageSender.sendMessage(failedChat, friend);
							break;
					}
			}
	}

	private void initViews() {
			rootLayout = (RelativeLayout) findViewById(R.id.chatContainer);
			titleText = (TextView) findViewById(R.id.title);
			tipView = findViewById(R.id.tipPanel);
			tipText = (TextView) findViewById(R.id.tipText);

			pictureButton = (Button) findViewById(R.id.pictureButton);
			pictureButton.setOnClickListener(this);
			inputText = (EditText) findViewById(R.id.chatContent);
			inputText.setOnKeyListener(this);
			inputText.addTextChangedListener(textWatcher);

			listView = ((XListView) findViewById(R.id.history));
			loadingDialog = DialogHelper.createProgressDialog(this, true);

			// The list starts with pull-to-load-more off; only the top pull-refresh, through
			// onRefresh, loads older pages.
			listView.setHeadColor(0);
			listView.setPullLoadEnable(false);
			listView.setRefreshTime(null);

			sendButton = (Button) findViewById(R.id.buttonSend);
			sendButton.setOnClickListener(this);
			voiceToggle = (ImageButton) findViewById(R.id.voiceToggle);
			recordButton = (AudioRecordButton) findViewById(R.id.button_rec);
			subtitle = (TextView) findViewById(R.id.subtitle);
			headerImage = (ImageView) findViewById(R.id.friendAvatar);

			rootLayout.setOnTouchListener(this);
			rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToBottomOnLayout(this));

			findViewById(R.id.backButton).setOnClickListener(this);

			inAnimation = AnimationUtils.loadAnimation(this, R.anim.tip_in_top);
			outAnimation = AnimationUtils.loadAnimation(this, R.anim.tip_out);
			// Only the out animation has a listener: when it ends, onAnimationEnd hides tipView.
			outAnimation.setAnimationListener(this);

			// userName stays null when no user is signed in; it is only passed on to ChatAdapter.
			if (getWooSayApplication().getCurrentUser() != null) {
					userName = getWooSayApplication().getCurrentUser().getLocation();
			}
	}

	/**
	 * Trims the input, swaps straight apostrophes for U+2019 and enforces a 1000-character limit.
	 * With 1200 characters, the over-length toast shows 1200 and the input is kept; an empty
	 * result does nothing; anything else clears the input and hands the text to showError.
	 */
	private void sendText() {
			String text = String.valueOf(inputText.getText()).trim();

			if (text.contains("'")) {
					text = text.replace("'", "\u2019");
			}

			if (text.length() > 1000) {
					Toast.makeText(this, String.format(getString(R.string.overmaxlengthtip), text.length()), Toast.LENGTH_SHORT).show();
			} else if (text.length() != 0) {
					inputText.setText("");
					showError(text);
					// Message 2 disables the send button now and message 3 re-enables it after
					// 1000 ms, so repeated taps are held off while typing is set.
					if (typing) {
							uiHandler.sendEmptyMessage(2);
							uiHandler.sendEmptyMessageDelayed(3, 1000);
					}
			}
	}

	/**
	 * Pull-to-refresh: takes the earlier page from getPagedMessages, merges in-flight chats
	 * and puts them in front of the list.
	 */
	private void loadHistory() {

			ArrayList pMesList = getPagedMessages();

			List sendingMessages = getWooSayApplication().resumeSendingChats(pMesList, uiHandler);
			for (int i = 0; i < sendingMessages.size(); ++i) {
					// Inserting at index 0 from the last element backwards keeps page order: for
					// [a, b, c] it inserts c, then b, then a, giving a, b, c ahead of the content
					// already shown.
					messages.add(0, (ChatBean) sendingMessages.get(sendingMessages.size() - i - 1));
			}

			int count = sendingMessages.size();

			// RefreshListRunnable runs 500 ms later and receives the number of items just
			// prepended, for example 20 for a 20-item page.
			uiHandler.postDelayed(new RefreshListRunnable(this, count), 500);
	}


	/**
	 * Non-group path: the built bean is marked read, stored through chatDao and then sent with
	 * sendPlainMessage; the caller gets the stored bean back.
	 */
	protected ChatBean saveMessage(TalkBean talkBean, Friend friend) {
			ChatBean dbChatBean = messageSender.buildChatBean(talkBean, friend);
			dbChatBean.setIsRead(1);

			chatDao.sendChat(dbChatBean);

			messageSender.sendPlainMessage(talkBean, dbChatBean, friend);

			return dbChatBean;
	}

	/**
	 * The recorded length is rounded for both msg and local voice time, so 3.6 becomes "4". A path
	 * that contains a dot is renamed in its folder to the chat's msgId plus ".amr": "/v/tmp.amr"
	 * with msgId "m1" becomes "m1.amr" in "/v/". An empty rename result aborts before anything is
	 * stored. A path without a dot leaves no local voice, so MediaHandlerCallback starts no upload
	 * for it.
	 */
	public void onVoiceRecorded(float length, String voiceFile) {

		  if (voiceFile != null && voiceFile.length() >0) {

		      TalkBean talkBean = new TalkBean();
		      talkBean.setMsg(Integer.toString(Math.round(length)));
		      talkBean.setType("Voice");

		      ChatBean chatBean = messageSender.buildChatBean(talkBean, friend);
		      if (voiceFile.contains(".")) {
		        String folder = voiceFile.substring(0, voiceFile.lastIndexOf('/') + 1);
		        String oldName = voiceFile.substring(voiceFile.lastIndexOf('/') + 1, voiceFile.length());
		        String newName = FileUtils.renameFile(folder, oldName, chatBean.getMsgId() + ".amr");
		        if(newName.equals("")) return;
		        chatBean.setLocalVoice(newName);
		        chatBean.setLocalVoiceTime(Integer.toString(Math.round(length)));
		      }

		      // Group chats ("111") are saved through localSender; all others are marked read and
		      // stored through chatDao.
		      if ("111".equals(friend.getClassId())) {
		    	  localSender.saveGroupMessages(chatBean);
				} else {
					chatBean.setIsRead(1);
					chatDao.sendChat(chatBean);
				}

		        WooSayApplication.getInstance().addSendingChat(chatBean);
		        messages.add(chatBean);

		        // For group chats the title is reset to the friend's name each time a message is
		        // added here.
		        if ("111".equals(friend.getClassId())) {
					titleText.setText(friend.getUserName());
				}

		        chatAdapter.notifyDataSetChanged();
		        listView.smoothScrollToPosition(messages.size());
		    
		    // The upload starts only after the bean is stored, listed and shown, through case 2 of
		    // MediaHandlerCallback.
		    mediaHandler.sendMessage(mediaHandler.obtainMessage(voiceMessageId, chatBean));
		  } else {
		      Log.v("CompactVoiceTask", "结果集为空");
		  }
	}

	/**
	 * An empty input shows the picture button in place of the send button, so only one of the two
	 * is visible at a time.
	 */
	public void onTextChanged(Editable editable) {
			if ((editable.toString() == null) || (editable.toString().length() <= 0)) {
					sendButton.setVisibility(View.GONE);
					pictureButton.setVisibility(View.VISIBLE);
			} else {
					sendButton.setVisibility(View.VISIBLE);
					pictureButton.setVisibility(View.GONE);
			}
	}

	/**
	 * Reloads the whole conversation for the friend. Rows come from resetVelocityTracker, chats
	 * still sending are merged in, and a new ChatAdapter replaces the old one. Accounts "7", "8",
	 * "10", "11", "12" and the service account get a fixed title and portrait, and any other
	 * friend gets their name and the default portrait. Only the service account sets the subtitle.
	 */
	protected void bindFriend(Friend friend) {
			int portrait;
			String friendPhone = friend.getUserAccount();
			ArrayList messages = resetVelocityTracker();

			this.messages = getWooSayApplication().resumeSendingChats(messages, uiHandler);

			portrait = R.drawable.im_friend;
			if (friendPhone.equals("7")) {
					titleText.setText(getString(R.string.subscribe));
					portrait = R.drawable.im_tag;
			} else if (friendPhone.equals("8")) {
					titleText.setText(getString(R.string.interest));
					portrait = R.drawable.im_date;
			} else if (friendPhone.equals("10")) {
					titleText.setText(getString(R.string.nearby_business));
					portrait = R.drawable.im_location;
			} else if (friendPhone.equals("11")) {
					titleText.setText(getString(R.string.business_manager));
					portrait = R.drawable.im_device;
			} else if (friendPhone.equals("12")) {
					titleText.setText(getString(R.string.system_inform));
					portrait = R.drawable.im_info;
			} else if (friendPhone.equals(AppConfig.servicePhone)) {
					titleText.setText(getString(R.string.officesubject));
					portrait = R.drawable.im_contact;
					subtitle.setText(getString(R.string.service_tip));
			} else {
					titleText.setText(friend.getUserName());
			}
			chatAdapter = new ChatAdapter(this.messages, this, portrait, avatarUrl, userName, friend);

			listView.setAdapter(chatAdapter);
			// Selecting at the list size leaves the list at its newest message.
			listView.setSelection(this.messages.size());
			listView.setXListViewListener(this);

	}

	/**
	 * Every item with this msgId is updated, not just the first. True stores isSend 0 and false
	 * stores isSend 1; either way sending stops and the timer is cancelled.
	 */
	protected void updateMessageStatus(String localId, boolean status) {
		ListIterator li = messages.listIterator();

		while (li.hasNext()) {
			ChatBean chatBean = (ChatBean) li.next();
			if (chatBean.getMsgId().equals(localId)) {
				if (status) {
					chatBean.setIsSend(0);
				} else {
					chatBean.setIsSend(1);
				}
				chatBean.setSending(false);
				chatBean.cancelTimer();
			}
		}

		chatAdapter.notifyDataSetChanged();
	}

	/**
	 * Receives local image paths; the dialog is dismissed first in every case. Each path becomes
	 * an Image chat with an empty msg, the same state resend treats as needing a new upload. It is
	 * stored on the group or direct path and added to the sending set. The same path list then
	 * goes to mediaHandler, which starts one ImageUploadTask per path. A null or empty list only
	 * logs.
	 */
	@Override
	public void onLoaded(List stringList) {
			loadingDialog.dismiss();

			if (stringList != null && stringList.size() > 0) {
					List mesList = new ArrayList();

					for (int i = 0; i < stringList.size(); i++) {
							TalkBean talk = new TalkBean();
							talk.setMsg("");
							talk.setType("Image");

							ChatBean chatBean = messageSender.buildChatBean(talk, friend);

							chatBean.setLocalImage((String) stringList.get(i));

							if ("111".equals(friend.getClassId())) {
					        	  localSender.saveGroupMessages(chatBean);
							}else {
								chatBean.setIsRead(1);
								chatDao.sendChat(chatBean);
							}

							WooSayApplication.getInstance().addSendingChat(chatBean);
							mesList.add(chatBean);
					}

					messages.addAll(mesList);

					if ("111".equals(friend.getClassId())) {
						titleText.setText(friend.getUserName());
					}

					chatAdapter.notifyDataSetChanged();
					listView.smoothScrollToPosition(messages.size());


					mediaHandler.sendMessage(mediaHandler.obtainMessage(imageMessageId, stringList));

			} else {
					Log.v("CompactImageTask", "结果集为空");
			}
	}

	@Override
	public void onRefresh() {
			loadHistory();
	}

	/**
	 * Group path: the bean is saved through localSender and then sent with sendGroupMessage;
	 * unlike saveMessage it is not marked read.
	 */
	protected ChatBean buildChatBean(TalkBean talk, Friend friend) {
			ChatBean chatBean = messageSender.buildChatBean(talk, friend);

			localSender.saveGroupMessages(chatBean);
			messageSender.sendGroupMessage(talk, chatBean, friend);

			return chatBean;
	}

	protected abstract void showError(String content);

	@Override
	public void onLoadMore() {
	}

	/**
	 * Adds one bean at the end of the list; a message from a system sender also hides the tip
	 * panel.
	 */
	protected void appendMessage(ChatBean chatBean) {
			messages.add(chatBean);
			chatAdapter.notifyDataSetChanged();

			if (AppConfig.isSystemSender(chatBean.getUserId())) {
					tipView.setVisibility(View.GONE);
			}
			listView.smoothScrollToPosition(messages.size());
	}

	public void confirmDelete(final ChatBean failedChat) {
			showDeleteDialog(failedChat);
	}

	/**
	 * On ACTION_DOWN outside the focused edit text, the keyboard is hidden; the event is always
	 * passed on to super, so normal touch handling still runs.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
					View v = getCurrentFocus();

					if (AppUtils.isTouchOutsideEditText(v, ev)) {
							// 根据软件盘所处窗体令牌获取所属的FocusView的父窗体令牌
							IBinder inputBinder = v.getWindowToken();
							// 关闭输入法
							AppUtils.hideKeyboard(inputBinder, this);
					}
			}
			return super.dispatchTouchEvent(ev);
	}

	public void openSendStatus(final ChatBean chatBean) {
			Intent statusIntent = new Intent();
			statusIntent.putExtra("chatBean", chatBean);
			statusIntent.setClass(this, SendStatusActivity.class);

			startActivity(statusIntent);
	}

	/**
	 * Before closing, the application is told which account to show in the main screen; after
	 * super.finish the draft and session are handled as below.
	 */
	@Override
	public void finish() {


	  if(friend != null && friend.getUserAccount() != null && friend.getUserAccount().length() > 0)
	  {
	        getWooSayApplication().showMessageInMain( friend.getUserAccount() );
	  }

			super.finish();

			String savedContent = String.valueOf(inputText.getText()).trim();

			// A non-empty draft is stored under the account and sessionKey. The session's time is
			// then set to now and passed to sessionDao, and event 8 is posted.
			if (!savedContent.equals("") && savedContent.length() > 0 && friend != null) {
					// Drafts are keyed by the current user's title and sessionKey, so each user
					// and conversation keeps its own.
					AppPreferences.getInstance(this).setKeyedString(getWooSayApplication().getCurrentUser().getTitle(), sessionKey, savedContent);

					RecentMsg session = sessionDao.findRecentMsg(friend.getUserAccount());

					if (session == null) {
							// 记录会话
							List messages = chatDao.loadHistoryAsc(friend.getUserAccount());

							// For a group friend with no session, only the draft is stored; no
							// session is built and no event is posted.
							if (!"111".equals(friend.getClassId())) {
									session = new RecentMsg();
									session.setAccount(friend.getUserAccount());
									session.setUnreadCount(0);
									session.setName(friend.getUserName());
									session.setPhotoUrl(friend.getUserPhotoUrl());
									session.setMsgType(-1);
									session.setIsOwn(0);

									if (messages != null && messages.size() != 0) {
											// The session preview takes the last history message's
											// text, or an empty string when there is no history;
											// the time is now in both cases.
											session.setMessage(((ChatBean) messages.get(messages.size() - 1)).getMsg());
											session.setTime(DateUtil.now());
									} else {
											session.setMessage("");
											session.setTime(DateUtil.now());
									}

									sessionDao.deleteRecentMsg(session);
									EventBus.getDefault().post(new EventBean(8, null));
							}
					} else {
							session.setTime(DateUtil.now());
							sessionDao.deleteRecentMsg(session);
							EventBus.getDefault().post(new EventBean(8, null));
					}
			} else {
					// With no draft, nothing changes unless dirty is set: the restored draft is then
					// cleared and, if a session exists, its time comes from the last history message,
					// or from the last starred one for type "111". An empty list leaves the session
					// unchanged.
					if (dirty) {
							AppPreferences.getInstance(this).setKeyedString(getWooSayApplication().getCurrentUser().getTitle(), sessionKey, "");
							RecentMsg session = sessionDao.findRecentMsg(friend.getUserAccount());
							if (session != null) {
									if (!"111".equals(friend.getClassId())) {
											List messages = chatDao.loadHistoryAsc(friend.getUserAccount());
											if (messages != null && messages.size() > 0) {
													session.setTime(((ChatBean) messages.get(messages.size() - 1)).getTime());
													sessionDao.deleteRecentMsg(session);
													EventBus.getDefault().post(new EventBean(8, null));
											}
									} else {
											List messages = chatDao.loadStarred(friend.getUserAccount());
											if (messages != null && messages.size() > 0) {
													session.setTime(((ChatBean) messages.get(messages.size() - 1)).getTime());
													sessionDao.deleteRecentMsg(session);
													EventBus.getDefault().post(new EventBean(8, null));
											}
									}
							}
					}
			}

			// With one or no activity listener registered, MainActivity is started with isShow
			// false after this screen closes.
			if (getWooSayApplication().getActivityListeners().size() <= 1) {
					Intent intent = new Intent(AbstractChatActivity.this, MainActivity.class);
					intent.putExtra("isShow", false);
					startActivity(intent);
			}

	}

	protected abstract ArrayList getPagedMessages();

	@Override
	public void getXVelocity() {
			// Shows the loading dialog with the history text; onLoaded dismisses it.
			loadingDialog.setMessage(getString(R.string.loading_history));
			loadingDialog.show();
	}

	protected abstract ArrayList resetVelocityTracker();

	protected abstract void reloadMessages();

	/**
	 * When the list is empty the title goes back to the friend's name; the adapter is refreshed
	 * either way.
	 */
	public void refreshEmptyState() {
			if (messages.size() == 0) {
					titleText.setText(friend.getUserName());
			}
			chatAdapter.notifyDataSetChanged();
	}

	@Override
	public void onAnimationEnd(Animation animation) {
			tipView.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Back closes the screen, the avatar opens the quick contact dialog and send posts the typed
	 * text. The picture button first hides the recorder and resets the toggle icon, then opens the
	 * image chooser with request code 1 and the current selection.
	 */
	@Override
	public void onClick(View v) {
			QuickContactDialogFragment quickContactWebDialog;

			switch (v.getId()) {
					case R.id.backButton:
							finish();
							break;
					case R.id.iv_icon:
							quickContactWebDialog = new QuickContactDialogFragment(contactName, contactPhone, avatarUrl, this);
							quickContactWebDialog.show(getSupportFragmentManager(), "QuickContactFragment");
							break;
					case R.id.buttonSend:
							sendText();
							break;
					case R.id.pictureButton:
							if (recordButton != null) {
									recordButton.setVisibility(View.GONE);
									voiceToggle.setImageDrawable(getResources().getDrawable(R.drawable.voice_btn_check_selector));
							}
							inputText.setVisibility(View.VISIBLE);
							// 打开图片选择器
							Intent intent = new Intent(this, ChooseImgActivity.class);
							// 将已经选择的内容带入ChooseImgActivity中，自动选中
							intent.putStringArrayListExtra("IMAGE_LIST", selectedImages);
							startActivityForResult(intent, 1);
							break;
					case R.id.voiceToggle:
							// voiceMode true switches to recording: the keyboard closes, and the
							// record button replaces the input only when the friend has a
							// non-empty account. False returns to text input and reopens the
							// keyboard on it.
							if (voiceMode) {
									voiceToggle.setImageDrawable(getResources().getDrawable(R.drawable.input_btn_check_selector));
									voiceMode = false;

									AppUtils.hideKeyboard(inputText.getWindowToken(), this);
									if (friend != null && friend.getUserAccount() != null && friend.getUserAccount().length() > 0) {
											recordButton.setVisibility(View.VISIBLE);
											inputText.setVisibility(View.GONE);
											// A new finish listener is set each time voice mode is
											// entered.
											recordButton.setAudioFinishRecorderListener(new RecordFinishListener(this));
									}
							} else {
									voiceToggle.setImageDrawable(getResources().getDrawable(R.drawable.voice_btn_check_selector));
									voiceMode = true;

									recordButton.setVisibility(View.GONE);
									inputText.setVisibility(View.VISIBLE);
									InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
									inputText.requestFocus();
									inputManager.showSoftInput(inputText, 0);
							}
							break;
			}
	}

	/**
	 * Views are set up before the message service is bound and before messageSender and
	 * localSender exist, and every send and upload path here uses those two.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_chat);

			chatDao = ChatCache.getInstance(this);
			sessionDao = RecentMsgManager.getInstance(this);

			EventBus.getDefault().register(this);
			chatHelper = new ActivityBackgroundHelper(this);
			chatHelper.setBackgroundImage();

			initViews();

			MessageServiceManager.getInstance().bindService(this.getApplicationContext());

			messageSender = new MessageSender(this);
	    localSender = new GroupMessageSaver(this);
		}

	/**
	 * Cleanup runs after super.onDestroy: the adapter's loaded images are cleared if an adapter
	 * was made, the EventBus registration from onCreate is removed and the shared audio player is
	 * released.
	 */
	@Override
	protected void onDestroy() {
			super.onDestroy();

			if (chatAdapter != null)
			{
					chatAdapter.clearLoadedImages();
			}

			EventBus.getDefault().unregister(this);
			AudioPlayer.releasePlayer();
	}

	/**
	 * EventBus delivers these on the main thread. Type 4 closes the screen, 7 asks chatDao to send
	 * pending items for the friend, 33 rebinds the friend and does the same, 35 reloads messages,
	 * 40 refreshes the list and 41 shows a network toast; other types are ignored. Types 7 and 33
	 * do nothing before a friend is set.
	 */
	public void onEventMainThread(EventBean event) {

			switch (event.getType()) {
					case 4:
							finish();
							break;
					case 7:
							if (friend != null) {
									chatDao.sendPending(friend.getUserAccount());
							}
							break;
					case 33:
							if (friend != null) {
									bindFriend(friend);
									chatDao.sendPending(friend.getUserAccount());
							}
							break;
					case 35:
							reloadMessages();
							break;
					case 40:
							chatAdapter.notifyDataSetChanged();
							break;
					case 41:
							Toast.makeText(this, getString(R.string.network_unavaliable), Toast.LENGTH_SHORT).show();
							break;
			}
	}

	/**
	 * Returning false leaves every key to the edit text's normal handling.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
			return false;
	}

	/**
	 * The application's initialized flag is true while this screen is paused and false while it is
	 * resumed; audio playback is paused and resumed along with it.
	 */
	@Override
	protected void onPause() {
			super.onPause();

			getWooSayApplication().initialized = true;
		 AudioPlayer.pausePlayback();
		}

	@Override
	protected void onResume() {
			super.onResume();

			getWooSayApplication().initialized = false;
		 AudioPlayer.resumePlayback();

		  // The voice directory is created on each resume if it is missing, so new recordings have
		  // a folder.
		  if(!new File(AppConfig.getVoiceDir()).exists())
		  {
		    new File(AppConfig.getVoiceDir()).mkdirs();
		  }
	}


	/**
	 * Stopping turns file logging off globally through AppConfig.
	 */
	@Override
	protected void onStop() {
			super.onStop();
			AppConfig.fileLogEnabled = false;
	}

}
