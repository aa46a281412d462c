/*
 * Binds plain CharSequence items to school_item rows, and always recolors and centers each label.
 * One shared click listener reads the position stored under R.id.tag during getView. It then
 * passes that position to the HighlightItemCallback set through setItemListener. The callback is
 * looked up at click time; when none is set, taps are ignored.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;

import java.util.ArrayList;

/**
 * description：居中文本适配器
 */
public class HighlightTextAdapter extends BaseAdapter {

    private Context context;
    /**
     * Elements must be CharSequence values, because getView casts each one directly before calling
     * setText.
     */
    private ArrayList items;
    /**
     * Shared by all rows because each row's position is carried in its own tag.
     */
    private android.view.View.OnClickListener rowClickListener;
    HighlightItemCallback itemListener;

    public HighlightTextAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        initClickListener();
    }

    private void initClickListener(){
        rowClickListener = new HighlightItemClickListener();
    }

    public void setItemListener(HighlightItemCallback itemListener){
        this.itemListener = itemListener;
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
        HighlightViewHolder holder;
        if (null == convertView) {
            holder = new HighlightViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.school_item, null);
            holder.label = (TextView) convertView.findViewById(R.id.textview_content);
            convertView.setTag(holder);
        } else {
            holder = (HighlightViewHolder) convertView.getTag();
        }
        // Refreshed on every bind because recycled views change position; the click listener
        // depends on it.
        convertView.setTag(R.id.tag, position);
        holder.label.setTextColor(context.getResources().getInteger(R.color.deep_gray));
        // New WRAP_CONTENT params with CENTER_IN_PARENT are applied on every bind, so every row is
        // centered whether it is new or recycled.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.label.setLayoutParams(params);
        holder.label.setText((CharSequence) items.get(position));
        convertView.setOnClickListener(rowClickListener);
        return convertView;
    }

    private class HighlightItemClickListener implements android.view.View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Unboxes the Integer position stored under R.id.tag in getView.
            if (itemListener != null)
                itemListener.onHighlightItemClick(v, (int) v.getTag(R.id.tag));
        }
    }
}
