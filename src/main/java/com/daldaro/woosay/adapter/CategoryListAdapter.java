/*
 * Lists UserBean entries as fixed-height rows showing the name and either a pending-verification
 * label or the phone number. Row height is computed once in the constructor from the screen size,
 * and rows alternate background colours by position parity. Views are recycled through a
 * CategoryListHolder stored under the R.id.holder tag key.
 */
package com.daldaro.woosay.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.UserBean;
import com.daldaro.woosay.util.AppUtils;

import java.util.List;

public class CategoryListAdapter extends BaseAdapter {
	Context context;
	List items;
	int rowHeight;

	public CategoryListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		// The context must be an Activity or this cast throws; the second value from getScreenSize
		// is divided by 16, so 1920 gives rows of height 120.
		Activity activity = (Activity) context;
		rowHeight = AppUtils.getScreenSize(activity)[1] / 16;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryListHolder holder;
		if (convertView == null) {
			holder = new CategoryListHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_category, parent, false);
			holder.titleView = (TextView) convertView.findViewById(R.id.TextView);
			holder.statusView = (TextView) convertView.findViewById(R.id.TextView2);
			convertView.setTag(R.id.holder, holder);
		} else {
			holder = (CategoryListHolder) convertView.getTag(R.id.holder);
		}
		// Reapplied on every bind so new and recycled rows alike get rowHeight; this relies on
		// inflate with a parent having set layout params.
		convertView.getLayoutParams().height = rowHeight;
		UserBean user = (UserBean) items.get(position);

		holder.titleView.setText(user.getName());

		// Unverified users show the verifying string in the neutral text colour; verified users
		// show their phone, coloured one way when it equals the admin phone string resource and
		// another way otherwise.
		if (!user.isVerified()) {
			holder.statusView.setText(context.getString(R.string.str_verfying));
			holder.statusView .setTextColor(0xFF505050);
		} else {
			holder.statusView.setText(user.getPhone());
			if( user.getPhone().equals(context.getString(R.string.str_admin_phone)) ) {
				holder.statusView.setTextColor(0xFF009933);
			} else {
				holder.statusView.setTextColor(0xFFFF0000);
			}
		}

		// Even positions get BG and odd positions white, the reverse of StripedRowAdapter.
		if (position % 2 == 0) {
			holder.titleView.setBackgroundColor(context.getResources().getColor(R.color.BG));
			holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.BG));
		} else {
			holder.titleView.setBackgroundColor(context.getResources().getColor(R.color.WHITE));
			holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.WHITE));
		}

		return convertView;
	}

}
