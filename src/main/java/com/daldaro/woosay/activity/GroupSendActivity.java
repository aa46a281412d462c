/*
 * Lets the user pick contacts, grouped by class, for a group send. onCreate builds the views and
 * adapters first, then loads all stored friends and drops any passed in as already checked. It
 * groups the rest into groups (header beans) and groupMembers (member lists keyed by each header's
 * subtitle). Ticking a member, a whole group or a search result updates selectedFriends, the
 * horizontal strip and the confirm label together. presetMode, set while loading, decides which
 * confirm listener runs and which label text is shown.
 */
package com.daldaro.woosay.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.FriendListAdapter;
import com.daldaro.woosay.adapter.GroupCheckListener;
import com.daldaro.woosay.adapter.GroupSendAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.FlagBean;
import com.daldaro.woosay.bean.TriStringBean;
import com.daldaro.woosay.chat.ContactSearchFragment;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.customView.HorizontalListView;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.GroupMemberManager;
import com.daldaro.woosay.dao.manager.RecentMsgManager;
import com.daldaro.woosay.util.BeanNameComparator;
import com.daldaro.woosay.util.FriendNameComparator;
import com.daldaro.woosay.util.NameLocalizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class GroupSendActivity extends BaseActivity implements View.OnClickListener,
		GroupCheckListener, com.daldaro.woosay.chat.FriendSelectListener {

	private FriendManager friendDao;
	private CourseDetailBean currentUser;
	/**
	 * Group headers in display order; each header's subtitle is the key of its member list in
	 * groupMembers.
	 */
	ArrayList<FlagBean> groups = new ArrayList<FlagBean>();
	HashMap<String, ArrayList<Friend>> groupMembers = new HashMap<String, ArrayList<Friend>>();
	/**
	 * Chosen contacts, newest first, since every path that adds to this list inserts at index 0.
	 */
	ArrayList<Friend> selectedFriends = new ArrayList<Friend>();
	Button confirmButton;
	GroupSendAdapter groupAdapter;
	FriendListAdapter selectedAdapter;
	RecentMsgManager chatDao;
	GroupMemberManager groupDao;
	private ExpandableListView contactList;
	private RelativeLayout backLayout;
	private HorizontalListView selectedList;
	private View emptyView;
	private ProgressDialog progressDialog;
	private Button searchButton;
	/**
	 * Set to true only when the intent supplied a non-empty checkedFriends list and stored friends
	 * were found; it chooses the confirm listener and the label text.
	 */
	private boolean presetMode = false;
	private Bundle extras;
	ArrayList friends = new ArrayList();
	/**
	 * Number of enabled groups after groupFriends sorts them; those groups lead the list and this
	 * count is given to the adapter as its pinned count.
	 */
	private int selectedCount;
	String groupId;

	/**
	 * The current user is read once, at construction; initAdapters uses its subject, or an empty
	 * string when the user or the subject is null.
	 */
	public GroupSendActivity() {
		currentUser = WooSayApplication.getInstance().getCurrentUser();
	}

	/**
	 * Builds a friend from the bean, using the first value as both id and account, the second as
	 * name and the third as last modify time, then saves it through friendDao and returns it. Its
	 * class id of "111" makes groupFriends skip it.
	 */
	Friend addFriend(TriStringBean bean, String s) {
		Friend friend = new Friend();
		friend.setUserId(bean.getFirst());
		friend.setUserName(bean.getSecond());
		friend.setClassId("111");
		friend.setLastModifyTime(bean.getThird());
		friend.setUserAccount(bean.getFirst());
		friend.setClassStyle("");
		friend.setClassName(s);
		friendDao.saveFriend(friend);
		return friend;
	}

	/**
	 * The size fills the format placeholder of either the preset or the normal confirm string,
	 * depending on presetMode.
	 */
	void updateConfirmText(int size) {
		String s;
		if (presetMode)
			s = String.format(getString(R.string.preset_send_confirm), size);
		else
			s = String.format(getString(R.string.send_confirm), size);
		confirmButton.setText(s);
	}

	/**
	 * Sorts the list by name, moves active friends to the front, then buckets valid friends into
	 * groupMembers and their headers into groups. groups and groupMembers are only appended to
	 * here, never cleared. If a sort throws, the error is printed and the unsorted order is kept.
	 */
	private void groupFriends(ArrayList list) {

		try {
			Collections.sort(list, new FriendNameComparator());
		} catch (Exception e) {
			e.printStackTrace();
		}

		List list1;
		Iterator iterator;
		ArrayList arraylist;
		Iterator iterator1;
		FlagBean friendbean;

		// active friends are moved to the front
		list1 = new ArrayList();
		iterator = list.iterator();

		while (iterator.hasNext()) {
			Friend friend = (Friend) iterator.next();

			if (friend.getIsActive() != null && friend.getIsActive()) {
				list1.add(0, friend);
			} else {
				list1.add(friend);
			}
		}
		list.clear();
		list.addAll(list1);

		Friend friend;

		// friends are grouped by "classStyle className"
		for (iterator1 = list.listIterator(); iterator1.hasNext(); ) {
			friend = (Friend) iterator1.next();

			friend = NameLocalizer.localizeFriend(friend);

			// A friend is skipped when there is no current user, the localized friend is null, its
			// id is null or empty, its class id is null or "111", its id equals the current user's
			// getEndTime() value, or its id is "9999".
			if (getWooSayApplication().getCurrentUser() == null
					|| friend == null
					|| friend.getUserId() == null
					|| friend.getUserId().equals("")
					|| friend.getClassId() == null
					|| friend.getClassId().equals("111")
					|| friend.getUserId().equals(
							getWooSayApplication().getCurrentUser().getEndTime())
					|| "9999".equals(friend.getUserId()))
				continue;

			// The key is classStyle, a space and className: classStyle "Grade1" with className "A"
			// gives "Grade1 A", and a null style becomes "null". The first friend with a new key
			// creates the header, titled with that friend's class id.
			if (!groupMembers.containsKey((new StringBuilder(String
					.valueOf(friend.getClassStyle()))).append(" ")
					.append(friend.getClassName()).toString())) {
				friendbean = new FlagBean();
				friendbean.setSubtitle((new StringBuilder(String.valueOf(friend
						.getClassStyle()))).append(" ")
						.append(friend.getClassName()).toString());
				friendbean.setTitle(friend.getClassId());
				// A header is enabled only when the friend that created it has a non-empty class
				// style.
				friendbean.setEnabled(friend.getClassStyle() != null
						&& !friend.getClassStyle().equals(""));
				arraylist = new ArrayList();
				groupMembers.put(friendbean.getSubtitle(), arraylist);
				groups.add(friendbean);
				arraylist.add(friend);
				continue;
			}
			((ArrayList) groupMembers.get((new StringBuilder(String
					.valueOf(friend.getClassStyle()))).append(" ")
					.append(friend.getClassName()).toString()))
					.add(friend);
		}
		List list2;
		List list3;

		list2 = new ArrayList();
		list3 = new ArrayList();

		// enabled groups are listed before the others
		for (Iterator iterator3 = groups.listIterator(); iterator3.hasNext();) {
			FlagBean flagbean1 = (FlagBean) iterator3.next();

			if (flagbean1.isEnabled()) {
				list3.add(flagbean1);
				continue;
			}
			list2.add(flagbean1);
		}
		try {
			Collections.sort(list2, new BeanNameComparator());
			Collections.sort(list3, new BeanNameComparator());
		} catch (Exception e) {
			e.printStackTrace();
		}
		groups.clear();
		groups.addAll(list3);
		groups.addAll(list2);
		selectedCount = list3.size();
	}

	/**
	 * Matches by userId, not by object identity.
	 */
	boolean isInSelectedList(Friend friend) {
		for (Friend selected : (ArrayList<Friend>) selectedFriends) {
			if (selected.getUserId().equals(friend.getUserId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Must run after resetVelocityTracker, which sets selectedCount and presetMode. It refreshes
	 * the adapter with the pinned count, picks GroupSendConfirmListener in preset mode or
	 * GroupSendChatListener otherwise, and sets the first label text.
	 */
	private void checkAppForeground() {
		groupAdapter.setPinnedCount(selectedCount);
		groupAdapter.notifyDataSetChanged();

		if (presetMode) {
			getXVelocity();
		} else {
			setSingleConfirmListener();
		}
		showSchoolImage();
		updateConfirmText(selectedFriends.size());
	}

	private void showSchoolImage() {
		// With no groups, the list, the confirm button and the strip are hidden, and a warning
		// dialog offers to find contacts; GroupSendDismissListener receives the dialog's outcome.
		if (groups.size() == 0) {

			contactList.setVisibility(View.GONE);
			confirmButton.setVisibility(View.GONE);
			selectedList.setVisibility(View.GONE);

			Dialog alertdialog = DialogHelper.createDialog(
					getString(R.string.warn), getString(R.string.no_contact),
					getString(R.string.find_contact), "",
					new GroupSendDismissListener(this), this);
			alertdialog.show();
		}
	}

	/**
	 * Loads all stored friends and, when checkedFriends came with the intent, removes every stored
	 * friend whose userId appears in that list before grouping. presetMode and groupId are set
	 * only on that path. With no stored friends nothing is grouped, and an exception is printed
	 * and stops loading where it happened.
	 */
	private void resetVelocityTracker() {
		try {

			ArrayList alist = new ArrayList();
			if (extras != null) {
				alist.clear();
				alist.addAll(extras.getParcelableArrayList("checkedFriends"));
			}

			friends.clear();
			friends.addAll((ArrayList) friendDao.loadAllFriends());

			if (alist != null && alist.size() > 0) {
				{
					if (friends != null && friends.size() > 0) {
						// friends that were already checked are left out
						ListIterator listiterator;
						Iterator iterator = alist.listIterator();
						while (iterator.hasNext()) {
							Friend friend = (Friend) iterator.next();
							listiterator = friends.listIterator();
							while (listiterator.hasNext()) {
								Friend friend1 = (Friend) listiterator.next();
								{
									// The inner scan keeps going after a removal, so a single
									// preset entry removes every stored friend that has that id.
									if (friend.getUserId().equals(
											friend1.getUserId())) {
										listiterator.remove();
										continue;
									}
								}
							}

						}

						groupFriends(friends);
						presetMode = true;
						groupId = extras.getString("groupId");
					}
					return;
				}

			} else if (friends != null && friends.size() > 0) {

				groupFriends(friends);
				return;
			} else {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void getXVelocity() {

		confirmButton.setOnClickListener(new GroupSendConfirmListener(this));
	}

	private void setSingleConfirmListener() {

		confirmButton.setOnClickListener(new GroupSendChatListener(this));

	}

	/**
	 * The adapter gets this activity as its GroupCheckListener, and child clicks in the expandable
	 * list go to a FriendSelectListener built on this activity.
	 */
	private void bindListeners() {
		contactList.setEmptyView(emptyView);
		groupAdapter.setListener(this);
		contactList.setAdapter(groupAdapter);
		selectedList.setAdapter(selectedAdapter);
		contactList.setOnChildClickListener(new FriendSelectListener(this));
	}

	/**
	 * Runs before friends are loaded, so the group adapter is built while selectedCount is still
	 * 0. groupFriends later fills the same groups and groupMembers objects, and checkAppForeground
	 * sets the real pinned count.
	 */
	private void initAdapters() {

		String subject;
		if (currentUser != null && currentUser.getSubject() != null) {
			subject = currentUser.getSubject();
		} else
			subject = "";

		groupAdapter = new GroupSendAdapter(this, subject, selectedCount,
				groupMembers, groups);

		selectedAdapter = new FriendListAdapter(this, selectedFriends, subject);
	}

	private void initViews() {
		contactList = (ExpandableListView) findViewById(R.id.contact_exp);
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		backLayout.setOnClickListener(this);
		confirmButton = (Button) findViewById(R.id.confirm_btn);
		selectedList = (HorizontalListView) findViewById(R.id.selected_list);
		emptyView = findViewById(R.id.empty_layout);
		searchButton = (Button) findViewById(R.id.search_btn);
		searchButton.setOnClickListener(this);
		progressDialog = DialogHelper.createProgressDialog(this, false);
		progressDialog.setMessage(getString(R.string.sending));

	}

	@Override
	public void onChatReceived(ChatBean bean) {
		WooSayApplication application = getWooSayApplication();
		// The chat is forwarded only when the top activity's component string names this activity,
		// so chats that arrive while another screen is on top are not handled here.
		if (application.getTopActivity().toShortString().equals(
				"{com.daldaro.woosay/com.daldaro.woosay.activity.GroupSendActivity}")) {
			onChatUpdated(bean, "GroupSendActivity", friendDao);
		}
	}

	@Override
	public void onChatSent(ChatBean bean) {

	}

	@Override
	public void finish() {
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		super.finish();
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.entry, R.anim.exit);
	}

	@Override
	public void onFriendSelected(Friend friend) {
		Iterator iterator = groupMembers.values().iterator();
		String classId = friend.getClassId();
		while (iterator.hasNext()) {
			ArrayList<Friend> members = (ArrayList<Friend>) iterator.next();
			for (ListIterator<Friend> listIterator = members.listIterator(); listIterator
					.hasNext();) {
				Friend member = (Friend) listIterator.next();
				if (friend.getUserId().equals(member.getUserId()))
					member.setIsChecked(friend.isChecked());
			}
		}

		boolean flag;

		flag = false;

		for (ListIterator<Friend> listiterator2 = selectedFriends
				.listIterator(); listiterator2.hasNext();) {
			Friend friend2 = (Friend) listiterator2.next();
			// An entry is removed only when the ids match and the incoming friend is unchecked.
			if (!friend.getUserId().equals(friend2.getUserId())
					|| friend.isChecked()) {
				continue;
			} else {
				listiterator2.remove();
				flag = true;
			}
		}

		if (!flag) {
			selectedFriends.add(0, friend);
			ListIterator<FlagBean> listiterator4 = groups.listIterator();
			while (listiterator4.hasNext()) {
				FlagBean flagbean = (FlagBean) listiterator4.next();
				// Headers are matched by title, which holds the class id. Example: in a group of 3
				// whose other 2 members are already checked, k1 reaches 3 and the header is marked
				// checked.
				if (flagbean.getTitle().equals(classId)) {
					ArrayList members = ((ArrayList) groupMembers.get(flagbean
							.getSubtitle()));
					int k1 = 0;
					for (ListIterator<Friend> listIterator3 = members
							.listIterator(); listIterator3.hasNext();) {
						Friend member = (Friend) listIterator3.next();

						if (((Friend) member).isChecked())
							k1++;
					}
					// the group is checked once all of its members are
					if (members.size() == k1)
						flagbean.setChecked(true);
				}
			}
		} else {
			ListIterator<FlagBean> listiterator6 = groups.listIterator();
			while (listiterator6.hasNext()) {
				FlagBean flagbean1 = (FlagBean) listiterator6.next();
				if (((FlagBean) flagbean1).getTitle().equals(classId))
					((FlagBean) flagbean1).setChecked(false);
			}
		}

		updateConfirmText(selectedFriends.size());
		selectedAdapter.notifyDataSetChanged();
		groupAdapter.notifyDataSetChanged();
	}

	@Override
	public void onTextPicked(String s, String s1) {
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		default:
			break;

		case R.id.back_layout:
			finish();
			break;

		case R.id.search_btn:
			// The search dialog gets the grouped members and reports its picks back through
			// onFriendSelected on this activity.
			ContactSearchFragment contactsearchfragment = new ContactSearchFragment(
					groupMembers, this, true);
			contactsearchfragment.setListener((com.daldaro.woosay.chat.FriendSelectListener) this);
			contactsearchfragment.show(getSupportFragmentManager(),
					"SearchContactFragment");
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_send);
		chatDao = RecentMsgManager.getInstance(this);
		friendDao = FriendManager.getInstance(this);
		groupDao = GroupMemberManager.getInstance(this);
		// initViews must come first, because the adapters and listeners set up next use the views
		// it finds.
		initViews();
		extras = getIntent().getExtras();
		initAdapters();
		bindListeners();
		resetVelocityTracker();
		checkAppForeground();
	}

	@Override
	public void onGroupChecked(boolean check, FlagBean friendbean) {

		friendbean.setChecked(check);

		if (check) {
			selectedFriends.removeAll((Collection) groupMembers.get(friendbean
					.getSubtitle()));
			selectedFriends.addAll(0, (Collection) groupMembers.get(friendbean
					.getSubtitle()));
		}

		else {

			selectedFriends.removeAll((Collection) groupMembers.get(friendbean
					.getSubtitle()));

		}

		updateConfirmText(selectedFriends.size());
		selectedAdapter.notifyDataSetChanged();
		groupAdapter.notifyDataSetChanged();
	}

}
