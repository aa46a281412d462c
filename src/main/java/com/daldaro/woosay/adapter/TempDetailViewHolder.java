/*
 * Looks up a temperature row's name, time and temperature views once, then fills them from a
 * TempDetail on each bind.
 */
package com.daldaro.woosay.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.TempDetail;
import com.daldaro.woosay.util.TextHelper;

final class TempDetailViewHolder {
    private TextView nameView;
    private TextView temperatureView;
    private TextView timeView;
    final TempDetailAdapter owner;
    private View itemView;

    public TempDetailViewHolder(TempDetailAdapter owner, View view) {
        this.owner = owner;
        itemView = view;

        nameView = (TextView) view.findViewById(R.id.student_name);
        timeView = (TextView) view.findViewById(R.id.student_temperature_time);
        temperatureView = (TextView) view.findViewById(R.id.student_temperature);
    }

    public void bind(TempDetail temp, int position) {
        // alternating row backgrounds
        if(position % 2 == 0)
            itemView.setBackgroundResource(R.color.row_light_gray);
        else
            itemView.setBackgroundResource(R.color.light_white);
        nameView.setText(temp.getStudentName());
        Resources resources = owner.context.getResources();

        temperatureView.setTextColor(resources.getColor(R.color.green));

        // Only the part after a single space is shown, so "day 08:30" shows "08:30". With no space
        // or more than one, the view keeps its earlier text.
        String[] times = temp.getTime().split(" ");
        if(times.length == 2)
            timeView.setText(times[1]);
        temperatureView.setText(temp.getTemperature() + "℃");

        // Replaces the green set above, so the final color comes from TextHelper.colorForScore
        // applied to the temperature value.
        temperatureView.setTextColor(TextHelper.colorForScore(temp.getTemperature()));
    }
}
