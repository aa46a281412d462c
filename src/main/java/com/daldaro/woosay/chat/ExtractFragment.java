/*
 * Builds the account tab: an avatar, name and account lines, a horizontal row of associated child
 * accounts, and entry rows that open profile, settings, school notes, membership, invitation, a
 * service chat and an external link. onCreate loads the cached children and builds the adapter;
 * onCreateView inflates the layout once, wires the views in initViews, and fills them in
 * refreshUserInfo on every call. Background work runs in FetchChildDataTask, ExtractLoginTask and
 * ModelListLoadTask, which read and write this fragment's package-level fields and post numbered
 * messages to handler, which ExtractFragmentHandler then acts on. Pull-to-refresh is enabled only
 * for a user whose grade is "97", and tapping a child starts ExtractLoginTask with that child's
 * stored account and password.
 */
package com.daldaro.woosay.chat;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.AboutSchoolActivity;
import com.daldaro.woosay.activity.ChangeChildrenInfoActivity;
import com.daldaro.woosay.activity.InviteFriendActivity;
import com.daldaro.woosay.activity.LinkWebSiteActivity;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.activity.MemberActivity;
import com.daldaro.woosay.activity.PersonalCenterActivity;
import com.daldaro.woosay.activity.PersonalDialogueActivity;
import com.daldaro.woosay.activity.SettingCenterActivity;
import com.daldaro.woosay.adapter.AssociateChildAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.CredentialBean;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.customView.HorizontalListView;
import com.daldaro.woosay.dao.AssociateChild;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.manager.AssociateChildCache;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.NameLocalizer;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.TextHelper;
import com.daldaro.woosay.util.UpgradeChecker;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 提取管理模块
 */

