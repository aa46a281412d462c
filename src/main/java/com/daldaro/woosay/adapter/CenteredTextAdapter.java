/*
 * Binds a list of StringPair items to reused school_item rows, showing each pair's second value in
 * one TextView. When the centered flag is set, the label is also recolored and centered. A single
 * shared click listener is attached to every row. On a tap it reads the position that getView
 * stored under R.id.tag and forwards it to the CenteredItemCallback given to setItemListener. The
 * callback is read at click time, so it can be set after construction; without one, taps do
 * nothing.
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
import com.daldaro.woosay.bean.StringPair;

import java.util.ArrayList;

/**
 * description：居中文本适配器
 */
public class CenteredTextAdapter extends BaseAdapter {

    private Context context;
    /**
     * Raw list; every element must be a StringPair, or the cast in getView throws
     * ClassCastException.
     */
    private ArrayList items;
    /**
     * Fixed for the adapter's life because only the constructor sets it; when true, each label is
     * recolored and centered in its RelativeLayout parent.
     */
    private boolean centered;
    /**
     * One instance serves all rows, because the position comes from the clicked row's tag rather
     * than from the listener.
     */
    private android.view.View.OnClickListener rowClickListener;
    CenteredItemCallback itemListener;

    public CenteredTextAdapter(Context context, ArrayList items, boolean centered) {
        this.context = context;
        this.items = items;
        this.centered = centered;
        initClickListener();
    }

    private void initClickListener(){
        rowClickListener = new CenteredItemClickListener();
    }

    public void setItemListener(CenteredItemCallback itemListener){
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
        CenteredViewHolder holder;
        // The holder is built only when a row is first inflated; recycled rows get it back from
        // the view tag.
        if (null == convertView) {
            holder = new CenteredViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.school_item, null);
            holder.label = (TextView) convertView.findViewById(R.id.textview_content);
            convertView.setTag(holder);
        } else {
            holder = (CenteredViewHolder) convertView.getTag();
        }
        // Rewritten on every bind because a recycled view moves between positions; the click
        // listener relies on this key being current.
        convertView.setTag(R.id.tag, position);
        if (centered) {
            holder.label.setTextColor(context.getResources().getInteger(R.color.deep_gray));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.label.setLayoutParams(params);
        }
        holder.label.setText(((StringPair) items.get(position)).getSecond());
        convertView.setOnClickListener(rowClickListener);
        return convertView;
    }

    private class CenteredItemClickListener implements android.view.View.OnClickListener{

        @Override
        public void onClick(View v) {
            // The position is the boxed Integer set under R.id.tag in getView, unboxed by the
            // cast.
            if (itemListener != null)
                itemListener.onCenteredItemClick(v, (int) v.getTag(R.id.tag));
        }
    }
}
