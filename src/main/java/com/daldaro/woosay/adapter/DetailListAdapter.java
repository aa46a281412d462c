/*
 * Builds detail rows from ItemBean entries. Each row shows the decoded subtitle and title, a label
 * made from the school format string, and an avatar loaded from the base path plus an image path
 * derived from the first entry of the author field. A tap on the row container goes to a
 * DetailDialClickListener created per bind, which dials the item's date field. Views are inflated
 * once and reused through a DetailViewHolder tag.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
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
 * description：详细列表适配器
 */
public class DetailListAdapter extends BaseAdapter {

    /**
     * Package-private so DetailDialClickListener can reach it through its owner reference to start
     * the dial activity.
     */
    Context context;
    /**
     * Read by DetailDialClickListener at click time; elements must be ItemBean instances.
     */
    List items;
    /**
     * Joined directly with the converted image path, with no separator added.
     */
    private String imageBaseUrl;
    private ImageLoaderHelper imageLoader;

    public DetailListAdapter(List results, Context ctx, String path){
        context = ctx;
        items = results;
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
        DetailViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.detail_list_layout, null);
            holder = new DetailViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.detail_image);
            // Height is adjusted with ratio 0.12 only when the row is first inflated; recycled
            // rows keep it.
            ViewSizer.setHeightByScreenRatio(context, holder.image, 0.12);
            holder.name = (TextView) convertView.findViewById(R.id.detail_name);
            holder.label = (TextView) convertView.findViewById(R.id.detail_label);
            holder.detail = (TextView) convertView.findViewById(R.id.detail_text);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.detail_container);
            convertView.setTag(holder);
        } else {
            holder = (DetailViewHolder) convertView.getTag();
        }
        //为头像加载图片
        holder.name.setText(Base64Helper.decode(((ItemBean) items.get(position)).getSubtitle()));
        // Only the first element of the split author value names the avatar file.
        String headFiles = (String) TextHelper.splitToList(((ItemBean) items.get(position)).getAuthor()).get(0);
        // Repeated on every bind so a recycled ImageView loads the current row's image.
        imageLoader.displayUrl(
                context,
                imageBaseUrl + TextHelper.toGoWhereStudyImagePath(headFiles),
                holder.image,
                R.color.image_placeholder_gray);
        holder.detail.setText(Base64Helper.decode(((ItemBean) items.get(position)).getTitle()));
        // The item's type fills the R.string.school format string.
        holder.label.setText(String.format(context.getResources().getString(R.string.school), ((ItemBean) items.get(position)).getType()));
        // The listener holds this adapter and the current position, replacing the listener left
        // from the view's earlier position.
        holder.container.setOnClickListener(new DetailDialClickListener(this, position));
        return convertView;
    }
}
