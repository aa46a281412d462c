/*
 * Builds menu rows from CountBean items: an icon, a label and a badge that shows pending notices.
 * The bean's total picks the notice flag that controls the badge. View lookups happen once per
 * inflated row and are kept in a MenuViewHolder tag.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.CountBean;
import com.daldaro.woosay.util.NoticeFlags;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

	Context context;
	List items;
	CourseDetailBean userInfo;

	public MenuAdapter(Context context, List items, CourseDetailBean userInfo) {
		this.context = context;
		this.items = items;
		this.userInfo = userInfo;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuViewHolder holder;
		if(convertView == null){
			holder = new MenuViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.menu_item_view, null);

			ImageView iconView = (ImageView) convertView.findViewById(R.id.menu_view);
			TextView labelView = (TextView) convertView.findViewById(R.id.menu_item_label);
			TextView badgeView = (TextView) convertView.findViewById(R.id.badge);

			holder.setIconView(iconView);
			holder.setLabelView(labelView);
			holder.setBadgeView(badgeView);

			convertView.setTag(holder);
		} else {
			holder = (MenuViewHolder) convertView.getTag();
		}

		// The bean's count field holds a drawable resource id here, not a number of items.
		holder.getIconView().setImageResource(((CountBean) items.get(position)).getCount());
		holder.getLabelView().setText(((CountBean) items.get(position)).getName());
		// Total 4 goes with SchoolBroadcast, 2 with SplendidData and 6 with SchoolNews. With total
		// 2 and SplendidData set, the badge shows. With total 4 and only SplendidData set, the row
		// falls through to GONE.
		if (((CountBean) items.get(position)).getTotal() == 4 && NoticeFlags.isFlagSet("SchoolBroadcast")) {
			holder.getBadgeView().setVisibility(View.VISIBLE);
		} else if (((CountBean) items.get(position)).getTotal() == 2 && NoticeFlags.isFlagSet("SplendidData")) {
			holder.getBadgeView().setVisibility(View.VISIBLE);
		} else if (((CountBean) items.get(position)).getTotal() == 6 && NoticeFlags.isFlagSet("SchoolNews")) {
			holder.getBadgeView().setVisibility(View.VISIBLE);
		} else {
			// The badge is hidden explicitly so that a recycled row does not keep a visible badge.
			holder.getBadgeView().setVisibility(View.GONE);
		}
		return convertView;
	}
}
