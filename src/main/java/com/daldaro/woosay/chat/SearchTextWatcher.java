/*
 * Filters contacts as the search text changes. Every change rebuilds displayFriends from scratch,
 * sorts it, toggles the no-result view and refreshes the adapter for the current mode. In
 * multi-select mode the candidates are every list in selectedMap; otherwise they come from
 * allFriends.
 */
package com.daldaro.woosay.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.daldaro.woosay.dao.Friend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class SearchTextWatcher implements TextWatcher {

	final ContactSearchFragment owner;

	SearchTextWatcher(ContactSearchFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Matching is case-insensitive because both sides are upper-cased: query " ann " becomes
		// "ANN" and matches user name "channel".
		String searchStr = this.owner.searchInput.getText().toString().trim().toUpperCase();
		owner.displayFriends.clear();

		if (owner.multiSelect) {
			Iterator<ArrayList<Friend>> iter = owner.selectedMap.values().iterator();
			while (iter.hasNext()) {
				ArrayList<Friend> list = iter.next();
				for (Friend friend : list) {
					// An empty query matches nothing, so clearing the box empties the list;
					// friends with null or empty names are never shown.
					if ((friend != null) && (friend.getUserName() != null)
							&& (friend.getUserName().length() > 0)
							&& (searchStr != null)
							&& (!searchStr.equals(""))
							&& friend.getUserName().toUpperCase()
									.contains(searchStr)) {
						owner.displayFriends.add(friend);
					}
				}
			}
		} else {
			for (Friend friend : (List<Friend>) owner.allFriends) {
				if ((friend != null)
						&& (friend.getUserName() != null)
						&& (friend.getUserName().length() > 0)
						&& (searchStr != null)
						&& (!searchStr.equals(""))
						&& friend.getUserName().toUpperCase()
								.contains(searchStr)) {
					owner.displayFriends.add(friend);
				}
			}
		}

		ContactSearchFragment.sortFriendsOf(owner, owner.displayFriends);
		updateEmptyView(searchStr);
		refreshAdapter();
	}
	
	private void refreshAdapter() {
		if (owner.multiSelect) {
			owner.selectAdapter.notifyDataSetChanged();
		} else {
			owner.contactAdapter.notifyDataSetChanged();
		}
	}
	
	private void updateEmptyView(String keyword) {
		// The no-result view shows only when a non-empty query found no friend.
		if (owner.displayFriends.size() == 0 && !keyword.equals("")) {
			owner.titleView.setVisibility(View.VISIBLE);
		} else {
			owner.titleView.setVisibility(View.GONE);
		}
	}

}
