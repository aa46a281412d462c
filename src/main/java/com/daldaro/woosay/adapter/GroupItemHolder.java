/*
 * Binds one group row of GroupSendAdapter and turns a check of that row into a check of every
 * child friend. Tapping the check area flips the check box. The box's change listener then sets
 * all children found in owner.childrenMap under the group's subtitle and reports to
 * owner.listener, which must already be set through setListener. The group and its data index are
 * stored at bind time, and those fields decide which group a later change acts on.
 */
package com.daldaro.woosay.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.FlagBean;
import com.daldaro.woosay.dao.Friend;

import java.util.ArrayList;
import java.util.Iterator;

class GroupItemHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	TextView titleView;
	Button toggleButton;
	CheckBox checkBox;
	RelativeLayout checkLayout;
	RelativeLayout itemLayout;
	FlagBean group;
	int groupPosition;
	final GroupSendAdapter owner;

	public GroupItemHolder(GroupSendAdapter owner, View v) {
		this.owner = owner;
		titleView = (TextView) v.findViewById(R.id.group_name);
		toggleButton = (Button) v.findViewById(R.id.toggle_btn);
		checkBox = (CheckBox) v.findViewById(R.id.check_del);
		// The box itself takes no taps; only checkLayout toggles it, through onClick.
		checkBox.setClickable(false);
		checkBox.setFocusable(false);

		itemLayout = (RelativeLayout) v.findViewById(R.id.itemlayout);
		checkBox.setOnCheckedChangeListener(this);
		checkLayout = (RelativeLayout) v.findViewById(R.id.group_checkLayout);

		checkLayout.setOnClickListener(this);
	}

	/**
	 * Counts the children whose state already equals the target. Example: three children, one of
	 * them checked. Unchecking gives num 2, which is neither 3 nor 0, so nothing changes. Checking
	 * gives num 1, and all three become checked. When every child already matches, they are set
	 * again and the listener still fires.
	 */
	private void setChildrenChecked(int groupPosition, FlagBean group,
			boolean checked) {
		ArrayList<Friend> list = (ArrayList<Friend>) owner.childrenMap.get(((FlagBean) owner.groups
				.get(groupPosition)).getSubtitle());
		int num = 0;
		Friend f;

		if (list == null)
			return;

		for (Iterator<Friend> iterator = list.iterator(); iterator.hasNext();) {
			f = iterator.next();
			if (f.isChecked() == checked)
				num++;
		}

		// a partly checked group is only changed when checking it
		if ((list.size() == num) || (num == 0) || (checked)) {
			for (Iterator<Friend> iterator = list.iterator(); iterator.hasNext();) {
				f = iterator.next();
				f.setIsChecked(checked);
			}

			owner.listener.onGroupChecked(checked, group);
		}
	}

	/**
	 * groupPosition here is the data index into owner.groups, as passed by getGroupView. The
	 * fields are set before setChecked because setChecked fires onCheckedChanged whenever the
	 * state differs, and that call must act on the newly bound group.
	 */
	public void bind(FlagBean g, int groupPosition, boolean isExpanded) {
		group = g;
		this.groupPosition = groupPosition;
		titleView.setText(g.getSubtitle());

		toggleButton.setFocusable(false);
		toggleButton.setClickable(true);

		checkBox.setFocusable(false);
		checkBox.setClickable(false);
		checkBox.setChecked(g.isChecked());

		// The toggle is selected while the group is collapsed and unselected while it is expanded.
		if (isExpanded) {
			toggleButton.setSelected(false);
			titleView.setTextColor(owner.context.getResources().getColor(
					R.color.item_title_light));
			itemLayout.setBackgroundColor(owner.context.getResources()
					.getColor(R.color.message_show_bg_l));
		} else {
			toggleButton.setSelected(true);
			titleView.setTextColor(owner.context.getResources().getColor(
					R.color.item_title_dark));
			itemLayout.setBackgroundColor(owner.context.getResources()
					.getColor(R.color.white));
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Log.i("GroupSendAdapter", "onCheckedChanged");
		setChildrenChecked(groupPosition, group, isChecked);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.group_checkLayout:
			Log.i("GroupSendAdapter", "groupCheckLayout:onClick");
			checkBox.setChecked(!checkBox.isChecked());
			break;
		}
	}
}
