/*
 * Lists DriveRecord entries with student name, time and a status label, striping rows with two
 * alternating background colours. Each row's holder is stored under the R.id.TAG_TAB_FRIEND keyed
 * tag. The holder field is reassigned on every getView call.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.DriveRecord;

import java.util.List;

public class DriveRecordListAdapter extends BaseAdapter {
	Context context;
	List items;
	/**
	 * Shared across calls and overwritten for each row bound, so it only refers to the row
	 * currently being bound.
	 */
	DriveRecordViewHolder holder;
	
	public DriveRecordListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}
	
	 @Override
	    public int getCount() {
	      return items.size();
	    }
	 
	    @Override
	    public Object getItem(int position) {
	      return null;
	    }
	 
	    @Override
	    public long getItemId(int position) {
	      return 0;
	    }
	    
	    @Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				holder = new DriveRecordViewHolder(this);
				// Inflating with a null parent means the layout's root layout parameters are not
				// applied against the list.
				convertView = LayoutInflater.from(context).inflate(R.layout.item_drive, null);
				holder.titleView = (TextView)convertView.findViewById(R.id.item_title);
				holder.subtitleView = (TextView)convertView.findViewById(R.id.item_subtitle);
				holder.statusView = (TextView)convertView.findViewById(R.id.tv_drive_status);
				holder.divider = (View)convertView.findViewById(R.id.divider);
				
				// Stored under a key, so the read below must use the same id.
				convertView.setTag(R.id.TAG_TAB_FRIEND, holder);
			} else {
				holder = (DriveRecordViewHolder)convertView.getTag(R.id.TAG_TAB_FRIEND);
			}
			holder.titleView.setText(((DriveRecord)items.get(position)).getStudentName());
			holder.subtitleView.setText(((DriveRecord)items.get(position)).getTime());
			
			// Even positions (0, 2, 4…) get the selected-item colour and odd ones the course-title
			// colour. All three text views are painted on each bind, so a recycled row drops its
			// old stripe.
			if (position % 2 == 0) {
	            holder.titleView.setBackgroundColor(context.getResources().getColor(R.color.contact_list_item_bg_selected));
	            holder.subtitleView.setBackgroundColor(context.getResources().getColor(R.color.contact_list_item_bg_selected));
	            holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.contact_list_item_bg_selected));
	        } else {
	            holder.titleView.setBackgroundColor(context.getResources().getColor(R.color.course_title_background));
	            holder.subtitleView.setBackgroundColor(context.getResources().getColor(R.color.course_title_background));
	            holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.course_title_background));
	        }
			
			// Type "1" and type "2" map to string resources; any other value is shown as its raw
			// text.
			String status = ((DriveRecord)items.get(position)).getType();
			if (status.equals("1")) {
				status = context.getResources().getString(R.string.inDriving);
			} else if (status.equals("2")) {
				status = context.getResources().getString(R.string.Driveed);
			}
			holder.statusView.setText(status);
			return convertView;
		}
}
