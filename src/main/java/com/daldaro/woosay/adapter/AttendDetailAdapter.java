/*
 * Feeds a list of AttendDetail objects to a list view, one row per element, and reuses rows as
 * they scroll. Each newly inflated attend_detail_item row gets an AttendDetailHolder stored as its
 * tag, and getView passes the row's AttendDetail to that holder's bind.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.AttendDetail;

import java.util.List;

public class AttendDetailAdapter extends BaseAdapter {
	  private List items;
	  Context context;
	  
	  public AttendDetailAdapter(List items, Context context) {
	      super();
	      this.items = items;
	      this.context = context;
	  }

	/**
	 * Casts the raw list element, so every element must be an AttendDetail or a ClassCastException
	 * is thrown; getItem goes through here too.
	 */
	public AttendDetail getAttendDetail(int position) {
	  return (AttendDetail)items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getAttendDetail(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AttendDetailHolder holder;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
			R.layout.attend_detail_item, parent, false);
			holder = new AttendDetailHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (AttendDetailHolder) convertView.getTag();
		}

		AttendDetail ad = getAttendDetail(position); 
		holder.bind(ad);

		return convertView;
	}
}
