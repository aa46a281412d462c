/*
 * Feeds a grid of cells, one for each ItemBean plus a final cell that shows an add icon and
 * prompt. Each bean cell decodes its Base64 subtitle as the title and loads an image from the
 * server address followed by a path built from the first entry of the split author field. It also
 * shows one of two badge texts depending on the extra field. The image height is set from the
 * screen width only when a cell view is first inflated, so recycled cells keep it.
 */
package com.daldaro.woosay.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageTextAdapter extends BaseAdapter {

    private Context context;

    final String tag = getClass().getSimpleName();

    private com.daldaro.woosay.util.ImageLoaderHelper imageHelper;

    /**
     * Replaced by the constructor's list; this ArrayList is only the field's initial value.
     */
    List items = new ArrayList();

    public ImageTextAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
        imageHelper = new com.daldaro.woosay.util.ImageLoaderHelper();

    }

    /**
     * One more than the item count, for the trailing add cell: 4 items give 5 cells and 0 give 1.
     */
    @Override
    public int getCount() {
        assert items != null;
        return items.size() + 1;
    }

    /**
     * Returns the position itself rather than the bean.
     */
    @Override
    public Object getItem(int pos) {
        return pos;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            holder = new GridViewHolder(this);
            convertView = View.inflate(context,
                    R.layout.grid_item_safezone_content, null);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.grid_item_image);
            holder.badge = (TextView) convertView
                    .findViewById(R.id.grid_item_badge);
            // The context is cast to Activity to read the screen size, so this adapter needs an
            // Activity context.
            int[] size = com.daldaro.woosay.util.AppUtils
                    .getScreenSize((Activity) context);
            // The height comes from (screen width minus 10) divided by 2.5, truncated: a 1080-wide
            // screen gives 1070 / 2.5 = 428.
            ViewGroup.LayoutParams params = holder.image.getLayoutParams();

            // 根据宽度和比例 重新设置ImageView的高度
            params.height = (int) ((size[0] - 10) / 2.5);
            holder.image.setLayoutParams(params);
            holder.title = (TextView) convertView
                    .findViewById(R.id.grid_item_title);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        // Positions at or past the item count, which given getCount means only the last one,
        // become the add cell with its badge hidden.
        if (items == null || pos >= items.size()) {
            // the last one is 'add'
            holder.title.setText(context.getResources().getString(
                    R.string.go_where_study_input_teacher_phone_title));
            holder.badge.setVisibility(View.GONE);
            imageHelper.displayDrawable(context, holder.image,
                    R.drawable.goto_where_study_add);
        } else {
            ItemBean bean = (ItemBean) items.get(pos);
            // The subtitle is stored Base64-encoded and decoded for display.
            String subTitle = Base64Helper.decode(bean.getSubtitle());
            holder.title.setText(subTitle);
            // Only the first element of the split author string builds the image path, so that
            // element must exist.
            List temp = TextHelper.splitToList(bean.getAuthor());
            String path = TextHelper.toGoWhereStudyImagePath((String) temp
                    .get(0));
            // The full address is the application's server address followed by the built path,
            // with a gray placeholder while it loads.
            String url = WooSayApplication.getInstance().getServerAddress()
                    + path;

            imageHelper.displayUrl(context, url ,
                    holder.image, R.color.image_placeholder_gray);

            // Only the exact, case-sensitive string True picks the existing badge; any other value
            // picks the new badge, and the badge is visible either way.
            String status = bean.getExtra();
            if (status.equals("True")) {
                holder.badge.setVisibility(View.VISIBLE);
                holder.badge.setText(context.getResources().getString(
                        R.string.go_where_study_badge_existed));
            } else {
                holder.badge.setVisibility(View.VISIBLE);
                holder.badge.setText(context.getResources().getString(
                        R.string.go_where_study_badge_new));
            }
        }
        return convertView;
    }

}
