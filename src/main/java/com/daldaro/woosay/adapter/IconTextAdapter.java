/*
 * Shows each IconItem's summary with its icon drawn above the text in a single TextView. Rows are
 * inflated once and then reused through an IconTextViewHolder tag. The currentHolder field is
 * overwritten on each getView, so it holds the holder of the most recently bound row.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.IconItem;

import java.util.ArrayList;

/**
 * description：图标和文本适配器
 */
public class IconTextAdapter extends BaseAdapter {

    private Context context;
    private ArrayList items;
    /**
     * Overwritten on every getView call, so it only ever holds the most recently bound row's
     * holder.
     */
    IconTextViewHolder currentHolder = null;

    public IconTextAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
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
        if (null == convertView) {
            currentHolder = new IconTextViewHolder(this);
            // Inflating against parent without attaching lets the root take layout params from the
            // parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.icon_layout, parent, false);
            currentHolder.label = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(currentHolder);
        } else {
            currentHolder = (IconTextViewHolder) convertView.getTag();
        }
        IconItem item = (IconItem) items.get(position);
        currentHolder.label.setText(item.getSummary());
        // The icon is placed on top; passing null for the other sides clears them, and re-setting
        // on every bind replaces a recycled row's old icon.
        currentHolder.label.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
        return convertView;
    }
}
