/*
 * Feeds the city list view and answers side-bar lookups by treating each sort letter's character
 * code as a section number. getView shows a letter header only on the first row of each letter
 * group, which depends on the list being sorted by CityComparator beforehand.
 */
package com.daldaro.woosay.citylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.daldaro.woosay.R;

import java.util.List;

/**
 * 城市ListView适配器
 */
public class CityListAdapter extends BaseAdapter implements SectionIndexer {
    private Context context = null;
    private List cities = null;

    public CityListAdapter(Context context, List cities) {
        this.context = context;
        this.cities = cities;
    }

    /**
     * Replaces the shown list, used by search filtering, and redraws the view.
     */
    public void setCities(List cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.cities.size();
    }

    @Override
    public Object getItem(int pos) {
        return this.cities.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Scans linearly for the first city whose uppercased sort letter has this character code,
     * returning -1 when no city has it; for example section 66 ('B') returns the index of the
     * first "B" city.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (((City) cities.get(i)).getSortLetter().toUpperCase()
                    .charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the raw character code of the sort letter, e.g. "A" gives 65, so it pairs with
     * getPositionForSection.
     */
    @Override
    public int getSectionForPosition(int pos) {
        return ((City) cities.get(pos)).getSortLetter()
                .charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int pos, View layout, ViewGroup parent) {
        ViewHolder holder;
        final City mContent = (City) cities.get(pos);
        // A recycled row already carries its ViewHolder in the tag, so findViewById runs only for
        // newly inflated rows.
        if (layout == null) {
            holder = new ViewHolder();
            layout = LayoutInflater.from(this.context).inflate(R.layout.item_city, null);
            holder.nameView = (TextView) layout
                    .findViewById(R.id.city_name);
            holder.letterView = (TextView) layout
                    .findViewById(R.id.city_letter);
            layout.setTag(holder);
        } else {
            holder = (ViewHolder) layout.getTag();
        }

        int section = getSectionForPosition(pos);

        // Rows A-Anqing, A-Anyang, B-Beijing: at pos 1 the section is 65 and the first position
        // for 65 is 0, so the header is hidden; at pos 2 it is shown. The scan runs for every row
        // drawn.
        if (pos == getPositionForSection(section)) {
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(mContent.getSortLetter());
        } else {
            holder.letterView.setVisibility(View.GONE);
        }

        // Cities with a null or empty name get a hidden name view, so such a row shows at most its
        // letter header.
        if (mContent != null && mContent.getCityName() != null && mContent.getCityName().length() > 0) {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(mContent.getCityName());
        } else {
            holder.nameView.setVisibility(View.GONE);
        }

        return layout;
    }
}
