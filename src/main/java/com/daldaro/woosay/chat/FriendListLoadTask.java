/*
 * Loads the friend list off the UI thread and shows it afterwards. The background step reads local
 * friends, filters them and, when the list is empty or a refresh is requested, fetches the list
 * from the server and replaces the stored non-group friends. The UI step updates a share-cache
 * flag, hands the friends to the fragment, stops the pull-to-refresh, informs the result callback,
 * and reloads recent messages.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.dao.AIDLShareData;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.TextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FriendListLoadTask extends AsyncTask<Void, Void, List<Friend>> {
	final ChatFragment owner;
	boolean refresh;
	boolean showProgress;

	public FriendListLoadTask(ChatFragment chatFragment, boolean doRefresh,
			boolean showProgressBar) {
		super();
		owner = chatFragment;
		refresh = doRefresh;
		showProgress = showProgressBar;
	}

	@SuppressWarnings("unchecked")
	protected List<Friend> loadFriends(Void... params) {
		List result = new ArrayList<Friend>();
		try {
			if (owner.friendList != null)
				owner.friendList.clear();
			// The previous list is cleared before being replaced, so other holders of that list
			// object see it emptied.
			owner.friendList = owner.friendManager.loadAllFriends();
			Iterator<Friend> iterator = owner.friendList.listIterator();
			while (iterator.hasNext()) {
				Friend friend = iterator.next();
				// drop incomplete entries, id 9999, type 111, the current user and invalid names
				if (friend == null || friend.getUserId() == null
						|| friend.getUserName() == null || "9999".equals(friend.getUserId())
						|| "111".equals(friend.getClassId())
						|| owner.getWooSayApplication().getCurrentUser().getEndTime()
								.equals(friend.getUserId())
						|| TextHelper.isEmpty(friend.getUserName())) {
					iterator.remove();
				}
			}

			if (owner.friendList == null || owner.friendList.size() == 0
					|| refresh) {
				// Message 4 is sent only when nothing usable exists locally, not on a plain
				// refresh.
				if (owner.friendList == null || owner.friendList.size() == 0)
					owner.handler.sendEmptyMessage(4);
				String jsonStr = ThriftService.getInstance().query(
						ServiceQuery.GetFriendsList,
						owner.getUserInfo().getGrade(),
						owner.getUserInfo().getEndTime(),
						owner.getUserInfo().getStartTime());
				Log.i("ChatFragment", "get FriendList from net:" + jsonStr);
				if (jsonStr != null) {
					result = (ArrayList) ParserFactory.createFriendParser()
							.parse(jsonStr);
				}
				// An empty or null parse result leaves local data and owner.friendList untouched
				// but is still returned. A refresh that gets nothing back therefore shows the
				// failure toast even when local friends exist.
				if (result != null && result.size() > 0) {
					owner.friendManager.deleteNonGroupFriends();
					owner.friendManager.insertFriends(result);
					owner.recentMsgManager.syncRecentMsgs(result);
					owner.friendList = result;
				}
			} else {
				result.clear();
				result.addAll(owner.friendList);
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when an exception is thrown; the UI step treats null like an empty list.
		return null;
	}

	protected void showFriends(List<Friend> friends) {
		boolean hasFriend = false;
		super.onPostExecute(friends);
		if (friends != null && friends.size() > 0) {
			// The key is the user's end time followed by "ChangeClassData". The flag is reset to
			// false only on a refresh that found it set, and in that case the entry already
			// exists.
			AIDLShareData aidlShareData = owner.shareCache
					.get(new StringBuilder().append(owner.user.getEndTime())
							.append("ChangeClassData").toString());
			boolean flag = false;
			if (aidlShareData != null)
				flag = aidlShareData.getFlag().booleanValue();
			if ((owner.user != null) && (refresh) && (flag)) {
				if (aidlShareData == null) {
					aidlShareData = new AIDLShareData();
					aidlShareData.setKey(new StringBuilder()
							.append(owner.user.getEndTime())
							.append("ChangeClassData").toString());
				}
				aidlShareData.setFlag(Boolean.valueOf(false));
				owner.shareCache.save(aidlShareData);
			}
			// The chat cache is cleared only for loads started with the progress option.
			if (showProgress)
				owner.chatCache.clearAll();
			owner.onFriendsLoaded(friends);
			owner.expandListView.finishRefresh();
		} else {
			if (owner.expandListView != null)
				owner.expandListView.finishRefresh();
			Toast.makeText(
					owner.getActivity(),
					owner.getString(2131099895),
					1).show();
		}
		if (owner.resultCallback != null) {
			ResultCallback resultCallback = owner.resultCallback;
			boolean isRefresh = refresh;
			if ((friends != null) && (friends.size() > 0))
				hasFriend = true;
			resultCallback.onResult(isRefresh, hasFriend);
		}
		// These two steps run whether or not friends were found.
		owner.reloadRecentMsgs();
		owner.handler.sendEmptyMessage(5);
	}

	@Override
	protected List<Friend> doInBackground(Void... voids) {
		return loadFriends(voids);
	}

	@Override
	protected void onPostExecute(List<Friend> friends) {
		showFriends(friends);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
