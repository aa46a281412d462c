/*
 * Dialog that lists friends and either opens a one-to-one conversation with the tapped friend or,
 * in multi-select mode, toggles the friend's checked flag and reports it to a
 * FriendSelectListener. onCreate builds the adapter for the chosen mode over displayFriends,
 * onCreateView styles the dialog window and binds views and listeners once, and every item tap
 * closes the dialog. The SearchTextWatcher attached to the input reaches the private sort through
 * sortFriendsOf.
 */
package com.daldaro.woosay.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.activity.PersonalDialogueActivity;
import com.daldaro.woosay.adapter.CheckableFriendListAdapter;
import com.daldaro.woosay.adapter.ContactSearchAdapter;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.util.FriendNameComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("ValidFragment")
public class ContactSearchFragment extends DialogFragment implements
        OnClickListener, OnItemClickListener {
    EditText searchInput; 
    TextView searchButton;
    TextView titleView;
    ListView resultList;
    FriendSelectListener selectListener;
    ContactSearchAdapter contactAdapter;
    CheckableFriendListAdapter selectAdapter;
    
    /**
     * Filled by the two-argument constructor; the adapters show displayFriends instead, which
     * starts empty.
     */
    List allFriends = new ArrayList();
    List displayFriends = new ArrayList();
    boolean multiSelect = false;
        
    HashMap selectedMap;
    Activity activity;
    
    View rootView;
    
    @SuppressLint("DefaultLocale")
	private TextWatcher searchWatcher = new SearchTextWatcher(this);

    /**
     * Needed for the framework to recreate the fragment; an instance built this way has no
     * friends, activity or selection map and runs in single-select mode.
     */
    public ContactSearchFragment() {
    }
    
    public ContactSearchFragment(List friends, Activity activity) {
        this.allFriends = friends;
        this.activity = activity;
    }
    
    public ContactSearchFragment(HashMap selectedMap, Activity activity, boolean multiSelect) {
        this.selectedMap = selectedMap;
        this.activity = activity;
        this.multiSelect = multiSelect;
    }
    private void bindListeners() {
        searchButton.setOnClickListener(this);
        searchInput.addTextChangedListener(searchWatcher);
        resultList.setOnItemClickListener(this);
    }

    // lets the search watcher use the private sort
    static List sortFriendsOf(ContactSearchFragment fragment, List friends) {
        return fragment.sortFriends(friends);
    }

    /**
     * Sorts in place by FriendNameComparator, then moves active friends to the front by inserting
     * each at index 0, which reverses their relative order; for example name order A (active), B,
     * C (active), D ends as C, A, B, D. A null isActive counts as inactive. The same list object
     * is refilled and returned.
     */
    private List sortFriends(List friends) {
        Collections.sort(friends, new FriendNameComparator());
        
        List<Friend> sortedFriends = new ArrayList();
        Iterator<Friend> it = friends.iterator();
        while (it.hasNext()) {
            Friend friend = it.next();
            if(friend.getIsActive()!=null && friend.getIsActive()){
                sortedFriends.add(0,friend);
            }else{
                sortedFriends.add(friend);
            }
        }
        friends.clear();
        friends.addAll(sortedFriends);
        return friends;
    }
    
    private void openDialogue(Parcelable parcelable, boolean isSingle) {
        Intent intent = new Intent(getActivity(),PersonalDialogueActivity.class);
		intent.putExtra("ActivityBean", parcelable);
		// The user's getEndTime value travels under the accountId extra; the host must be a
		// MainActivity, since the launch goes through its startActivityWithResult with request
		// code 17.
		intent.putExtra("accountId", WooSayApplication.getInstance().getCurrentUser().getEndTime());
        ((MainActivity)getActivity()).startActivityWithResult(intent, 17);
    }
    
    
    private void bindViews(View rootView) {
        searchButton = (TextView) rootView.findViewById(R.id.textView_search);
        titleView = (TextView) rootView.findViewById(R.id.textView_name);
        searchInput = (EditText) rootView.findViewById(R.id.editText_searchKey);
        resultList = (ListView) rootView.findViewById(R.id.listView_friends);
        
        // The adapter for the current mode was created in onCreate, which runs before
        // onCreateView; the other adapter field stays null.
        if(multiSelect)
            resultList.setAdapter(selectAdapter);
        else
            resultList.setAdapter(contactAdapter);
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // getDialog is null when the fragment is embedded rather than shown as a dialog; the
        // no-title feature has to be requested before content is attached.
        if(getDialog() != null){
            Window window = getDialog().getWindow();
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.TOP );
            window.setAttributes(params);
        }
        // The inflated view is kept across calls, so views and listeners are bound only once even
        // if the view is created again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_friend_search,
                    container, false);
            bindViews(rootView);
            bindListeners();
        }

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme);
      
        // multiSelect is fixed by the constructor before onCreate runs, so exactly one of the two
        // adapters is created.
        if (multiSelect) {
            selectAdapter = new CheckableFriendListAdapter(getActivity(), 
                    displayFriends, WooSayApplication.getInstance().getCurrentUser().getSubject());
        } else {
            contactAdapter = new ContactSearchAdapter(getActivity(), 
                    displayFriends, WooSayApplication.getInstance().getCurrentUser().getSubject());
        }
    }
    
    public void setListener(FriendSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the search button is handled, and it just closes the dialog.
        switch(v.getId()) {
            case R.id.textView_search:
                dismiss();
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Friend selectedFriend = (Friend) displayFriends.get(position);
        // selectListener is called without a null check, so it must be set through setListener
        // before a multi-select tap.
        if (multiSelect) {
            if (selectedFriend.isChecked()) {
                selectedFriend.setIsChecked(false);
            } else {
                selectedFriend.setIsChecked(true);
            }
            selectAdapter.notifyDataSetChanged();
            selectListener.onFriendSelected(selectedFriend);
        } else {
            openDialogue(selectedFriend, true);
         
        }
        // Both branches end by closing the dialog, so each opening handles a single tap.
        dismiss();

    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	
    	 // The page name matches the onPageEnd call in onPause so the analytics page start and end
    	 // pair up.
    	 com.umeng.analytics.MobclickAgent.onPageStart("SearchContactFragment");
    }
    
    

    @Override
    public void onPause() {
    	super.onPause();
    	
    	 com.umeng.analytics.MobclickAgent.onPageEnd("SearchContactFragment");
    }

}
