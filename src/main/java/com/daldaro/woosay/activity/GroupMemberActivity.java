/*
 * Shows a group's members in a grid and lets the user rename the group, add members or remove
 * them. onCreate gets the managers, binds views, registers with EventBus, reads groupId, attaches
 * FriendGridAdapter to the shared members list and starts GroupMemberLoadTask; onResume reloads
 * the group record to show its name. The select-all label doubles as a mode switch that decides
 * whether tapping a grid cell adds or removes. After each change the group's stored name gets the
 * member count, its remark becomes the comma-joined member names, and the recent-chat entry is
 * renamed to match.
 */
package com.daldaro.woosay.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.FriendGridAdapter;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.GroupMemberManager;
import com.daldaro.woosay.dao.manager.RecentMsgManager;
import com.daldaro.woosay.event.EventBean;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组成员类，用来显示跟群组有关的人。
 */
public class GroupMemberActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * The same list is handed to the adapter, so changes made here appear only after
	 * notifyDataSetChanged.
	 */
	List members = new ArrayList();
	TextView groupNameText;
	RecentMsgManager conversationDao;

	FriendGridAdapter adapter;
	Friend groupInfo;

	RelativeLayout headerLayout;
	LinearLayout selectAllLayout;
	private TextView selectAllText;
	GroupMemberManager groupMemberDao;
	String groupId;
	FriendManager groupDao;
	GridView memberGrid;

	private RelativeLayout backLayout;

	private RelativeLayout renameLayout;

	/**
	 * Prefills an edit box with the current name and limits it to 10 characters;
	 * GroupNameDialogListener receives that box to read the new name.
	 */
	private void showRenameDialog(String name) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
		final EditText renameEdit = new EditText(this);
		renameEdit.setLayoutParams(params);
		renameEdit.setText(name);
		renameEdit.setHint(getString(R.string.input_label));
		renameEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		AlertDialog nameDialog = DialogHelper.createDialog(getString(R.string.rename_title),
				"", getString(R.string.ok_button_tile), getString(R.string.cancel_button_title),
				new GroupNameDialogListener(this, renameEdit), this);

		nameDialog.setView(renameEdit);
		nameDialog.show();

	}

	private void checkAppForeground() {
		backLayout.setOnClickListener(this);
		selectAllLayout.setOnClickListener(this);
		memberGrid.setOnItemClickListener(this);
		renameLayout.setOnClickListener(this);
	}

	private void showSchoolImage() {
		adapter = new FriendGridAdapter(this, members, WooSayApplication.getInstance().getCurrentUser().getSubject());
		memberGrid.setAdapter(adapter);

	}

	private void resetVelocityTracker() {
		conversationDao = RecentMsgManager.getInstance(this);
	}

	/**
	 * groupId must be set before loading members and before onResume looks up the group.
	 */
	private void getXVelocity() {
		groupId = getIntent().getStringExtra("groupId");
	}

	private void initViews() {
		memberGrid = (GridView) findViewById(R.id.member_grid);
		headerLayout = (RelativeLayout) findViewById(R.id.member_header_layout);
		selectAllLayout = (LinearLayout) findViewById(R.id.member_selectall_layout);
		selectAllText = (TextView) findViewById(R.id.member_selectall_text);
		selectAllText.setText(getString(R.string.select_all_label));
		backLayout = (RelativeLayout) findViewById(R.id.friend_back_layout);
		groupNameText = (TextView) findViewById(R.id.member_group_name_text);
		renameLayout = (RelativeLayout) findViewById(R.id.group_rename_layout);

	}

	private void loadMembers() {
		GroupMemberLoadTask loadTask = new GroupMemberLoadTask(this);
		loadTask.execute();

	}

	@Override
	public void onChatReceived(ChatBean chatBean) {
		// Chat updates are forwarded only when the top activity's short component string equals
		// the fixed value, that is, while this screen is in front.
		String topActivityName = getWooSayApplication().getTopActivity().toShortString();
		if (topActivityName.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.GroupMemberActivity}")) {
			onChatUpdated(chatBean, "GroupMemberActivity", groupDao);
		}
	}

	@Override
	public void onTextPicked(String name, String id) {

	}

	@Override
	public void onChatSent(ChatBean chatBean) {
	}

	@Override
	public void finish() {
		// The result is set before super.finish so the calling activity receives code 22.
		setResult(22);
		super.finish();
		overridePendingTransition(R.anim.bottompush_out, R.anim.bottompush_in);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Result 100 carries the friends chosen under "addedFriends"; they are appended to the
		// members already shown.
		if (resultCode == 100) {

			Bundle bundle = data.getExtras();
			if (bundle != null) {
				ArrayList selectedFriends = bundle.getParcelableArrayList("addedFriends");
				members.addAll(selectedFriends);
				int size = members.size();

				// groupNameText holds the name without its count, because onResume strips it, so
				// the full name is rebuilt. For example, "Team" with 3 members plus 2 added
				// becomes "Team(5)".
				groupDao.updateFriendName(groupId, groupNameText.getText()+"("+size+")");

				StringBuilder builder = new StringBuilder();
				for (Friend contact : (List<Friend>) members) {
					String nickName = contact.getUserName();
					builder.append(nickName + ",");
				}
				// Drops the trailing comma, turning "a,b," into "a,b".
				String nameStr = builder.toString().substring(0, builder.toString().length() - 1);
				groupDao.updateFriendRemark(groupId,nameStr);
				conversationDao.updateChatGroup(groupNameText.getText().toString() + "(" + size + ")",
						groupId);
				adapter.notifyDataSetChanged();
			}
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.group_rename_layout:
			String groupName = groupNameText.getText().toString();
			showRenameDialog(groupName);
			break;
		case R.id.friend_back_layout:
			finish();
			break;
		case R.id.member_selectall_layout: {
			String content = selectAllText.getText().toString();
			// Toggles between the two labels and sets every member's checked flag to match, which
			// also switches the tap mode used in onItemClick.
			if (content.equals(getString(R.string.select_all_label))) {
				selectAllText.setText(getString(R.string.cancel_selectall_label));

				for (Friend contact : (List<Friend>) members) {

					contact.setIsChecked(true);
				}
				adapter.notifyDataSetChanged();
			} else if (content.equals(getString(R.string.cancel_selectall_label))) {
				selectAllText.setText(getString(R.string.select_all_label));
				for (Friend contact : (List<Friend>) members) {
					contact.setIsChecked(false);
				}
				adapter.notifyDataSetChanged();
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_member_activity);
		groupDao = FriendManager.getInstance(this);
		groupMemberDao = GroupMemberManager.getInstance(this);
		initViews();
		resetVelocityTracker();
		EventBus.getDefault().register(this);
		getXVelocity();
		showSchoolImage();
		checkAppForeground();
		loadMembers();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public void onEventMainThread(EventBean event) {
		switch (event.getType()) {
		// An event of type 4 closes this screen, which also sends result 22 through finish.
		case 4:
			finish();
			break;

		default:
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView parent, View view, final int position, long id) {
		String content = selectAllText.getText().toString();
		// 在取消全选的是时候。
		if (position < members.size() && content.equals(getString(R.string.cancel_selectall_label))) {
			// A removal needs more than two members, so at least two always remain; at exactly
			// two, a dialog is shown instead.
			if (members.size() > 2) {
				Friend contact = (Friend) members.get(position);
				members.remove(contact);
				groupMemberDao.removeGroupMember(groupId, contact.getUserId());
				int size = members.size();

				groupDao.updateFriendName(groupId, groupNameText.getText()+"("+size+")");
				StringBuilder builder = new StringBuilder();
				for (Friend friend : (List<Friend>) members) {
					String nickName = friend.getUserName();
					builder.append(nickName + ",");
				}
				String nameStr=builder.toString().substring(0,builder.toString().length()-1);

				groupDao.updateFriendRemark(groupId,nameStr);
				conversationDao.updateChatGroup(groupNameText.getText().toString() + "("
						+ size + ")", groupId);
				adapter.notifyDataSetChanged();

			} else {

				DialogHelper.createDialog(getString(R.string.dialog_button_title),
						getString(R.string.empty_member_content), getString(R.string.ok_button_tile),
						"", null, this).show();
			}
		} else if (position == members.size() && content.equals(getString(R.string.select_all_label))) {
			// A position equal to the member count in select-all mode opens GroupSendActivity with
			// the current members and groupId; its result returns through onActivityResult under
			// request code 10.
			Intent intent = new Intent(GroupMemberActivity.this, GroupSendActivity.class);
			Bundle bundle = new Bundle();
			bundle.putParcelableArrayList("checkedFriends", (ArrayList) members);
			bundle.putString("groupId", groupId);
			intent.putExtras(bundle);
			startActivityForResult(intent, 10);
		} else if (position == members.size() && content.equals(getString(R.string.cancel_selectall_label))) {
			Toast.makeText(
					GroupMemberActivity.this,
					GroupMemberActivity.this.getString(R.string.remove_member_toast_title),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		groupInfo = groupDao.findFriend(groupId);
		// Drops everything from the last "(", so "Team(4)" shows as "Team". Running on every
		// resume refreshes the name after a rename or a return from another screen.
		groupNameText.setText(groupInfo.getUserName().substring(0, groupInfo.getUserName().lastIndexOf("(")));
	}
}
