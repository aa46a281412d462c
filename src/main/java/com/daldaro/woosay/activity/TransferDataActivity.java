/*
 * Copies the signed-in user's data from an older database into the current DAO-backed tables while
 * a welcome image is shown. onCreate sizes that image, creates a TransferDataDbHelper reader,
 * looks up the chat, recent-message, friend and group-member DAOs, and only then executes a
 * TransferDataTask. Each copy method reads rows through the helper and maps them field by field
 * onto DAO entities, skipping null rows. It then writes the whole batch with one
 * insertOrReplaceInTx call. Closing is tied to event 17: finish() posts it unless the school image
 * screen was opened, and the activity also finishes when event 17 arrives on the bus.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.ChatBean;
import com.daldaro.woosay.bean.ClassInfoBean;
import com.daldaro.woosay.bean.CourseBean;
import com.daldaro.woosay.bean.PairBean;
import com.daldaro.woosay.cursor.TransferDataDbHelper;
import com.daldaro.woosay.dao.ChatBeanDao;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.FriendDao;
import com.daldaro.woosay.dao.GroupMember;
import com.daldaro.woosay.dao.GroupMemberDao;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.dao.RecentMsgDao;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.GroupMemberManager;
import com.daldaro.woosay.dao.manager.RecentMsgManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.ScreenUtil;
import com.github.snowdream.android.util.Log;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TransferDataActivity extends BaseActivity {

	/**
	 * These DAOs and dataLoader are assigned in onCreate and are null before it, so every copy
	 * method needs onCreate to have run first.
	 */
	ChatBeanDao chatBeanDao;
	RecentMsgDao recentMsgDao;
	GroupMemberDao groupMemberDao;
	FriendDao friendDao;
	/**
	 * Set by checkAppForeground; true means the school image screen was started, which keeps
	 * finish() from posting event 17.
	 */
	boolean isShowAdImage = false;
	TransferDataDbHelper dataLoader;

	@Override
	public void onChatReceived(com.daldaro.woosay.dao.ChatBean bean) {
	}

	@Override
	public void onChatSent(com.daldaro.woosay.dao.ChatBean bean) {
	}

	/**
	 * Blocks the calling thread for mis milliseconds; zero or a negative value returns at once,
	 * and an interrupt ends the sleep early and is only printed.
	 */
	void pause(long mis) {
		if (mis > 0) {
			try {
				Thread.sleep(mis);
			} catch (InterruptedException e) {
				e.printStackTrace();

			}
		}
	}

	/**
	 * Maps each PairBean's first value to the group id and its second to the receiver user id.
	 * Null pairs are skipped, and the batch is written in one transaction, so a row with an
	 * existing key is replaced rather than added again.
	 */
	final void getXVelocity() {

		List<PairBean> groupMembers = dataLoader.getCustomGroupMembers();
		List<GroupMember> daoMembers = new ArrayList<GroupMember>();

		for (PairBean member : groupMembers) {
			if (member != null) {
				GroupMember daoMember = new GroupMember();

				daoMember.setGroupId(member.getFirst());
				daoMember.setReceiverUserId(member.getSecond());

				daoMembers.add(daoMember);
			}
		}
		groupMemberDao.insertOrReplaceInTx(daoMembers);
	}

	/**
	 * Picks a fixed dp size by screen band: width under 480 gives 305x232, width 480 to 719 gives
	 * 356x272, and width of at least 720 with height under 1920 gives 316x241. Example: 1080x1920
	 * fails the third test because the height is not under 1920, then matches the fourth, also
	 * 316x241. A screen 720 to 1079 wide and at least 1920 high matches no band and keeps its
	 * layout size.
	 */
	@SuppressWarnings("deprecation")
	private void adjustImageSize(ImageView imageView) {
		float screenWidth = ScreenUtil.getScreenWidth(this);
		float screenHeight = ScreenUtil.getScreenHeight(this);
		android.view.ViewGroup.LayoutParams params = imageView.getLayoutParams();
		if (screenWidth < 480) {
			params.height = ScreenUtil.dpToPx(this, 232.0f);
			params.width = ScreenUtil.dpToPx(this, 305.0f);
		} else if (screenWidth >= 480 && screenWidth < 720) {
			params.height = ScreenUtil.dpToPx(this, 272.0f);
			params.width = ScreenUtil.dpToPx(this, 356.0f);
		} else if (screenWidth >= 720 && screenHeight < 1920) {
			params.height = ScreenUtil.dpToPx(this, 241.0f);
			params.width = ScreenUtil.dpToPx(this, 316.0f);
		} else if (screenWidth >= 1080 && screenHeight >= 1920) {
			params.height = ScreenUtil.dpToPx(this, 241.0f);
			params.width = ScreenUtil.dpToPx(this, 316.0f);
		}
		imageView.setLayoutParams(params);

	}

	/**
	 * The old database name is db_woosay followed by the current user's end time value. The log
	 * records whether the delete succeeded, and nothing happens when the file is absent.
	 */
	final void deleteOldDatabase() {

		File file = getDatabasePath("db_woosay".concat(getWooSayApplication().user.getEndTime()));
		if (file.exists()) {
			Boolean isDeleted = file.delete();
			Log.e(getLocalClassName(), "删除旧数据库" + isDeleted);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transfer_data);
		// Registration here is undone in finish(), or in onDestroy() if finish() was not called.
		EventBus.getDefault().register(this);
		adjustImageSize((ImageView) findViewById(R.id.image_woosay_welcome));
		dataLoader = new TransferDataDbHelper(this);
		chatBeanDao = ChatCache.getInstance(this).getDao();
		recentMsgDao = RecentMsgManager.getInstance(this).getRecentMsgDao();
		friendDao = FriendManager.getInstance(this).getFriendDao();
		groupMemberDao = GroupMemberManager.getInstance(this).getGroupMemberDao();

		// The task is started last, after dataLoader and every DAO field are assigned.
		TransferDataTask transferTask = new TransferDataTask(this);
		transferTask.execute();

	}

	// Copies the chat records of every given sid from the old database into the new one.
	@SuppressWarnings("unchecked")
	void saveChatBeans(List students, Boolean isGroup) {

		// students is a raw list cast to List<String>, so a non-String element throws
		// ClassCastException in the loop. Each sid's records are read with the user's end time,
		// and isGroup marks every copied record. Records from all sids are written in a single
		// insertOrReplaceInTx call.
		List<com.daldaro.woosay.dao.ChatBean> daoBeans = new ArrayList<com.daldaro.woosay.dao.ChatBean>();

		for (String sid : (List<String>) students) {
			List<ChatBean> beans = dataLoader.getMyFriends(sid, getWooSayApplication().user.getEndTime());

			for (ChatBean chatBean : beans) {
				if (chatBean != null) {
					com.daldaro.woosay.dao.ChatBean daoBean = new com.daldaro.woosay.dao.ChatBean();
					daoBean.setUserId(chatBean.getUserId());
					daoBean.setAccount(chatBean.getAccount());
					daoBean.setMsg(chatBean.getMsg());

					// A null or non-numeric isOwn, isRead or isSend is stored as 0.
					try {
						daoBean.setIsOwn(Integer.parseInt(chatBean.getIsOwn()));
					}
					catch (Exception e2) {
						daoBean.setIsOwn(0);
					}

					try {
						daoBean.setIsRead(Integer.parseInt(chatBean.getIsRead()));

					} catch (Exception e) {
						daoBean.setIsRead(0);
					}
					try {
						daoBean.setIsSend(Integer.parseInt(chatBean.getIsSend()));

					} catch (Exception e1) {
						daoBean.setIsSend(0);
					}
					daoBean.setSendTime(chatBean.getSendTime());
					daoBean.setOwnPhotoUrl(chatBean.getOwnphotourl());
					daoBean.setMsgId(chatBean.getMsgId());
					daoBean.setSendToGroup(isGroup);
					daoBean.setTime(chatBean.getTime());
					daoBean.setType(chatBean.getType());
					daoBeans.add(daoBean);
				}

			}
		}
		chatBeanDao.insertOrReplaceInTx(daoBeans);

	}

	/**
	 * The ClassInfoBean getter names do not match the Friend fields they fill, for example title
	 * becomes the user id and cover becomes the class id. The pairing below must be kept as it is;
	 * null entries are skipped and the batch is written in one transaction.
	 */
	final void resetVelocityTracker() {

		List<ClassInfoBean> classes = dataLoader.getFriends();
		List<Friend> daoClasses = new ArrayList<Friend>();

		for (ClassInfoBean classInfo : classes) {
			if (classInfo != null) {
				Friend daoFriend = new Friend();

				daoFriend.setUserId(classInfo.getTitle());
				daoFriend.setUserName(classInfo.getCode());
				daoFriend.setUserPhotoUrl(classInfo.getSubtitle());
				daoFriend.setClassName(classInfo.getDetail());
				daoFriend.setUserAccount(classInfo.getTag());
				daoFriend.setLastModifyTime(classInfo.getUrl());
				daoFriend.setClassStyle(classInfo.getNote());
				daoFriend.setClassId(classInfo.getCover());
				daoClasses.add(daoFriend);
			}
		}

		friendDao.insertOrReplaceInTx(daoClasses);
	}

	/**
	 * With a non-null, non-empty school logo stored in preferences, opens SchoolImageShower with
	 * isFirstEnter true and leaves this screen open. Otherwise it finishes at once.
	 */
	final void checkAppForeground() {
	 if ((AppPreferences.getInstance(this).getSchoolLogo() != null)
				&& (AppPreferences.getInstance(this).getSchoolLogo().length() > 0)) {
			Intent intent = new Intent(TransferDataActivity.this, SchoolImageShower.class);
			intent.putExtra("isFirstEnter", true);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_fade_in_anim, R.anim.stay_anim);
			isShowAdImage = true;
		} else {

			isShowAdImage = false;
			TransferDataActivity.this.finish();

		}
	}

	/**
	 * Copies recent message entries into recentMsgDao.
	 */
	final void showSchoolImage() {
		// CourseBean getters carry recent-message values: id is the account, imageUrl the message,
		// teacher the name, name the photo url, startTime the time, endTime the isOwn flag and
		// status the message type.
		List<CourseBean> recentGroups = dataLoader.getRecentMsgs();
		List<RecentMsg> daoRecentGroups = new ArrayList<RecentMsg>();

		for (CourseBean recent : recentGroups) {
			if (recent != null) {
				RecentMsg daoRecent = new RecentMsg();

				daoRecent.setAccount(recent.getId());
				daoRecent.setMessage(recent.getImageUrl());
				// Any exception while reading or setting the count leaves the unread count at 0.
				try {
					daoRecent.setUnreadCount(recent.getCount());

				} catch (Exception e) {

					daoRecent.setUnreadCount(0);
				}

				daoRecent.setName(recent.getTeacher());
				daoRecent.setPhotoUrl(recent.getName());
				daoRecent.setTime(recent.getStartTime());
				// A null or non-numeric endTime gives isOwn 0, for example a value of 1 parses to
				// 1 and a word gives 0.
				try {
					daoRecent.setIsOwn(Integer.parseInt(recent.getEndTime()));
				} catch (Exception e) {
					daoRecent.setIsOwn(0);
				}
				daoRecent.setMsgType(recent.getStatus());
				daoRecentGroups.add(daoRecent);
			}

		}

		recentMsgDao.insertOrReplaceInTx(daoRecentGroups);



	}

	@Override
	public void onTextPicked(String message, String sid) {
	}

	@Override
	protected void onDestroy() {
		// Checked first because finish() may already have unregistered this activity.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	@Override
	public void finish() {

		// Only announce event 17 when no school image screen was opened.
		if (!isShowAdImage) {
			EventBus.getDefault().post(new EventBean(17, null));
		}
		super.finish();
		overridePendingTransition(R.anim.stay_anim, R.anim.out_to_right);
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Only event 17 is handled, by calling finish(); any other type is ignored.
	 */
	public void onEventMainThread(EventBean event) {
		int eventType = event.getType();
		switch (eventType) {
		case 17:
			finish();
			break;
		}
	};
}
