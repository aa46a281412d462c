/*
 * Shows each IconItem's summary beside a circular background drawable chosen by position from six
 * drawables, so row n uses drawable n mod 6. Rows are inflated once and then reused through a
 * ColorIconViewHolder stored as the view tag. Nothing here handles clicks.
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
import com.daldaro.woosay.bean.IconItem;

import java.util.ArrayList;

/**
 * description：彩色图标适配器
 */
public class ColorIconAdapter extends BaseAdapter {

    private Context context;
    /**
     * Elements must be IconItem instances for the cast in getView.
     */
    private ArrayList items;
    // 圆形背景按位置循环使用
    private int[] iconIds = new int[]{R.drawable.color_icon_1, R.drawable.color_icon_2, R.drawable.color_icon_3, R.drawable.color_icon_4, R.drawable.color_icon_5, R.drawable.color_icon_6};

    public ColorIconAdapter(Context context, ArrayList result) {
        this.context = context;
        this.items = result;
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
        ColorIconViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.color_icon_layout,  null);
            holder = new ColorIconViewHolder(this);
            holder.icon = (ImageView) convertView.findViewById(R.id.color_icon);
            holder.label = (TextView) convertView.findViewById(R.id.icon_label);
            convertView.setTag(holder);
        } else {
            holder = (ColorIconViewHolder) convertView.getTag();
        }
        // Worked example: position 6 takes this branch and gets iconIds[0]. Position 7 takes the
        // else branch, 7 % 6 = 1, so it gets iconIds[1]. Position 0 reaches iconIds[0] through the
        // else branch. The background is set on every bind, so a recycled row never keeps its old
        // color.
        if (position != 0 && position % iconIds.length == 0){
            holder.icon.setBackgroundDrawable(context.getResources().getDrawable(iconIds[0]));
        } else {
            holder.icon.setBackgroundDrawable(context.getResources().getDrawable(iconIds[position % iconIds.length]));
        }
        // Set on every bind so a recycled row shows the current item's summary.
        holder.label.setText(((IconItem) items.get(position)).getSummary());
        return convertView;
    }
}
