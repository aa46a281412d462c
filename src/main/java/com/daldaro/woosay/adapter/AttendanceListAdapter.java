/*
 * Lists attendance records as rows of student name, time and status, alternating the row
 * background. Each row's AttendanceViewHolder is stored on its view under the tag key tag_first,
 * so a recycled view skips inflating and lookups.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.Attendance;

import java.util.List;

public class AttendanceListAdapter extends BaseAdapter {
	Context context;
	AttendanceViewHolder holder;
	/**
	 * Raw list; each element is cast to Attendance in getView.
	 */
	List items;
	public AttendanceListAdapter(Context context,List items){
		this.context = context;
		this.items = items;
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Every position gives null here and 0 from getItemId, so anyone needing a record reads
		// the list passed in.
		return  null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The holder field is reassigned on every call, so it always points at the row being
			// bound.
			holder = new AttendanceViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.signed_list_item, null);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.title);
			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.subtitle);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.status);
			holder.divider = convertView.findViewById(R.id.middle_line);
			convertView.setTag(R.id.tag_first, holder);
		} else {
			holder = (AttendanceViewHolder) convertView
					.getTag(R.id.tag_first);
		}
		holder.titleView.setText(((Attendance) items.get(position)).getStudentName());
		holder.subtitleView.setText(((Attendance) items.get(position)).getTime());
		// alternate row backgrounds
		if ((position) % 2 == 0) {
			// Even positions are transparent and odd ones white, e.g. row 0 transparent, row 1
			// white; the divider is not recolored.
			holder.titleView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_transparent));
			holder.subtitleView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_transparent));
			holder.statusView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_transparent));
		} else {
			holder.titleView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_white));
			holder.subtitleView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_white));
			holder.statusView.setBackgroundColor(context.getResources()
					.getColor(R.color.color_white));
		}
		// The status must be non-null since equals is called on it. "1", "2" and "3" map to leave,
		// sick and absence; anything else, including an empty string, shows as present.
		String status = ((Attendance) items.get(position)).getAttState();
		String status_text  = "";
		if (status.equals("1")){
			status_text = context.getResources().getString(R.string.sign_leave);
		}else if(status.equals("2")){
			status_text = context.getResources().getString(R.string.sign_sick);
		}else if(status.equals("3")){
			status_text = context.getResources().getString(R.string.sign_absence);
		}else{
			status_text = context.getResources().getString(R.string.sign_come);
		}
		holder.statusView.setText(status_text);
		return convertView;
	}

}
