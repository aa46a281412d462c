/*
 * Lists AttendDetail entries. A row is inflated only when no view is given for reuse, and
 * AttendDetailViewHolder binds each entry along with its position. getItem and getAttendDetail
 * return the same cast list entry.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.AttendDetail;

import java.util.List;

public class DailyAttendanceAdapter extends BaseAdapter {

    private List items;
    Context context;

    public DailyAttendanceAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }    public AttendDetail getAttendDetail(int position)
    {
        // Casts the raw list entry; an element of another type throws ClassCastException here.
        return (AttendDetail)items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getAttendDetail(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the list cannot tell rows apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AttendDetailViewHolder viewHolder;
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.attend_detail_item,parent,false);
            // The holder is built from the new view and saved as its tag, so recycled views skip
            // inflation and lookups.
            viewHolder = new AttendDetailViewHolder(this, view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (AttendDetailViewHolder)view.getTag();
        }
        viewHolder.bind(getAttendDetail(position),position);
        return view;
    }
}
