/*
 * Holds the name, time and status text views of one attendance row and fills them from an
 * AttendDetail on each bind. Rows are striped by position, then the state picks a style: "1" shows
 * gray text with a dash and the leave label, and "2" shows black text with the time of day and a
 * label from the check type. Colors are read through the owning adapter's context.
 */
package com.daldaro.woosay.adapter;

import android.view.View;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.AttendDetail;

final class AttendDetailViewHolder {

    final DailyAttendanceAdapter adapter;
    private View rootView;
    private TextView nameView;
    private TextView timeView;
    private TextView statusView;

    public AttendDetailViewHolder(DailyAttendanceAdapter adapter, View rootView) {
        this.adapter = adapter;
        this.rootView = rootView;
        nameView = (TextView) rootView.findViewById(R.id.attend_detail_item_name);
        timeView = (TextView) rootView.findViewById(R.id.attend_detail_item_time);
        statusView = (TextView) rootView.findViewById(R.id.attend_detail_item_status);
    }

    public void bind(AttendDetail attendDetail, int position) {

        // Even positions get the gray background and odd ones white, so position 3 is white.
        if (position % 2 == 0) {
            rootView.setBackgroundResource(R.color.attend_gray_bg);
        } else {
            rootView.setBackgroundResource(R.color.white);
        }

        String state = attendDetail.getState();
        // A null state returns after the background is set but before any text is written, so a
        // recycled row keeps the texts of its earlier bind.
        if (state == null) {
            return;
        }
        nameView.setText(attendDetail.getStudentName());
        if ("1".equals(state)) {
            nameView.setTextColor(adapter.context.getResources().getColor(R.color.attend_gray));
            timeView.setTextColor(adapter.context.getResources().getColor(R.color.attend_gray));
            statusView.setTextColor(adapter.context.getResources().getColor(R.color.attend_gray));
            timeView.setText("-");
            statusView.setText(R.string.really_leave);
        } else if ("2".equals(state)) {
            nameView.setTextColor(adapter.context.getResources().getColor(R.color.text_black));
            timeView.setTextColor(adapter.context.getResources().getColor(R.color.text_black));
            statusView.setTextColor(adapter.context.getResources().getColor(R.color.text_black));

            // The time is shown only when it splits into exactly two parts on a space, so "<day>
            // 08:10" shows "08:10". Any other shape leaves the earlier text.
            String[] time = attendDetail.getTime().split(" ");
            if (time.length == 2) {
                timeView.setText(time[1]);
            }
            String checkType = attendDetail.getCheckType();
            int status;
            // A check type that does not parse as an int returns early and leaves the status text
            // unchanged.
            try {
                status = Integer.parseInt(checkType);
            } catch (Exception e) {
                return;
            }

            // Only values 1 to 4 set a label; any other number keeps the earlier status text.
            switch (status) {
                case 1:
                    statusView.setText(R.string.attend);
                    break;
                case 2:
                    statusView.setText(R.string.early);
                    break;
                case 3:
                    statusView.setText(R.string.late);
                    break;
                case 4:
                    statusView.setText(R.string.missingAttend);
                    break;
            }
        }
    }
}
