/*
 * Shows TripleBean entries as single text rows, each displaying the entry's second value. One
 * SimpleItemClickListener, built in the constructor, is shared by every row. getView stores each
 * row's position under a keyed tag so that listener can report which row was clicked. Clicks only
 * reach the caller after setItemListener has been called.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.TripleBean;

import java.util.ArrayList;

public class SimpleListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList items;
    private View.OnClickListener clickListener;
    OnSimpleItemClickListener itemListener;
    /**
     * Set once in the constructor. When true, every row gets centred text in the list title color,
     * and because the flag never changes, recycled rows need no reset.
     */
    private boolean showCentered;

    public SimpleListAdapter(Context context, ArrayList items, boolean showCentered) {
        this.context = context;
        this.items = items;
        this.showCentered = showCentered;
        createClickListener();
    }

    private void createClickListener() {
        clickListener = new SimpleItemClickListener(this);
    }

    public void setItemListener(OnSimpleItemClickListener itemListener) {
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
        SimpleViewHolder holder;
        View view;

        if (convertView == null) {
            holder = new SimpleViewHolder(this);

            // inflate layout
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_of_simple_list, null);

            // bind views
            holder.titleView = (TextView) view.findViewById(R.id.one_title);

            // set tag
            view.setTag(holder);
        } else {
            holder = (SimpleViewHolder) convertView.getTag();
            view = convertView;
        }

        // Stored under its own key so it does not replace the holder kept in the plain tag. It is
        // refreshed on every bind so a recycled row reports its new position.
        view.setTag(R.id.padding_horizontal, position);

        TripleBean item = (TripleBean) items.get(position);

        // set center text
        if (showCentered) {
            holder.titleView.setTextColor(context.getResources().getInteger(R.color.list_title_text));
            holder.titleView.setGravity(Gravity.CENTER);
        }

        // fill data
        holder.titleView.setText(item.getSecond());

        // set click listener
        view.setOnClickListener(clickListener);
        return view;
    }
}
