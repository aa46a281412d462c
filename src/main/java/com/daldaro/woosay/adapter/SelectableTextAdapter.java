/*
 * Binds IconItem summaries to reused school_item rows, recoloring and centering each label when
 * the centered flag is set. Every row shares one click listener. On a tap it reads the position
 * stored under R.id.tag during getView and hands it to the SelectableItemCallback set through
 * setItemListener. The callback is looked up at click time; when none is set, taps are ignored.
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
import com.daldaro.woosay.bean.IconItem;

import java.util.ArrayList;

/**
 * description：文本适配器
 */
public class SelectableTextAdapter extends BaseAdapter{

    private Context context;
    /**
     * Elements must be IconItem instances for the cast in getView.
     */
    private ArrayList items;
    /**
     * Only the constructor sets this flag, so every row of one adapter gets the same styling
     * choice.
     */
    private boolean centered;
    /**
     * One listener for all rows, since each row's position travels in its own tag.
     */
    private android.view.View.OnClickListener rowClickListener;
    SelectableItemCallback itemListener;

    public SelectableTextAdapter(Context context, ArrayList items, boolean centered) {
        this.context = context;
        this.items = items;
        this.centered = centered;
        initClickListener();
    }

    private void initClickListener(){
        rowClickListener = new SelectableItemClickListener();
    }

    public void setItemListener(SelectableItemCallback itemListener){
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
        SelectableTextViewHolder holder;
        // The holder is created only on first inflation and recovered from the view tag on reuse.
        if (null == convertView) {
            holder = new SelectableTextViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.school_item, null);
            holder.label = (TextView) convertView.findViewById(R.id.textview_content);
            convertView.setTag(holder);
        } else {
            holder = (SelectableTextViewHolder) convertView.getTag();
        }
        // Set on every bind because recycled views change position; the click listener reads this
        // key.
        convertView.setTag(R.id.tag, position);
        // Only applied when centered, so an uncentered adapter leaves the layout's own label
        // styling in place.
        if (centered) {
            holder.label.setTextColor(context.getResources().getInteger(R.color.deep_gray));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.label.setLayoutParams(params);
        }
        holder.label.setText(((IconItem) items.get(position)).getSummary());
        convertView.setOnClickListener(rowClickListener);
        return convertView;
    }

    private class SelectableItemClickListener implements android.view.View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Unboxes the Integer position stored under R.id.tag in getView.
            if (itemListener != null)
                itemListener.onSelectableItemClick(v, (int) v.getTag(R.id.tag));
        }
    }
}
