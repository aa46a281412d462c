/*
 * Lists calendar reminders as color-cycled rows, each with a title, a time range, content text and
 * a check icon that shows whether the reminder is on. The on state is kept in each bean's all-day
 * field. A tap is handled by ReminderClickListener, which goes back to setItemSelected,
 * reminderDao and showMessage on this adapter. showMessage builds a one-button dialog whose style
 * depends on the API level.
 */
package com.daldaro.woosay.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.CalendarBean;
import com.daldaro.woosay.dao.manager.CalendarCache;

import java.util.ArrayList;

public class ReminderAdapter extends BaseAdapter {

	Context context;
	ArrayList items;
	/**
	 * A shared CalendarCache for the context; ReminderClickListener uses it to save each
	 * reminder's on flag.
	 */
	CalendarCache reminderDao;

	public ReminderAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
		this.reminderDao = CalendarCache.getInstance(context);
	}

	/**
	 * The new state goes into the bean's all-day field. getView reads that field back to select
	 * the check icon, and notifyDataSetChanged triggers the redraw.
	 */
	public void setItemSelected(int position, boolean isChecked) {
		((CalendarBean) items.get(position)).setAllDay(isChecked);
		notifyDataSetChanged();
	}

	@SuppressLint("NewApi")
	public void showMessage(String message) {
		View view = View.inflate(context, R.layout.dialog1, null);
		TextView contentView = (TextView) view.findViewById(R.id.dia_reason);
		contentView.setText(message);
		AlertDialog.Builder builder;
		// From API 14 the dialog uses the dkTheme style with navbar-colored text; older versions
		// use the default builder with white text.
		if (android.os.Build.VERSION.SDK_INT >= 14) {
			builder = new AlertDialog.Builder(context,
					R.style.dkTheme);
			contentView.setTextColor(context.getResources().getColor(R.color.navbar));
		} else {
			builder = new AlertDialog.Builder(context);
			contentView.setTextColor(context.getResources().getColor(R.color.white));
		}

		builder.setCancelable(true);
		builder.setTitle(context.getString(R.string.reminder));
		builder.setView(view).setPositiveButton(context.getString(R.string.ok), null);
		AlertDialog dialog = builder.create();
		// When the context is not an Activity, the dialog window is given the system-alert type so
		// that it does not need an activity window.
		if (!(context instanceof android.app.Activity)) {
			dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		dialog.show();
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

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReminderViewHolder holder;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.reminder_item, null);
			holder = new ReminderViewHolder(this);

			holder.row = convertView.findViewById(R.id.reminder_item_row);
			holder.titleView = (TextView) convertView.findViewById(R.id.reminder_item_title);
			holder.timeView = (TextView) convertView.findViewById(R.id.reminder_item_time);
			holder.statusView = (TextView) convertView.findViewById(R.id.reminder_item_status);
			holder.clickArea = (RelativeLayout) convertView.findViewById(R.id.reminder_item_click);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.check_image);

			convertView.setTag(holder);
		} else {
			holder = (ReminderViewHolder) convertView.getTag();
		}

		// Rows are filled only when the list has items; otherwise the inflated view is returned
		// unbound.
		if(items != null && items.size() > 0){

			//设置布局背景颜色
			if (position % 3 == 0) {
				holder.row.setBackgroundColor(context.getResources().getColor(R.color.reminder_green));
				holder.titleView.setTextColor(context.getResources().getColor(R.color.reminder_green));
				holder.checkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.checkbox_green));
			} else if (position % 3 == 1) {
				holder.row.setBackgroundColor(context.getResources().getColor(R.color.reminder_orange));
				holder.titleView.setTextColor(context.getResources().getColor(R.color.reminder_orange));
				holder.checkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.checkbox_orange));
			} else {
				holder.row.setBackgroundColor(context.getResources().getColor(R.color.reminder_purple));
				holder.titleView.setTextColor(context.getResources().getColor(R.color.reminder_purple));
				holder.checkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.checkbox_purple));
			}

			holder.titleView.setText(((CalendarBean) items.get(position)).getTitle());
			// The first ten characters are taken as the date part, so start and end times must
			// each be at least ten characters long.
			String startDate = ((CalendarBean) items.get(position)).getStartTime().substring(0, 10);
			String endDate = ((CalendarBean) items.get(position)).getEndTime().substring(0, 10);

			// On the same day only characters 10 to 16 of the end time follow the full start time,
			// so "<d> 09:00" to "<d> 10:30" shows "<d> 09:00 ~10:30". This needs an end time of at
			// least 16 characters.
			if (startDate.equals(endDate)) {
				holder.timeView.setText(((CalendarBean) items.get(position)).getStartTime() + " ~"	+ ((CalendarBean) items.get(position)).getEndTime().substring(10, 16));
			} else {
				holder.timeView.setText(((CalendarBean) items.get(position)).getStartTime() + " ~ "	+ ((CalendarBean) items.get(position)).getEndTime());
			}
			holder.statusView.setText(((CalendarBean) items.get(position)).getContent());
			holder.checkIcon.setSelected(((CalendarBean) items.get(position)).isAllDay());

			// The listener receives this row's holder so that a click can read the current state
			// of the check icon.
			holder.clickArea.setOnClickListener(new ReminderClickListener(this, position, holder));
		}
		return convertView;
	}
}
