/*
 * Shows two swipeable pages: a recent-message list with an unread badge and a connection banner,
 * and an expandable friend list grouped by class with pinned groups first. onCreate fills the
 * managers, builds views and adapters, binds listeners, registers a broadcast receiver, starts
 * background loads and fills the message list, in that order. recentMsgs, groupList, childrenMap
 * and dividerPosition are shared with the adapters by reference, so loaders, push events and
 * clicks change them in place and then notify an adapter. Push events, service state checks and
 * item clicks then change this state and open dialogs or dialogue screens.
 */
package com.daldaro.woosay.chat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.GroupSendActivity;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.activity.PersonalDialogueActivity;
import com.daldaro.woosay.adapter.BannerPagerAdapter;
import com.daldaro.woosay.adapter.FriendExpandableAdapter;
import com.daldaro.woosay.adapter.MessageListAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.FlagBean;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.customView.RefreshListener;
import com.daldaro.woosay.customView.RotateImage;
import com.daldaro.woosay.customView.SetExpandListView;
import com.daldaro.woosay.dao.AIDLShareData;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.dao.manager.CommentManager;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.GroupMemberManager;
import com.daldaro.woosay.dao.manager.RecentMsgManager;
import com.daldaro.woosay.dao.manager.ShareDataCache;
import com.daldaro.woosay.event.EventConstants;
import com.daldaro.woosay.event.PushEvent;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.BeanNameComparator;
import com.daldaro.woosay.util.FriendNameComparator;
import com.daldaro.woosay.util.ListViewUtils;
import com.daldaro.woosay.util.NameLocalizer;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ChatFragment extends BaseLoginFragment implements
		ViewPager.OnPageChangeListener, View.OnClickListener, AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener, ExpandableListView.OnChildClickListener,
		ExpandableListView.OnGroupClickListener,
		RadioGroup.OnCheckedChangeListener, RefreshListener {

	private static final String TAG = "ChatFragment";

	/**
	 * Cached across onCreateView calls so the view tree and its adapters are built once per
	 * fragment instance.
	 */
	private View rootView;

	private ViewPager viewPager;

	private BannerPagerAdapter pagerAdapter;

	/**
	 * Views With ViewPagerAdapter
	 */
	private View headerView, expandLayout;

	private LinearLayout noNetworkLayout;

	private TextView noNetworkText;

	private ListView messageList;

	private TextView emptyText, badgeText;

	private ImageView emptyIcon;

	private RotateImage loadingIcon;

	/**
	 * Assigned in initViews and again in initPager from the same expandLayout, so both point to
	 * one view.
	 */
	SetExpandListView expandListView;

	/**
	 * Order sets the page indexes: headerView is page 0 and expandLayout page 1, which
	 * onPageSelected and onCheckedChanged rely on.
	 */
	private ArrayList pagerViews = new ArrayList();

	/**
	 * Will use expand ExpandListView
	 */
	private HashMap childrenMap = new HashMap();
	/**
	 * groupList holds FlagBean groups, pinned ones first after sortGroups; each group's subtitle
	 * is its key into childrenMap, whose value is that group's Friend list.
	 */
	private ArrayList groupList = new ArrayList();
	/**
	 * Replaced once in initMessageList and then only changed in place, because MessageListAdapter
	 * keeps the instance it was given.
	 */
	private List recentMsgs = new ArrayList();
	private MessageListAdapter messageAdapter;
	private FriendExpandableAdapter friendAdapter;

	CourseDetailBean user;
	AppPreferences prefs;
	ChatCache chatCache;
	FriendManager friendManager;
	GroupMemberManager groupMemberManager;
	/**
	 * Task To Load FriendList
	 */
	private FriendListLoadTask friendLoadTask;
	/**
	 * Only started by loadData when groups are being cleared.
	 */
	private ClassInfoTask classInfoTask;
    private CommentManager commentManager;
	/**
	 * 置頂的好友位置
	 */
	private int dividerPosition;

	/**
	 * Lets refreshNetworkView hide the banner the first time the service is neither online nor
	 * offline, and show it on later calls.
	 */
	private boolean firstLoad = true;

	/**
	 * Account of a conversation to refresh when the fragment next starts; onStart consumes it and
	 * clears it.
	 */
	public String pendingId;

	ResultCallback resultCallback;

	/**
	 * Rebuilt after every push event and handed to ContactSearchFragment by the add button.
	 */
	List friendList = new ArrayList();

	private ImageButton addButton;

	ProgressDialog progressDialog;

	private RelativeLayout teacherLayout;
	private View teacherHeaderView;
	private Button groupSendButton;
	private RadioButton firstTabRadio, secondTabRadio;
	RecentMsgManager recentMsgManager;
	AlertDialog confirmDialog;
	private AlertDialog changeClassDialog;
	/**
	 * 收發廣播方法
	 */
	NetworkChangeReceiver receiver;
	
	/**
	 * Records here are keyed by the current user's end time plus a suffix such as
	 * "ChangeClassData".
	 */
	public ShareDataCache shareCache;
	
	boolean visibleFlag = false;
	
	/**
	 * When true, checkChangeClassDialog leaves the dialog hidden even if a class change is
	 * flagged.
	 */
	boolean suppressChangeDialog = false;
	
	/**
	 * Cleared once the set-password prompt has shown, so it shows at most once per session.
	 */
	boolean pendingOpen = true;
	
	/**
	 * Messages are handled by MainHandlerCallback, which is given this fragment.
	 */
	Handler handler = new Handler(new MainHandlerCallback(this));

    /**
     * Reads the class-changed flag from prefs, lets a shared-cache record override it, and shows
     * the dialog only if it is not already showing and not suppressed. changeClassDialog must
     * exist first, so onCreate calls this after initChangeClassDialog.
     */
    private void checkChangeClassDialog() {
        if (user != null) {
            boolean isClassChanged = prefs.isClassChanged(user.getEndTime());
            AIDLShareData d = shareCache.get(user.getEndTime() + "ChangeClassData");
            if (d != null) {
                // 根據多進程進行判斷
                isClassChanged = d.getFlag().booleanValue();
            }
            
            if (isClassChanged && !changeClassDialog.isShowing() && !suppressChangeDialog) {
                changeClassDialog.show();
            }
        }
    }
	
	/**
	 * Non-cancelable, so the positive button is the only way to close it; the show and dismiss
	 * listeners receive this fragment.
	 */
	private void initChangeClassDialog() {
		AlertDialog.Builder builder = DialogHelper.createBuilder(getActivity());
		builder.setTitle(getString(R.string.dialog_title));
		builder.setMessage(getString(R.string.message_change_class));
		builder.setPositiveButton(getString(R.string.btn_commit),
				new DialogConfirmListener(this));
		changeClassDialog = builder.create();
		changeClassDialog.setCancelable(false);
		changeClassDialog.setOnShowListener(new ShowListener(this));
		changeClassDialog.setOnDismissListener(new DismissListener(this));
	}

	/**
	 * Initialize Daos and Prefs
	 */
	private void initDaoAndPrefs() {
		// Must run first in onCreate, since loadData and checkChangeClassDialog read prefs and
		// shareCache.
		prefs = AppPreferences.getInstance(getActivity());
		user = WooSayApplication.getInstance().getCurrentUser();
		recentMsgManager = RecentMsgManager.getInstance(getActivity());
		chatCache = ChatCache.getInstance(getActivity());
		friendManager = FriendManager.getInstance(getActivity());
		groupMemberManager = GroupMemberManager.getInstance(getActivity());
		commentManager = CommentManager.getInstance(getActivity());
		shareCache = ShareDataCache.getInstance(getActivity());
	}

	/**
	 * Initialize RecentMsgList
	 */
	private void initMessageList() {
		// Swaps in the stored list and gives that same instance to the adapter, with title and
		// subject taken from the user info.
		recentMsgs = recentMsgManager.loadRecentMsgs();
		messageAdapter = new MessageListAdapter(getUserInfo().getTitle(),
				recentMsgs, getHostContext(), getUserInfo().getSubject());
		messageList.setAdapter(messageAdapter);
	}

	/**
	 * Register BroadReceivers
	 */
	private void registerReceivers() {
		registerConnectivityReceiver();
	}

	/**
	 * Bind Listeners
	 */
	private void bindListeners() {
		messageList.setOnItemClickListener(this);
		messageList.setOnItemLongClickListener(this);
		expandListView.setonRefreshListener(this);
		expandListView.setOnChildClickListener(this);
		expandListView.setOnGroupClickListener(this);
		noNetworkLayout.setOnClickListener(this);
		groupSendButton.setOnClickListener(this);
	}

	/**
	 * friendAdapter gets dividerPosition here, which is still its default 0 in onCreate;
	 * onFriendsLoaded later passes the real pinned count through setPinnedCount.
	 */
	private void initAdapters() {
		pagerViews.add(headerView);
		pagerViews.add(expandLayout);
		pagerAdapter = new BannerPagerAdapter(pagerViews);
		friendAdapter = new FriendExpandableAdapter(getHostContext(), getUserInfo()
				.getSubject(), dividerPosition);
	}

	/**
	 * badgeText is looked up in the activity's layout, so the activity view must already contain
	 * it when onCreate runs.
	 */
	@SuppressLint("InflateParams")
	private void initViews() {
		// Init View For ViewPager
		expandLayout = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_chat_pager_child, null);
		headerView = LayoutInflater.from(getActivity()).inflate(
				R.layout.chat_fragment_header, null);
		noNetworkLayout = (LinearLayout) headerView
				.findViewById(R.id.cf_header_network_layout);
		emptyText = (TextView) headerView.findViewById(R.id.cf_header_empty_t);
		emptyIcon = (ImageView) headerView.findViewById(R.id.cf_header_empty_i);
		noNetworkText = (TextView) noNetworkLayout
				.findViewById(R.id.cf_header_network_text);
		messageList = (ListView) headerView
				.findViewById(R.id.cf_header_recent_list);
		badgeText = (TextView) getActivity().findViewById(R.id.unread_msgs);
		expandListView = (SetExpandListView) expandLayout
				.findViewById(R.id.ccd_expandlist);
		teacherHeaderView = LayoutInflater.from(getActivity()).inflate(
				R.layout.header_teacher_group_send, null);
		teacherLayout = (RelativeLayout) teacherHeaderView
				.findViewById(R.id.header_teacher_group_send_layout);
		groupSendButton = (Button) teacherHeaderView
				.findViewById(R.id.header_teacher_group_send_button);

		// The group-send header is attached whenever grade is non-null and not "97", but shown
		// only when grade is "3"; other grades get an attached header with its layout gone.
		if (getWooSayApplication().user != null && getWooSayApplication().user.getGrade() != null && !getWooSayApplication().user.getGrade().equals("97")) {
			expandListView.addHeaderView(teacherHeaderView);
		}

		progressDialog = DialogHelper.createProgressDialog(getActivity(), false);

		if (getWooSayApplication().user != null && "3".equals(getWooSayApplication().user.getGrade())) {
			teacherLayout.setVisibility(View.VISIBLE);
		} else {
			teacherLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the list when it has at least one message, otherwise the empty text and icon.
	 */
	private void updateEmptyState() {
		if (recentMsgs.size() > 0) {
			emptyText.setVisibility(View.GONE);
			emptyIcon.setVisibility(View.GONE);
			messageList.setVisibility(View.VISIBLE);
		} else {
			messageList.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
			emptyIcon.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 讓class排列在前面 並加分兩區塊 置頂在上和非置頂在下
	 */
	private void sortGroups() {
		// Splits groups by isEnabled, sorts each part by BeanNameComparator and stores pinned then
		// unpinned back into groupList. Example: A(enabled), B(disabled), C(enabled) gives [A, C,
		// B] and dividerPosition 2.
		List notPinned = new ArrayList();
		List pinned = new ArrayList();
		ListIterator iter = groupList.listIterator();
		while (iter.hasNext()) {
			FlagBean g = (FlagBean) iter.next();
			if (g.isEnabled()) {
				pinned.add(g);
			} else {
				notPinned.add(g);
			}
		}
		// A comparator failure is printed and that part keeps its iteration order, so the rebuild
		// still completes.
		try {
			Collections.sort(notPinned, new BeanNameComparator());
			Collections.sort(pinned, new BeanNameComparator());
		} catch (Exception e) {
			e.printStackTrace();
		}

		groupList.clear();
		groupList.addAll(pinned);
		groupList.addAll(notPinned);
		dividerPosition = pinned.size();
		Log.d("ChatFragmentdividerPostion", "" + dividerPosition);
	}

	final WooSayApplication getWooSayApplication() {
		return WooSayApplication.getInstance();
	}

	/**
	 * Clear Groups
	 */
	private void clearGroups() {
		// Clears in place because friendAdapter holds these same map and list instances from
		// initPager.
		childrenMap.clear();
		groupList.clear();
	}

	/**
	 * Start MessageService
	 */
	final void onProgressDismissed() {
		// Binds the message service with the application context, not the activity.
		MessageServiceManager.getInstance().bindService(WooSayApplication.getAppContext());
	}

	/**
	 * Kept in confirmDialog so dismissConfirmDialog can close it; the listeners receive the
	 * account, class id and user id of the selected contact.
	 */
	final void showConfirmDialog(String account, String classId, String userId) {
		AlertDialog.Builder builder = DialogHelper.createBuilder(getHostContext());
		builder.setTitle(getString(R.string.confirm_dialog_title));
		builder.setMessage(getString(R.string.imail_logout_message));
		builder.setPositiveButton(getString(R.string.confirm_dialog_positive_text),
				new ConfirmClickListener(this, account, classId, userId));
		builder.setNegativeButton(getString(R.string.confirm_dialog_no),
				new DismissClickListener(this));
		confirmDialog = builder.create();
		confirmDialog.setCancelable(false);
		confirmDialog.show();
	}

	/**
	 * Asks the user to set a password of their own; the positive button opens SetUserPassActivity.
	 */
	final void onAccountOpen() {
		AlertDialog.Builder builder = DialogHelper.createBuilder(getHostContext());
		builder.setTitle(getString(R.string.set_pwd_default));
		builder.setPositiveButton(getString(R.string.ok), new SetPasswordClickListener(this));
		// A null listener means cancel only closes the dialog.
		builder.setNegativeButton(getString(R.string.cancel), null);
		builder.create().show();
	}

	/**
	 * 產生ChatFragment實例
	 * 
	 * @param context
	 *            context
	 * @param user
	 *            user info
	 * @return BaseLoginFragment
	 */
	public static BaseLoginFragment newInstance(Context context,
			CourseDetailBean user) {
		// Context and user are passed through setters, not fragment arguments.
		BaseLoginFragment fragment = new ChatFragment();
		fragment.setHostContext(context);
		fragment.setUserInfo(user);
		return fragment;
	}

	/**
	 * Add Friend To Group
	 * 
	 * @param f
	 *            Friend
	 */
	private List addFriendToGroup(Friend f) {
		// Groups are keyed by "classStyle className", e.g. style "A" and name "B" give "A B"; a
		// new group takes the class id as title and is enabled only when the style is non-empty.
		// Returns that group's child list, or null when the friend fails isValidFriend; it does
		// not sort.
		Friend localizedFriend = NameLocalizer.localizeFriend(f);
		List children = null;
		if (isValidFriend(localizedFriend)) {
			if (!childrenMap.containsKey(localizedFriend.getClassStyle() + " "
					+ localizedFriend.getClassName())) {
				FlagBean g = new FlagBean();
				g.setSubtitle(localizedFriend.getClassStyle() + " "
						+ localizedFriend.getClassName());
				g.setTitle(localizedFriend.getClassId()); // 班级编号
				g.setEnabled(localizedFriend.getClassStyle() != null && !localizedFriend.getClassStyle().
						equals(""));
				children = new ArrayList();
				childrenMap.put(g.getSubtitle(), children);
				groupList.add(g);
				children.add(localizedFriend);
			} else {
				((List) childrenMap.get(localizedFriend.getClassStyle() + " "
						+ localizedFriend.getClassName())).add(localizedFriend);
			}
			// Read back from the map so both the new-group and existing-group branches return the
			// stored list.
			children = (List) childrenMap.get(localizedFriend.getClassStyle()
					+ " " + localizedFriend.getClassName());
		}
		return children;
	}

	/**
	 * Open Personal Dialogue Pass in a Friend as Parcelable
	 * 
	 * @param f
	 *            Friend
	 */
	private void openPersonalDialogue(Parcelable f) {
		// Starts through MainActivity with request code 0x11, so the host activity must be a
		// MainActivity.
		Intent intent = new Intent(getActivity(), PersonalDialogueActivity.class);
		intent.putExtra("ActivityBean", f);
		((MainActivity) getActivity()).startActivityWithResult(intent, 0x11);
	}

	/**
	 * Hands groupList and childrenMap to friendAdapter by reference and attaches the alpha
	 * indicator view, so in-place changes appear after notifyDataSetChanged.
	 */
	private void initPager(View rootView, LayoutInflater inflater) {
		viewPager = (ViewPager) rootView.findViewById(R.id.fcp_pager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
		RadioGroup group = (RadioGroup) rootView
				.findViewById(R.id.fcp_tab_group);
		group.setOnCheckedChangeListener(this);
		secondTabRadio = (RadioButton) rootView
				.findViewById(R.id.fcp_tab_chat);
		firstTabRadio = (RadioButton) rootView.findViewById(R.id.fcp_tab);
        expandListView = (SetExpandListView) expandLayout.findViewById(R.id.ccd_expandlist);
        expandListView.setView(expandLayout.findViewById(R.id.cfs_alpha_indicator));
		friendAdapter.setGroups(groupList);
		friendAdapter.setChildrenMap(childrenMap);
		expandListView.setAdapter(friendAdapter);
	}

	/**
	 * Finds the friend by userId inside its class group; with isAdd it replaces that entry,
	 * refreshes the matching recent message and re-sorts the group, otherwise it removes the
	 * friend and its recent message. Nothing happens if the group key or user is not found.
	 */
	private void updateFriend(Friend localizedFriend, boolean isAdd) {
        Friend f = NameLocalizer.localizeFriend(localizedFriend);
        if (isValidFriend(f)) {
            if (childrenMap.containsKey(f.getClassStyle() + " "
                    + f.getClassName())) {
                int index = -1;
                List children = (List) childrenMap.get(f.getClassStyle() + " "
                        + f.getClassName());
                for (Iterator i = children.iterator(); i.hasNext();) {
                    Friend child = (Friend) i.next();
                    // The loop does not stop at a match, so if a userId appears twice the last
                    // index wins.
                    if (f.getUserId().equals(child.getUserId())) {
                        index = children.indexOf(child);
                    }
                }
                if (index != -1) {
                    if (isAdd) {
                        children.set(index, f);

                        index = -1;
                        for (Iterator iterator = recentMsgs.iterator(); iterator
                                .hasNext();) {
                            RecentMsg msg = (RecentMsg) iterator.next();
                            if (f.getUserAccount().equals(msg.getAccount())) {
                                index = recentMsgs.indexOf(msg);
                            }
                        }
                        if (index != -1) {
                            RecentMsg recentMsg = recentMsgManager
                                .updateRecentMsg(f);
                            if (recentMsg != null) {
                                recentMsgs.set(index,
                                    recentMsg);
                            }
                            notifyAdapter();
                        }

                        // Only this group's children are re-sorted; group order and
                        // dividerPosition stay as they were.
                        sortFriends(children);
                    } else {
                        Friend g = (Friend) children.remove(index);
                        if (recentMsgs != null) {
                            index = -1;
                            for (Iterator iterator = recentMsgs.iterator(); iterator
                                    .hasNext();) {
                                RecentMsg msg = (RecentMsg) iterator.next();
                                if (g.getUserAccount().equals(msg.getAccount())) {
                                    index = recentMsgs.indexOf(msg);
                                }
                            }
                            if (index != -1) {
                                recentMsgs.remove(index);
                                notifyAdapter();
                            }
                        }
                    }
                    // Runs for both add and remove, but only when the friend was found.
                    friendAdapter.notifyDataSetChanged();
                }
            }
		}
	}

	/**
	 * A new FriendListLoadTask is built each call because an AsyncTask executes once; it is
	 * skipped while one is still running. ClassInfoTask only runs when clearGroups is true and
	 * none is running.
	 */
	private void loadData(boolean clearGroups, boolean showProgress) {
		Log.i(TAG, "Call:initData(" + clearGroups + ", " + showProgress + ")");
		if (friendLoadTask == null
				|| friendLoadTask.getStatus() != AsyncTask.Status.RUNNING) {
			if (friendLoadTask != null) {
				System.out.println(friendLoadTask.getStatus());
			}
			friendLoadTask = new FriendListLoadTask(this, clearGroups, showProgress);
			friendLoadTask.execute();
		}
		if (clearGroups
				&& (classInfoTask == null || classInfoTask.getStatus() != AsyncTask.Status.RUNNING)) {
			if (classInfoTask != null) {
				System.out.println(classInfoTask.getStatus());
			}
			classInfoTask = new ClassInfoTask(ChatFragment.this);
			classInfoTask.execute();
		}
	}

	/**
	 * Synchronized on the fragment so concurrent callers notify the adapter one at a time.
	 */
	private synchronized void notifyAdapter() {
		messageAdapter.notifyDataSetChanged();

	}

	/**
	 * 更新未读消息数量
	 */
	private void updateBadge() {
		// Sums unread counts of every message regardless of isOwn, unlike refreshUnreadBadge.
		int count = 0;
		for (int i = 0; i < recentMsgs.size(); i++) {
			count += ((RecentMsg) recentMsgs.get(i)).getUnreadCount();
		}

		if (count == 0) {
			badgeText.setVisibility(View.GONE);
		} else {
			badgeText.setVisibility(View.VISIBLE);
			badgeText.setText(count + "");
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * 網路狀態廣播
	 */
	private void registerConnectivityReceiver() {
		// Listens for connectivity changes and the "UPDATE_FRIEND" action; the receiver is
		// registered on the activity here and unregistered in onDestroy.
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction("UPDATE_FRIEND");
		receiver = new NetworkChangeReceiver(this);
		getActivity().registerReceiver(receiver, filter);
	}

	/**
	 * Types 1, 2 and 3 defer to the service state; -1 shows the disconnected banner; any other
	 * value leaves the banner as it is.
	 */
	final void updateNetworkState() {
		int networkType = NetworkUtils.getNetworkType(getActivity());

		if (networkType == 1 || networkType == 2
				|| networkType == 3) {
			checkServiceState();
		} else if (networkType == -1) {
			noNetworkLayout.setVisibility(View.VISIBLE);
			noNetworkText.setText(getString(R.string.disconnected_message));
			loadingIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * Clears stored comments before a full reload with progress.
	 */
	final void onRelogin() {
	    commentManager.clearComments();
	    loadData(true, true);
	}
	
	/**
	 * State 1 hides the banner. State -1 destroys the service and rebinds only if a user is logged
	 * in. Any other state tries reconnect, falls back to destroy and rebind on an exception, and
	 * shows the connecting banner with the spinner.
	 */
	private void checkServiceState() {
		int state = MessageServiceManager.getInstance().getState();
		if (state == 1) {
			noNetworkLayout.setVisibility(View.GONE);
		} else {
			if (state == -1) {
				MessageServiceManager.getInstance().destroyService();
				if (getWooSayApplication().getCurrentUser() != null) {
					MessageServiceManager.getInstance().bindService(
							WooSayApplication.getAppContext());
				}
			} else {
				try {
					MessageServiceManager.getInstance().reconnect();
				} catch (Exception e) {
					MessageServiceManager.getInstance().destroyService();
					if (getWooSayApplication().getCurrentUser() != null) {
						MessageServiceManager.getInstance().bindService(WooSayApplication.getAppContext());
					}
				}
				noNetworkLayout.setVisibility(View.VISIBLE);
				noNetworkText.setText(getString(R.string.connecting_message));
				loadingIcon.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Refresh Unread Badge
	 * 
	 * @param recentMsgs
	 *            DataSource Array
	 */
	private void refreshUnreadBadge(List recentMsgs) {
		// Counts unread only for messages with isOwn 1 and sets the others' counts to 0 on the
		// shared objects. Example: own message with 3 unread and another with 2 gives a badge of
		// 3, and the second drops to 0.
		int unread = 0;
		for (Iterator i = recentMsgs.iterator(); i.hasNext();) {
			RecentMsg m = (RecentMsg) i.next();
			if (m.getIsOwn() == 1) {
				unread += m.getUnreadCount();
			} else {
				// Reset
				m.setUnreadCount(0);
			}
		}
		ListViewUtils.setListViewHeight(messageList, 0);
		updateEmptyState();
		setBadgeCount(unread);
		notifyAdapter();
	}

	/**
	 * Requires a logged-in user, a non-empty userId, a classId other than "111", and a userId
	 * different from the user's own end-time id.
	 */
	private boolean isValidFriend(Friend friend) {
		return getWooSayApplication().getCurrentUser() != null
				&& friend != null
				&& friend.getUserId() != null
				&& !friend.getUserId().equals("")
				&& friend.getClassId() != null
				&& !friend.getClassId().equals("111")
				&& !friend.getUserId().equals(
						getWooSayApplication().getCurrentUser().getEndTime());
	}

	/**
	 * Zero or negative counts hide the badge.
	 */
	public void setBadgeCount(int unreadMessages) {
		if (unreadMessages > 0) {
			badgeText.setVisibility(View.VISIBLE);
			badgeText.setText(unreadMessages + "");
		} else {
			badgeText.setVisibility(View.GONE);
		}
	}

	/**
	 * Clear And Add Groups With Friends
	 * 
	 * @param friends
	 *            List<Friend>
	 */
	private void rebuildGroups(List friends) {
		// Clear First
		clearGroups();
		// Friends are sorted before grouping, so each group's children are added in sorted order;
		// the passed list is reordered in place.
		sortFriends(friends);
		ListIterator iter = friends.listIterator();
		while (iter.hasNext()) {
			Friend f = (Friend) iter.next();
			addFriendToGroup(f);
		}
		// Sort Groups Last
		sortGroups();
	}

	/**
	 * 依分組名稱排序 並置頂優先聯絡人
	 * 
	 * @param friends
	 *            List<Friend>
	 */
	private void sortFriends(List friends) {
		// Sorts by FriendNameComparator, then moves active friends to the front by inserting each
		// at index 0, which reverses their order. Example: [A(active), B, C(active)] becomes [C,
		// A, B]. Non-active friends keep their sorted order.
		try {
			Collections.sort(friends, new FriendNameComparator());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 置頂
		List nonPinnedFriends = new ArrayList();
		Iterator iter = friends.iterator();
		while (iter.hasNext()) {
			Friend f = (Friend) iter.next();
			if (f.getIsActive() != null && f.getIsActive()) {
				nonPinnedFriends.add(0, f);
			} else {
				nonPinnedFriends.add(f);
			}
		}
		friends.clear();
		friends.addAll(nonPinnedFriends);
	}

	public String getPendingId() {
		return pendingId;
	}

	/**
	 * A null load keeps the current messages; the list is refilled in place so the adapter's
	 * reference stays valid.
	 */
	public void reloadRecentMsgs() {
		List msgs = recentMsgManager.loadRecentMsgs();
		if (msgs != null) {
			recentMsgs.clear();
			recentMsgs.addAll(msgs);
		}
		refreshUnreadBadge(recentMsgs);
	}

	public void dismissConfirmDialog() {
		if (confirmDialog != null && confirmDialog.isShowing()) {
			confirmDialog.dismiss();
		}
	}

	/**
	 * Online hides the banner and spinner. Offline rebinds the service without checking for a
	 * user. Other states pick connecting or disconnected text from isNetworkAvailable, then try
	 * reconnect, rebinding if it throws.
	 */
	public void refreshNetworkView() {
		int state = MessageServiceManager.getInstance().getState();
		// ONLINE == 1
		if (state == 1) {
			loadingIcon.setVisibility(View.GONE);
			noNetworkLayout.setVisibility(View.GONE);
		} else {
			// OFFLINE == -1
			if (state == -1) {
				MessageServiceManager.getInstance().destroyService();
				MessageServiceManager.getInstance().bindService(WooSayApplication.getAppContext());
			} else {
				if (firstLoad) {
					firstLoad = false;
					noNetworkLayout.setVisibility(View.GONE);
				} else {
					noNetworkLayout.setVisibility(View.VISIBLE);
				}
				if (NetworkUtils.isNetworkAvailable(getActivity())) {
					noNetworkText.setText(getString(R.string.connecting_message));
					loadingIcon.setVisibility(View.VISIBLE);
				} else {
					noNetworkText.setText(getString(R.string.disconnected_message));
					loadingIcon.setVisibility(View.GONE);
				}
				try {
					MessageServiceManager.getInstance().reconnect();
				} catch (Exception e) {
					MessageServiceManager.getInstance().destroyService();
					MessageServiceManager.getInstance().bindService(WooSayApplication.getAppContext());
				}

			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group,
			Bundle saved) {
		// First call inflates and wires the pager; later calls detach the cached view from its old
		// parent, since a view can have only one parent, and recompute the badge.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_chat, group, false);
			loadingIcon = (RotateImage) rootView
					.findViewById(R.id.chat_fragment_loading_icon);
			addButton = (ImageButton) rootView
					.findViewById(R.id.chat_fragment_add);
			addButton.setVisibility(View.GONE);
			addButton.setOnClickListener(this);
			loadingIcon.setVisibility(View.GONE);
			// noNetworkLayout already exists because onCreate ran initViews before this callback.
			noNetworkLayout.setVisibility(View.GONE);
			initPager(rootView, inflater);
		} else {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
			updateBadge();
		}
		// When prefs ask for a refresh, groups are cleared and reloaded with progress, then the
		// flag is reset so it happens once.
		if (prefs.isNeedRefresh()) {
			Log.d(TAG, "超過一周，重新登錄..");
			loadData(true, true);
			prefs.setNeedRefresh(false);
		}
		return rootView;
	}

	@Override
	public void onRefresh() {
		loadData(true, false);
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDaoAndPrefs();
		this.initViews();
		this.initAdapters();
		this.initChangeClassDialog();
		this.bindListeners();
		this.registerReceivers();
		// Groups and class info are only cleared and refetched when prefs report a version change.
		this.loadData(prefs.isVersionChange(), false);
		this.initMessageList();
		this.reloadRecentMsgs();
		checkChangeClassDialog();
	}

	public void setResultCallback(ResultCallback resultCallback) {
		this.resultCallback = resultCallback;
	}

	/**
	 * 99 repeats the needRefresh reload, 774 flags a class change in the shared cache, 881 to 883
	 * add, update or remove a friend, and 1001 reloads friends without clearing groups.
	 */
	public void onPushEvent(PushEvent pushEvent) {
		switch (pushEvent.getType()) {
		case 99:
			Log.d(TAG, "超過一周，重新登錄...");
			loadData(true, true);
			prefs.setNeedRefresh(false);
			break;
		case 774:
			// Both the change-data and class-id records are created if missing and set to true, so
			// checkChangeClassDialog sees the change even from another process.
			if (user != null) {
				AIDLShareData d = shareCache
						.get(getWooSayApplication().getCurrentUser().getEndTime()
								+ "ChangeClassData");
				if (d == null) {
					d = new AIDLShareData();
					d.setKey(getWooSayApplication().getCurrentUser().getEndTime()
								+ "ChangeClassData");
				}
				d.setFlag(true);
				shareCache.save(d);
				d = shareCache.get(getWooSayApplication().getCurrentUser().getEndTime()
						+ "ClassIdChange");
				if (d == null) {
					d = new AIDLShareData();
					d.setKey(getWooSayApplication().getCurrentUser().getEndTime()
								+ "ClassIdChange");
				}
				d.setFlag(true);
				shareCache.save(d);
			}
			if (resultCallback != null) {
				resultCallback.getXVelocity();
			}
			checkChangeClassDialog();
			Log.d(TAG, "转班分班...");
			break;
		// 新增好友 讓groups重新排序
		case 881:
			Friend f = pushEvent.getFriend();
			if (f != null) {
				// A null return, from an invalid friend, skips the re-sort and notify.
				List children = addFriendToGroup(f);
				if (children != null && children.size() > 0) {
					sortFriends(children);
					sortGroups();
					friendAdapter.notifyDataSetChanged();
				}
				Log.d(TAG, "增加了好友...");
			}
			break;
		// 更新好友 讓groups重新排序
		case 882:
			Friend fr = pushEvent.getFriend();
			if (fr != null) {
				updateFriend(fr, true);
				Log.d(TAG, "更新了好友...");
			}
			break;
		// 刪除好友 讓groups重新排序
		case 883:
			Friend friend = pushEvent.getFriend();
			if (friend != null) {
				updateFriend(friend, false);
				Log.d(TAG, "删除了好友...");
			}
			break;
		case 1001:
			loadData(false, true);
			break;
		default:
			break;
		}
		
		// After every event friendList is reloaded for the contact search. Entries with no id or
		// account are dropped, along with user id "9999", class "111", the user's own end-time id
		// and system accounts.
		friendList = friendManager.loadAllFriends();
		for (Iterator iterator = friendList.listIterator(); iterator.hasNext();) {
			Friend friend = (Friend) iterator.next();
			if (friend == null || friend.getUserId() == null || friend.getUserAccount() == null) {
				iterator.remove();
			} else if ("9999".equals(friend.getUserId())
					|| "111".equals(friend.getClassId())
					|| getWooSayApplication().getCurrentUser().getEndTime()
							.equals(friend.getUserId())
					|| AppConfig.isSystemAccount(friend
							.getUserAccount())) {
				iterator.remove();
			}
		}
	}

	/**
	 * Any event, whatever its value, reloads the recent messages and refreshes the badge.
	 */
	public void onEventReceived(EventConstants evt) {
		reloadRecentMsgs();
	}

	/**
	 * Only configures the builder; the caller must create and show the dialog.
	 */
	public void showOptionsDialog(String name, AlertDialog.Builder builder, String[] items,
			String account, String classId, String userId) {
		builder.setTitle(name);
		builder.setItems(items, new OptionsClickListener(this, account, classId, userId));
	}

	/**
	 * Rebuilds groups from the loaded friends, then passes the new pinned count to the adapter
	 * before notifying it.
	 */
	public void onFriendsLoaded(List data) {
		rebuildGroups(data);
		friendAdapter.setPinnedCount(dividerPosition);
		friendAdapter.notifyDataSetChanged();
	}

	public void setVisibleFlag(boolean visibleFlag) {
		this.visibleFlag = visibleFlag;
	}

	/**
	 * Page 0 is the message list and hides the add button; page 1 is the friend list and shows it.
	 * The second tab's color is set twice, and the later value is the one shown.
	 */
	@Override
	public void onPageSelected(int index) {
		if (index == 0) {
			secondTabRadio.setChecked(false);
			firstTabRadio.setTextColor(getResources().getColor(
					R.color.personal_message_bacground));
			firstTabRadio.setChecked(true);
			addButton.setVisibility(View.GONE);
			secondTabRadio.setTextColor(getResources().getColor(
					R.color.blue));
		} else if (index == 1) {
			firstTabRadio.setChecked(false);
			firstTabRadio.setTextColor(getResources().getColor(
					R.color.blue));
			secondTabRadio.setChecked(true);
			addButton.setVisibility(View.VISIBLE);
			secondTabRadio.setTextColor(getResources().getColor(
					R.color.dimgray));
			secondTabRadio.setTextColor(getResources().getColor(
					R.color.personal_message_bacground));
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	public void setPendingId(String pendingId) {
		this.pendingId = pendingId;
	}

	/**
	 * Reloads one conversation by account and localizes its name when msgType is 0. A new one goes
	 * to the top; an existing one moves to the top only if the stored copy is older, otherwise it
	 * keeps its index.
	 */
	public void refreshRecentMsg(String id) {
		RecentMsg msg = recentMsgManager.findRecentMsg(id);
		if (msg != null) {
			if (msg.getMsgType() == 0) {
				msg.setName(NameLocalizer.localizeName(msg.getName()));
			}
			int index = -1;
			for (Iterator iterator = recentMsgs.iterator(); iterator.hasNext();) {
				RecentMsg m = (RecentMsg) iterator.next();
				if (m.getAccount().equals(id)) {
					index = recentMsgs.indexOf(m);
				}
			}
			if (index == -1) {
				recentMsgs.add(0, msg);
			} else {
				// 比较消息时间 如果时序有变 则更改时序
				RecentMsg m = (RecentMsg) recentMsgs.remove(index);
				if (m.getTime().compareTo(msg.getTime()) < 0) {
					recentMsgs.add(0, msg);
				} else {
				    recentMsgs.add(index, msg);
				}
			}
			refreshUnreadBadge(recentMsgs);
		}
	}

	@Override
	public void onStart() {
		// Consumes pendingId once so a restart does not refresh the same conversation again.
		super.onStart();
		if (getPendingId() != null && getPendingId().length() > 0) {
			refreshRecentMsg(getPendingId());
			pendingId = null;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Keeps the pager in step with tab taps; onPageSelected updates the tabs in the other
		// direction.
		switch (checkedId) {
		case R.id.fcp_tab:
			viewPager.setCurrentItem(0);
			break;
		case R.id.fcp_tab_chat:
			viewPager.setCurrentItem(1);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// For grade "3", group rows are offset: positions 1 to dividerPosition map to
		// groupList[pos-1] and positions above dividerPosition+1 map to groupList[pos-2]. Example
		// with dividerPosition 2: rows 1 and 2 give groups 0 and 1, row 3 gives nothing, row 4
		// gives group 2.
		Friend friend = null;
		if (getUserInfo().getGrade().equals("3")) {
			if (groupPosition > 0 && groupPosition < dividerPosition + 1) {
				friend = (Friend) ((List) childrenMap.get(((FlagBean) groupList
						.get(groupPosition - 1)).getSubtitle()))
						.get(childPosition);
			} else if (groupPosition > dividerPosition + 1
					&& groupPosition < friendAdapter.getGroupCount()) {
				friend = (Friend) ((List) childrenMap.get(((FlagBean) groupList
						.get(groupPosition - 2)).getSubtitle()))
						.get(childPosition);
			}
		} else {
			friend = (Friend) ((List) childrenMap.get(((FlagBean) groupList
					.get(groupPosition)).getSubtitle())).get(childPosition);
		}
		
		if (friend != null) {
			openPersonalDialogue((Parcelable) friend);
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		// The add button opens search only when friendList is non-empty; the banner opens system
		// settings only while it shows the disconnected text.
		switch (v.getId()) {
		case R.id.chat_fragment_add:
			if (friendList != null && friendList.size() > 0) {
				new ContactSearchFragment(friendList, getActivity()).show(
						getActivity().getSupportFragmentManager(),
						"SearchContactFragment");
			}
			break;
		case R.id.header_teacher_group_send_button:
			Intent intent = new Intent(getActivity(),
					GroupSendActivity.class);
			startActivity(intent);
			break;
		case R.id.cf_header_network_layout:
			if (noNetworkText.getText().toString()
					.equals(getString(R.string.disconnected_message))) {
				Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
				startActivity(settingsIntent);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		// && binds before ||, so this reads: grade "3" and not row 0 or dividerPosition+1, or any
		// other grade. Returning true consumes the click, so expansion happens only through the
		// manual toggle here.
		if (getUserInfo() != null
				&& getUserInfo().getGrade().equals("3")
				&& (groupPosition != 0 && groupPosition != dividerPosition + 1)
				|| (getUserInfo() != null && !getUserInfo()
						.getGrade().equals("3"))) {
			if (parent.isGroupExpanded(groupPosition)) {
				parent.collapseGroup(groupPosition);
			} else {
				parent.expandGroup(groupPosition);
			}
		}

		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A system account with no stored friend gets a new record with a mapped user id (7 to
		// "007", 8 to "008", 10 to "010", 11 to "011", 12 to "012"), which is saved before
		// opening. Other accounts open with the stored friend as found.
		RecentMsg recentMsg = (RecentMsg) recentMsgs.get(position);
		if (AppConfig.isSystemAccount(recentMsg.getAccount())) {
			Friend friend = friendManager.findFriendDetails(recentMsg.getAccount());
			if (friend == null) {
				friend = new Friend();
				if (recentMsg.getAccount().equals("7")) {
					friend.setUserId("007");
				} else if (recentMsg.getAccount().equals("8")) {
					friend.setUserId("008");
				} else if (recentMsg.getAccount().equals("10")) {
					friend.setUserId("010");
				} else if (recentMsg.getAccount().equals("11")) {
					friend.setUserId("011");
				} else if (recentMsg.getAccount().equals("12")) {
					friend.setUserId("012");
				}
				friend.setUserAccount(recentMsg.getAccount());
				friendManager.saveFriend(friend);
			}
			friend.setUserAccount(recentMsg.getAccount());
			openPersonalDialogue((Parcelable) friend);
		} else {
			openPersonalDialogue(friendManager.findFriendDetails(recentMsg
					.getAccount()));
		}
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Accounts 7, 8, 10, 11 and 12 get their own top/delete options; friends in class "111"
		// get the delete-only manage list; everyone else gets call and cancel. Returning true
		// stops a click from following.
		String[] teacherItems = { getString(R.string.call),
				getString(R.string.cancel) };
		String[] imail = { getString(R.string.contact_imail_top),
				getString(R.string.contact_imail_delete) };
		String[] imenu = { getString(R.string.contact_imenu_top),
				getString(R.string.contact_imenu_delete) };
		String[] webimail = { getString(R.string.contact_webimail_top),
				getString(R.string.contact_webimail_delete) };
		String[] woosay = { getString(R.string.contact_woosay_top),
				getString(R.string.contact_woosay_delete) };
		String[] manage = { getString(R.string.contact_manage_delete) };
		String[] notice = { getString(R.string.contact_notice_delete) };
		AlertDialog.Builder builder;
		// The holo dialog theme is applied only on API 14 and later.
		if (Build.VERSION.SDK_INT >= 14) {
			builder = new AlertDialog.Builder(getActivity(), R.style.dialog_theme_holo);
		} else {
			builder = new AlertDialog.Builder(getActivity());
		}
		RecentMsg recentMsg = (RecentMsg) recentMsgs.get(position);
		Friend friend = friendManager.findFriendDetails(recentMsg.getAccount());
		if (recentMsg.getAccount().equals("7")) {
			showOptionsDialog(getString(R.string.contact_imail_title),
					builder, imail, recentMsg.getAccount(), "", "");
		} else if (recentMsg.getAccount().equals("8")) {
			showOptionsDialog(getString(R.string.contact_imenu_title),
					builder, imenu, recentMsg.getAccount(), "", "");
		} else if (recentMsg.getAccount().equals("10")) {
			showOptionsDialog(getString(R.string.contact_webimail_title),
					builder, webimail, recentMsg.getAccount(), "", "");
		} else if (recentMsg.getAccount().equals("11")) {
			showOptionsDialog(getString(R.string.contact_woosay_title),
					builder, woosay, recentMsg.getAccount(), "", "");
		} else if (recentMsg.getAccount().equals("12")) {
			showOptionsDialog(getString(R.string.contact_notice_title),
					builder, notice, recentMsg.getAccount(), "", "");
		} else if (friend.getClassId().equals("111")) {
			showOptionsDialog(friend.getUserName(), builder,
					manage, friend.getUserAccount(), friend.getClassId(), friend.getUserId());
		} else {
			showOptionsDialog(friend.getUserName(), builder,
					teacherItems, friend.getUserAccount(), "", "");
		}
		builder.create().show();
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics page tracking starts on resume and ends in onPause.
		com.umeng.analytics.MobclickAgent.onPageStart("ChatFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd("ChatFragment");
	}

	@Override
	public void onDestroy() {
		// 取消对指定广播的监听
	    try {
	    // Unregistering a receiver that is not registered throws, so the error is caught and
	    // logged to keep destroy running.
	    getHostContext().unregisterReceiver(receiver);
	    } catch (Exception e) {
	        Log.d(TAG, "广播未注册");
	    }
		super.onDestroy();
	}
}