public class ExtractFragment extends BaseLoginFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Kept across onCreateView calls so the layout is inflated and wired only once.
	 */
	private View rootView;
	private CircleImageView avatarView;
	private TextView accountText;
	private TextView badgeText;
	TextView nameText;
	
	private RelativeLayout settingsLayout;
	private RelativeLayout profileLayout;
	
	private LinearLayout dialogueLayout;
	private LinearLayout inviteLayout;
	private LinearLayout schoolLayout;
	private LinearLayout memberLayout;
	private LinearLayout childInfoLayout;
	private LinearLayout linkLayout;

	private HorizontalListView childListView;
	private LinearLayout emptyLayout;

	/**
	 * Built in onCreate over associateChildren; FetchChildDataTask refills that list in place when
	 * it is non-null and then sends message 16 to notify the adapter.
	 */
	AssociateChildAdapter adapter;
	LinearLayout associatePanel;
	/**
	 * Set from getUserInfo in initViews, then replaced by the application's current user in each
	 * refreshUserInfo call.
	 */
	CourseDetailBean currentUser;

	private ImageLoaderHelper imageLoader;
	ProgressDialog progressDialog;
	Handler handler = new Handler(new ExtractFragmentHandler(this));

	/**
	 * In onItemClick, a position equal to this list's size is treated as the add-child cell rather
	 * than a child.
	 */
	List associateChildren = new ArrayList();
	ScrollView scrollView;

	private ArrayList groupNames;
	AssociateChildCache associateChildDao;
	private FriendManager friendDao;
	/**
	 * Stays null unless the device brand matches startupBrands; initViews shows the link row only
	 * when it is non-null.
	 */
	private String websiteUrl;

	PtrClassicFrameLayout refreshLayout;
	PtrHandler refreshHandler = new ExtractRefreshHandler(this);
	// 当前手机系统列表
	private static final String[] startupBrands = { "huawei", "meizu", "xiaomi", "oppo" };
	LoadCompleteListener listener;

	public void setListener(LoadCompleteListener listener) {
		this.listener = listener;
	}

	@SuppressLint("DefaultLocale")
	private void initStartupUrl() {
		String brand = Build.BRAND;
		if (brand != null) {
			String lowerCase = brand.toLowerCase();
			Log.v("DEVICE", lowerCase);
			if (Arrays.asList(startupBrands).contains(lowerCase)) {
				websiteUrl = "http://www.portal.example/startup.html?model=" + lowerCase;
			}
		}
	}

	/**
	 * Switches between the child list and the empty placeholder; callers invoke it after
	 * associateChildren changes, and it needs the views from initViews.
	 */
	final void updateListVisibility() {
		if (associateChildren.size() > 0) {
			emptyLayout.setVisibility(View.GONE);
			childListView.setVisibility(View.VISIBLE);
		} else {
			childListView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	@SuppressLint("ResourceAsColor")
	private void initViews() {
		currentUser = getUserInfo();

		avatarView = (CircleImageView) rootView.findViewById(R.id.avatar_view);
		nameText = (TextView) rootView.findViewById(R.id.nickname_text);
		accountText = (TextView) rootView.findViewById(R.id.account_text);
		settingsLayout = (RelativeLayout) rootView.findViewById(R.id.settings_layout);
		inviteLayout = (LinearLayout) rootView.findViewById(R.id.invite_layout);
		inviteLayout.setVisibility(View.GONE);
		dialogueLayout = (LinearLayout) rootView.findViewById(R.id.dialogue_layout);
		childListView = (HorizontalListView) rootView.findViewById(R.id.child_listview);
		childListView.setVisibility(View.VISIBLE);
		emptyLayout = (LinearLayout) rootView.findViewById(R.id.empty_layout);
		linkLayout = (LinearLayout) rootView.findViewById(R.id.link_layout);
		refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.pull_refresh);
		scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);

		associatePanel = (LinearLayout) rootView.findViewById(R.id.associate_panel);
		childInfoLayout = (LinearLayout) rootView.findViewById(R.id.child_info_layout);

		if (currentUser != null) {
			String limitList = AppPreferences.getInstance(WooSayApplication.getAppContext())
					.getFunctionLimitListJson(currentUser.getTitle());

			// The invite row is shown only for grade "97" and only when the function limit list
			// stored for this account is empty or lacks item "3"; e.g. a list containing "3" keeps
			// it hidden whatever the grade.
			if (limitList == null || limitList.length() == 0 || !TextHelper.containsItem(limitList, "3")) {
				if (currentUser.getGrade() != null && currentUser.getGrade().equals("97")) {
					inviteLayout.setVisibility(View.VISIBLE);
					inviteLayout.setOnClickListener(this);
				}
			}
		}

		profileLayout = (RelativeLayout) rootView.findViewById(R.id.account_profile_layout);
		schoolLayout = (LinearLayout) rootView.findViewById(R.id.school_layout);
		memberLayout = (LinearLayout) rootView.findViewById(R.id.member_layout);

		dialogueLayout.setOnClickListener(this);
		childListView.setOnItemClickListener(this);
		settingsLayout.setOnClickListener(this);
		profileLayout.setOnClickListener(this);
		schoolLayout.setOnClickListener(this);
		memberLayout.setOnClickListener(this);
		childInfoLayout.setOnClickListener(this);

		refreshLayout.setPtrHandler(refreshHandler);
		// The refresh handler is attached but disabled here; refreshUserInfo enables pulling only
		// for grade "97".
		refreshLayout.setEnabled(false);

		// adapter comes from onCreate, which the lifecycle runs before onCreateView.
		childListView.setAdapter(adapter);
		updateSchoolLayout();

		badgeText = (TextView) rootView.findViewById(R.id.badge_text);

		// The badge shows only with a logged-in user, a newer version reported by UpgradeChecker
		// and the isNew flag set for this account title.
		if (currentUser != null && UpgradeChecker.hasNewVersion(getHostContext())
				&& AppPreferences.getInstance(getHostContext()).isNew(currentUser.getTitle())) {
			badgeText.setVisibility(View.VISIBLE);
		} else {
			badgeText.setVisibility(View.GONE);
		}

		if (websiteUrl != null) {
			linkLayout.setVisibility(View.VISIBLE);
			linkLayout.setOnClickListener(this);
		} else {
			linkLayout.setVisibility(View.GONE);
		}

	}

	/**
	 * 初始化校园须知图片
	 */
	private void updateSchoolLayout() {
		if (currentUser != null) {
			groupNames = new ArrayList();
			groupNames = TextHelper.splitToList(AppPreferences.getInstance(getHostContext()).getSchoolPhotos());
			if (groupNames == null || groupNames.size() <= 0 || currentUser.getGrade() == null || currentUser.getGrade().length() == 0
					|| ((String) groupNames.get(0)).isEmpty()) {
				schoolLayout.setVisibility(View.GONE);
			} else {
				schoolLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Three outcomes: no user gives the logged-out look with settings and name hidden; a user with
	 * an empty grade gets the default photo, a hidden associate panel and an early return; any
	 * other user gets a loaded avatar and a name line chosen by grade.
	 */
	private void refreshUserInfo() {
		currentUser = WooSayApplication.getInstance().getCurrentUser();
		if (currentUser != null) {
			if (currentUser.getGrade() == null || currentUser.getGrade().length() == 0) {
				imageLoader.displayDrawable(getActivity(), avatarView, R.drawable.default_user_photo);
				associatePanel.setVisibility(View.GONE);
				settingsLayout.setVisibility(View.VISIBLE);
				nameText.setVisibility(View.VISIBLE);
				avatarView.setBackgroundResource(R.drawable.default_user_photo);
				accountText.setText(getString(R.string.account)+currentUser.getTitle());
				return;
			}
			if(currentUser.getTeacher()!=null&&currentUser.getTeacher().length()>0){
				// The avatar address is String.valueOf(subject) followed by teacher; e.g. subject
				// "s" and teacher "t.png" load "st.png", with the default photo as placeholder.
				imageLoader.displayUrl(getActivity(),String.valueOf(currentUser.getSubject())+currentUser.getTeacher(),avatarView,
						R.drawable.default_user_photo);
			}else{
				imageLoader.displayDrawable(getActivity(), avatarView, R.drawable.default_user_photo);
			}
			
			settingsLayout.setVisibility(View.VISIBLE);
			nameText.setVisibility(View.VISIBLE);
			
			if (currentUser.getGrade().equals("97")) {
				String childName = AppPreferences.getInstance(WooSayApplication.getAppContext()).getChildName(currentUser.getTitle());
				String childRelationship = AppPreferences.getInstance(WooSayApplication.getAppContext()).getChildRelationship(currentUser.getTitle());
				// A null childName skips the relationship suffix, so null is passed to setText.
				if (childName != null)
					childName = childName + NameLocalizer.localizeName("(" + childRelationship + ")");
				nameText.setText(childName);

				// Only this branch enables pull-to-refresh and opens the associate panel.
				refreshLayout.setEnabled(true);
				showAssociatePanel();
				childInfoLayout.setVisibility(View.VISIBLE);
			} else {
				associatePanel.setVisibility(View.GONE);
				nameText.setText(currentUser.getLocation());
				accountText.setText(getString(R.string.account) + currentUser.getTitle());
			}

			// A saved associate account overrides the account line for every user with a non-empty
			// grade, including the text set in the else branch above.
			CredentialBean accountBean = (CredentialBean) AppPreferences.getInstance(getHostContext()).loadObject("AssociateAccount.bin");
			if (accountBean != null) {
				accountText.setText(getString(R.string.account) + accountBean.getAccount());
			} else {
				accountText.setText(getString(R.string.account) + currentUser.getTitle());
			}

		} else {
			imageLoader.displayDrawable(getActivity(), avatarView, R.drawable.default_user_photo);
			associatePanel.setVisibility(View.GONE);
			settingsLayout.setVisibility(View.GONE);
			avatarView.setBackgroundResource(R.drawable.default_user_photo);
			nameText.setVisibility(View.GONE);
			accountText.setText(getString(R.string.no_login));
		}
	}

	private void initProgressDialog() {
		this.progressDialog = DialogHelper.createProgressDialog(getHostContext(), false);
	}

	/**
	 * Clears the application session, saved flags, stored user objects, token, server address and
	 * location settings before stopping the message service.
	 */
	final void logout() {
		WooSayApplication.getInstance().logout();
		AppPreferences.getInstance(this.getHostContext()).setSave(false);
		AppPreferences.getInstance(this.getHostContext()).setStart(false);
		clearLoginConfig();
		AppPreferences.getInstance(this.getHostContext()).saveObject((Serializable) null, "userAccount.bin");
		AppPreferences.getInstance(this.getHostContext()).saveObject((Serializable) null, "user.bin");
		AppPreferences.getInstance(this.getHostContext()).setWsHead("");
		AppPreferences.getInstance(this.getHostContext()).setWhereLearnHeadUrl("");
		WooSayApplication.getInstance().setToken("");
		WooSayApplication.getInstance().setServerAddress("");
		AppPreferences.getInstance(this.getHostContext()).setCountryStr("");
		AppPreferences.getInstance(this.getHostContext()).setCityName("");
		AppPreferences.getInstance(this.getHostContext()).setCityId("");
		WooSayApplication.getInstance().user = null;
		// Both Exception and Error from destroyService are printed and swallowed, and the finally
		// block posts EventBean(20, 765) whether or not the service stop succeeds.
		try {
			MessageServiceManager.getInstance().destroyService();
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		} finally {
			de.greenrobot.event.EventBus.getDefault().post(new EventBean(20, 765));
		}
	}

	private void clearLoginConfig() {
		// Resets the socket address and port in the "LoginConfig" preferences; commit writes them
		// synchronously.
		SharedPreferences.Editor context = this.getHostContext().getSharedPreferences("LoginConfig", 0).edit();
		context.putString("SocketIp", "");
		context.putInt("SocketPort", 0);
		context.commit();
	}

	/**
	 * Host context and user are set before the fragment is attached; onCreate calls getSubject on
	 * getUserInfo, so user must not be null.
	 */
	public static BaseLoginFragment newInstance(Context context, CourseDetailBean user) {
		BaseLoginFragment fragment = new ExtractFragment();
		fragment.setHostContext(context);
		fragment.setUserInfo(user);
		return fragment;
	}

	/**
	 * Recursively sets enabled on viewGroup and every descendant; the child list's item listener
	 * is attached or removed at each level, so child taps are ignored while disabled.
	 */
	void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {
		viewGroup.setEnabled(enabled);
		if (enabled) {
			childListView.setOnItemClickListener(this);
		} else {
			childListView.setOnItemClickListener(null);
		}
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View view = viewGroup.getChildAt(i);
			if (view instanceof ViewGroup)
				setChildrenEnabled((ViewGroup) view, enabled);
			else
				view.setEnabled(enabled);
		}
	}

	void fetchChildData(boolean refreshName, boolean flag) {
		// The task takes showLoading before refreshName, so the arguments are passed in swapped
		// order; e.g. fetchChildData(false, true) shows the progress dialog and does not refresh
		// the name line.
		new FetchChildDataTask(this, flag, refreshName).execute(new Void[0]);
	}

	void loginWithToken(String account, String password, boolean enableInviteBadge) {
		new ModelListLoadTask(this, enableInviteBadge, account).execute(new Void[0]);
	}

	/**
	 * Acts only when an associate account is saved; online it reuses a non-empty child list or
	 * fetches one with the progress dialog, and offline it shows the panel and a weak-network
	 * toast.
	 */
	public void showAssociatePanel() {
		CredentialBean accountBean = (CredentialBean) AppPreferences.getInstance(this.getHostContext()).loadObject("AssociateAccount.bin");
		if (accountBean != null) {
			associatePanel.setVisibility(View.VISIBLE);

			if (NetworkUtils.isNetworkAvailable(getHostContext())) {
				if (associateChildren != null && associateChildren.size() > 0) {
					updateListVisibility();
				} else {
					fetchChildData(false, true);
				}

			} else {
				Toast.makeText(getHostContext(), getString(R.string.net_weak), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 刷新头像
	 */
	public void refreshAvatar() {
		// Reloads "user.bin" on each call and builds the avatar address the same way
		// refreshUserInfo does; ExtractFragmentHandler calls it for message 19.
		if (avatarView != null) {
			CourseDetailBean detailBean = (CourseDetailBean) AppPreferences.getInstance(getHostContext()).loadObject("user.bin");
			imageLoader.displayUrl(getActivity(),String.valueOf(detailBean.getSubject())+detailBean.getTeacher(),
					avatarView, R.drawable.default_user_photo);
		}
	}

	/**
	 * 刷新列表 adapter
	 */
	public void refreshAssociateAdapter() {
		// Needs currentUser set; the adapter is notified through message 16 only when a non-empty
		// child URL is stored for this account.
		String childUrl = AppPreferences.getInstance(getHostContext()).getChildUrl(currentUser.getTitle());
		if (childUrl != null && childUrl.length() > 0)
			handler.sendEmptyMessage(16);
	}

	/**
	 * 校园须知
	 */
	public void refreshSchoolLayout() {
		// Unlike updateSchoolLayout, checks only that the raw stored photo string is non-empty and
		// ignores the grade.
		if (schoolLayout != null) {
			String schoolPhotos = AppPreferences.getInstance(getHostContext()).getSchoolPhotos();
			if (schoolPhotos != null && schoolPhotos.length() > 0)
				schoolLayout.setVisibility(View.VISIBLE);
			else
				schoolLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * ExtractLoginTask takes password before account. enableInviteBadge becomes the task's showLoading
	 * flag.
	 */
	public void login(String account, String password, boolean enableInviteBadge) {
		// Child taps call this with true, and pull-to-refresh calls it with false so no dialog
		// covers the refresh header.
		new ExtractLoginTask(this, enableInviteBadge, password, account).execute(new Void[0]);
	}

	public void setBadgeVisibility(int visibility) {
		// badgeText stays null until initViews runs, so calls made before the view exists do
		// nothing.
		if (badgeText != null) {
			badgeText.setVisibility(visibility);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		imageLoader = new ImageLoaderHelper();
		friendDao = FriendManager.getInstance(getActivity());
		associateChildDao = AssociateChildCache.getInstance(getHostContext());

		// Cached children are loaded before the adapter is built so the list can show before any
		// network fetch.
		associateChildren = associateChildDao.listAll();
		adapter = new AssociateChildAdapter(getHostContext(), associateChildren, this.getUserInfo().getSubject());
		associateChildDao = AssociateChildCache.getInstance(getActivity());
		initProgressDialog();
		initStartupUrl();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// On a repeat call the kept rootView is detached from its old parent first, since Android
		// rejects adding a view that already has a parent.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_extractui, container, false);
			initViews();

		} else if (rootView.getParent() != null) {
			((ViewGroup) rootView.getParent()).removeView(rootView);
		}
		// Runs on every call so the header reflects the current login state whenever the view is
		// recreated.
		refreshUserInfo();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics page start here pairs with the page end in onPause.
		com.umeng.analytics.MobclickAgent.onPageStart("ExtractFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd("ExtractFragment");
	}

	@Override
	@SuppressLint("DefaultLocale")
	public void onClick(View view) {
		// Dispatches on the clicked view's id; ids not listed are ignored.
		switch (view.getId()) {
		case R.id.account_profile_layout:
			if (currentUser != null) {
				startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
			}
			break;
		case R.id.invite_layout:
			// A network check happens before the invite screen opens; offline only a toast is
			// shown.
			if (!NetworkUtils.isNetworkAvailable(getActivity())) {
				Toast.makeText(getActivity(), getString(R.string.net_weak), Toast.LENGTH_SHORT).show();
				return;
			} else {
				getActivity().startActivity(new Intent(getActivity(), InviteFriendActivity.class));
			}
			break;
		case R.id.child_info_layout:
			// Child info opens only for a logged-in user whose grade is "97".
			if (currentUser != null && currentUser.getGrade() != null && "97".equals(currentUser.getGrade())) {
				startActivity(new Intent(getActivity(), ChangeChildrenInfoActivity.class));
			}
			break;
		case R.id.settings_layout:
			if (currentUser != null) {
				Intent intentSetting = new Intent(getActivity(), SettingCenterActivity.class);
				// Started through the activity with request code 1000, so the result goes to the
				// activity, not this fragment.
				getActivity().startActivityForResult(intentSetting, 1000);
			}
			break;
		case R.id.dialogue_layout:
			// Builds and saves a fixed assistant contact with a new random class id on each tap,
			// then passes it to the dialogue screen under "ActivityBean".
			Friend friend = new Friend();
			friend.setUserId("9999");// 平台号
			friend.setUserAccount(AppConfig.getServicePhone(getActivity()));
			friend.setUserName(getString(R.string.info_assistant));// 标题
			friend.setIsActive(Boolean.valueOf(true));
			friend.setIsSelect(false);
			friend.setIsChecked(false);
			friend.setClassId(TextHelper.randomUuid());
			friendDao.saveFriend(friend);
			Intent intent = new Intent(getActivity(), PersonalDialogueActivity.class);
			intent.putExtra("ActivityBean", friend);
			startActivity(intent);
			break;
		case R.id.link_layout:
			Intent intentLink = new Intent(getActivity(), LinkWebSiteActivity.class);
			intentLink.putExtra("title", getResources().getString(R.string.install_tips));
			intentLink.putExtra("linkweb", websiteUrl);
			startActivity(intentLink);
			break;
		case R.id.school_layout:
			Intent intentSchool = new Intent(getActivity(), AboutSchoolActivity.class);
			((MainActivity) getActivity()).startActivityWithResult(intentSchool, 1);
			break;
		case R.id.member_layout:
			Intent intentMember = new Intent(getActivity(), MemberActivity.class);
			getActivity().startActivityForResult(intentMember, 1000);
			break;
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().overridePendingTransition(R.anim.anim_out_1, R.anim.anim_out_2);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// One past the last child is the add-child cell; e.g. with two children, positions 0 and 1
		// start a login and position 2 shows the add-child toast.
		if (position == associateChildren.size()) {
			Toast.makeText(getHostContext(), getString(R.string.add_child), Toast.LENGTH_SHORT).show();

		} else {
			boolean b = NetworkUtils.isNetworkAvailable(getHostContext());
			if (b) {
				AssociateChild child = (AssociateChild) associateChildren.get(position);
				login(child.getUserAccount(), child.getPassword(), true);
			} else {
				Toast.makeText(getHostContext(), getString(R.string.net_weak), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
