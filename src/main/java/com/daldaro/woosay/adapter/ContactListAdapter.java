/*
 * Builds contact rows from ItemBean entries. Each row shows the decoded subtitle and title, the
 * remark, a label made from the school format string, and an avatar. The avatar is loaded from the
 * base path joined with an image path derived from the first entry of the author field. Tapping a
 * row's container opens the phone dialer prefilled with the item's date field, through a listener
 * that captures the row position at bind time. Views are inflated once and reused through a
 * ContactViewHolder tag.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.TextHelper;
import com.daldaro.woosay.util.ViewSizer;

import java.util.List;

/**
 * description：通讯录适配器
 */
public class ContactListAdapter extends BaseAdapter {

    Context context;
    List items;
    /**
     * Prefix joined directly to the converted image path; no separator is inserted between them.
     */
    private String imageBaseUrl;
    /**
     * One loader instance serves every row of this adapter.
     */
    private ImageLoaderHelper imageLoader;

    public ContactListAdapter(List result, Context ctx, String path){
        context = ctx;
        items = result;
        imageBaseUrl = path;
        imageLoader = new ImageLoaderHelper();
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
        ContactViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.contact_layout, null);
            holder = new ContactViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.item_image);
            // Height is adjusted with ratio 0.12 only when the row is first inflated; recycled
            // rows keep that size.
            ViewSizer.setHeightByScreenRatio(context, holder.image, 0.12);
            holder.name = (TextView) convertView.findViewById(R.id.hysj_name);
            holder.label = (TextView) convertView.findViewById(R.id.subject3);
            holder.detail = (TextView) convertView.findViewById(R.id.week_no2);
            holder.extra = (TextView) convertView.findViewById(R.id.week_no3);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.match_item_container2);
            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }
        //为头像加载图片
        holder.name.setText(Base64Helper.decode(((ItemBean) items.get(position)).getSubtitle()));
        // Only the first element of the split author value is used to build the avatar path.
        String headFiles = (String) TextHelper.splitToList(((ItemBean) items.get(position)).getAuthor()).get(0);
        // Called on every bind so a recycled ImageView is pointed at the current row's URL;
        // R.color.image_placeholder_gray is passed as the last argument.
        imageLoader.displayUrl(
                context,
                imageBaseUrl + TextHelper.toGoWhereStudyImagePath(headFiles),
                holder.image,
                R.color.image_placeholder_gray);
        holder.detail.setText(Base64Helper.decode(((ItemBean) items.get(position)).getTitle()));
        holder.extra.setText(((ItemBean) items.get(position)).getRemark());
        // The item's type is substituted into the R.string.school format string.
        holder.label.setText(String.format(context.getResources().getString(R.string.school), ((ItemBean) items.get(position)).getType()));
        // A new listener is made on every bind and captures this position, replacing the listener
        // left from the view's previous position.
        holder.container.setOnClickListener(new DialClickListener(position));
        return convertView;
    }

    private class DialClickListener implements android.view.View.OnClickListener{

        private final int position;

        DialClickListener(int position){
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The number is the item's date field appended to a tel: URI; it is read from the list
            // at click time, so it reflects the list contents then.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(new StringBuilder("tel:").append(((ItemBean) items.get(position)).getDate()).toString()));
            // NEW_TASK lets startActivity run when context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
