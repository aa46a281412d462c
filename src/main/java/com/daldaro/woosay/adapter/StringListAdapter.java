/*
 * Binds a list of CharSequence values to school_item rows, with one TextView per row and no extra
 * styling. One shared click listener reads the row position stored under R.id.tag during getView.
 * It passes that position to the ItemClickCallback set through setItemListener. The callback is
 * looked up at click time; if none is set, taps do nothing.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldaro.woosay.R;

import java.util.ArrayList;

/**
 * description：字符串适配器
 */
public class StringListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Elements must be CharSequence values, because getView casts each one directly.
     */
    private ArrayList items;
    /**
     * Shared by all rows because each row's position is carried in its tag.
     */
    private android.view.View.OnClickListener rowClickListener;
    ItemClickCallback itemListener;

    public StringListAdapter(Context context, ArrayList items){
        this.context = context;
        this.items = items;
        initClickListener();
    }

    private void initClickListener(){
        rowClickListener = new StringItemClickListener();
    }

    public void setItemListener(ItemClickCallback itemListener){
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
        StringViewHolder holder;
        if (convertView == null) {
            holder = new StringViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.school_item, null);
            holder.label = (TextView) convertView.findViewById(R.id.textview_content);
            convertView.setTag(holder);
        } else {
            holder = (StringViewHolder) convertView.getTag();
        }
        // Refreshed on every bind so a recycled row reports its current position when tapped.
        convertView.setTag(R.id.tag, position);
        CharSequence text = (CharSequence) items.get(position);
        holder.label.setText(text);
        convertView.setOnClickListener(rowClickListener);
        return convertView;
    }

    private class StringItemClickListener implements android.view.View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Unboxes the Integer position stored under R.id.tag in getView.
            if (itemListener != null)
                itemListener.onItemClick(v, (int) v.getTag(R.id.tag));
        }
    }
}
