/*
 * Holds one group row's title, toggle button and background container, found once from the row
 * view, and restyles them together. updateSelection always changes the button state and both
 * colours in the same call, so they cannot drift apart.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;

final class FriendGroupItemHolder {
	private TextView titleView;
	private Button selectButton;
	private RelativeLayout container;
    
	/**
	 * The view must contain the friend_name, collapse_btn and list_item_bg ids. Otherwise a field
	 * stays null and the later setters throw.
	 */
	public FriendGroupItemHolder(View view) {
		titleView = (TextView) view.findViewById(R.id.friend_name);
		selectButton = (Button) view.findViewById(R.id.collapse_btn);
		container = (RelativeLayout) view.findViewById(R.id.list_item_bg);
	}
    
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * isSelected sets the button state and switches the title and background to the selected
     * colours. The adapter passes true for collapsed groups.
     */
    public void updateSelection(boolean isSelected, Context context) {
        selectButton.setSelected(isSelected);
        // Both branches set both colours, so a recycled row never keeps the previous row's
        // styling.
        if (isSelected) {
            titleView.setTextColor(context.getResources().getColor(R.color.friend_list_item_text_selected));
            container.setBackgroundColor(context.getResources().getColor(R.color.friend_list_item_bg_selected));
        } else {
            titleView.setTextColor(context.getResources().getColor(R.color.friend_list_item_text));
            container.setBackgroundColor(context.getResources().getColor(R.color.friend_list_item_bg));
        }
    }
}
