/*
 * Lists TempDetail records and hands the filling of each row to a TempDetailViewHolder. The holder
 * is created with the row's view when the row is first inflated and kept in its tag. getView
 * passes the position on so the holder can alternate row backgrounds. getItemId returns 0 for
 * every row.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.TempDetail;

import java.util.List;

public class TempDetailAdapter extends BaseAdapter {
    Context context;
    private List items;

    public TempDetailAdapter(List items, Context context2) {
        this.items=items;
        this.context = context2;
    }

    /**
     * Casts the raw list entry, so an element that is not a TempDetail throws ClassCastException
     * here.
     */
    public TempDetail getItemAt(int position)
    {
        return (TempDetail)items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TempDetailViewHolder holder;
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_of_temp_detail,parent, false);
            holder = new TempDetailViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (TempDetailViewHolder)view.getTag();
        }
        holder.bind((TempDetail)items.get(position), position);
        return view;
    }
}
