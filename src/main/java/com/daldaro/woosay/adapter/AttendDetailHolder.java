/*
 * Holds the four text views of one attendance detail row, found once in the constructor, and fills
 * them in bind from an AttendDetail, taking strings through the adapter's context. The state
 * decides the layout: arrival shows a temperature after a separator, a leave hides both.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.AttendDetail;
import com.daldaro.woosay.util.TextHelper;

final class AttendDetailHolder {
	final AttendDetailAdapter adapter;
	private TextView label;
	private TextView value;
	private TextView separator;
	private TextView temperature;

	public AttendDetailHolder(AttendDetailAdapter attendDetailAdapter,
			View convertView) {
		adapter = attendDetailAdapter;
		this.label = (TextView) convertView.findViewById(R.id.detail_label);
		this.value = (TextView) convertView.findViewById(R.id.detail_value);
		this.separator = (TextView) convertView
				.findViewById(R.id.detail_separator);
		this.temperature = (TextView) convertView
				.findViewById(R.id.detail_temperature);
	}

	/**
	 * State must be a decimal integer string. The value shown is the second space-separated piece
	 * of the time, so "day 08:15" shows "08:15". A state other than 1 or 2 with a non-empty time
	 * changes no view.
	 */
	public void bind(AttendDetail detail) {
		int state = Integer.parseInt(detail.getState());
		String time = detail.getTime();
		if (time != null && time.length() > 0) {
			String parts[] = time.split(" ");
			switch (state) {
			case 1:
				separator.setVisibility(View.VISIBLE);
				temperature.setVisibility(View.VISIBLE);
				label.setText((new StringBuilder(String.valueOf(adapter.context
						.getString(R.string.attend_detail_schooled)))).append(
						" ").toString());
				value.setText(parts[1]);
				separator.setText((new StringBuilder(" , "))
						.append(adapter.context
								.getString(R.string.attend_detail_temperature))
						.append(" ").toString());
				// In state 1 the check type carries the temperature: "36.5" shows as "36.5℃",
				// colored by TextHelper.colorForScore from the same string.
				temperature.setText((new StringBuilder(String.valueOf(detail
						.getCheckType()))).append("℃").toString());
				temperature.setTextColor(TextHelper.colorForScore(detail
						.getCheckType()));
				break;

			case 2:
				separator.setVisibility(View.GONE);
				temperature.setVisibility(View.GONE);
				// Check types 1 to 4 pick the leave label; any other value leaves label and value
				// with whatever text they held before, while separator and temperature are still
				// hidden.
				switch (Integer.parseInt(detail.getCheckType())) {
				case 1:
					label.setText((new StringBuilder(String.valueOf(adapter.context
							.getString(R.string.attend_detail_leave_normal))))
							.append(" ").toString());
					value.setText(parts[1]);
					break;

				case 2:
					label.setText((new StringBuilder(String.valueOf(adapter.context
							.getString(R.string.attend_detail_leave_ask))))
							.append(" ").toString());
					value.setText(parts[1]);
					break;

				case 3:
					label.setText((new StringBuilder(String.valueOf(adapter.context
							.getString(R.string.attend_detail_leave_absent))))
							.append(" ").toString());
					value.setText(parts[1]);
					break;

				case 4:
					label.setText((new StringBuilder(String.valueOf(adapter.context
							.getString(R.string.attend_detail_leave_leave))))
							.append(" ").toString());
					value.setText(parts[1]);
					break;
				}
				break;
			}
		} else {
			// An empty or null time shows the no-leave label alone and hides the separator and
			// temperature.
			label.setText(adapter.context
					.getString(R.string.attend_detail_no_leave));
			value.setText("");
			separator.setVisibility(View.GONE);
			temperature.setVisibility(View.GONE);
		}
	}
}
