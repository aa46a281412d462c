/*
 * Backs a list of Lesson rows, each with a title and a thumbnail, and can show a lazily built
 * StatusView footer at the last position. The first getView that needs the footer creates it,
 * stores it in a field and reuses it after that. Footer clicks go through FooterClickListener to
 * the listener given to setFooterClickListener. setFooterStatus has no effect until the footer
 * exists. The context must be an Activity, because row and footer sizing cast it to one.
 */
package com.daldaro.woosay.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.StatusView;
import com.daldaro.woosay.dao.Lesson;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.TextHelper;

import java.util.ArrayList;

public class ItemAdapter extends BaseAdapter
{
    private Context context;
    private ImageLoaderHelper imageLoader;
    private StatusView footerView;
    private boolean footerVisible = false;
    /**
     * Starts empty, so a null list passed to the constructor still gives a count of zero. A
     * non-null list is kept by reference.
     */
    private ArrayList items = new ArrayList();
    /**
     * Package-private so FooterClickListener can read it at click time, so a listener set after
     * the footer is built still takes effect.
     */
    View.OnClickListener clickListener;

    public ItemAdapter(ArrayList items, Context context)
    {
        if (items != null)
        {
            this.items = items;
        }

        this.context = context;
        imageLoader = new ImageLoaderHelper();
    }

    /**
     * Before getView has built the footer, the status is dropped and not kept for later.
     */
    public void setFooterStatus(int status)
    {
        if (footerView != null)
        {
            footerView.setStatus(status);
        }
    }

    public void setFooterClickListener(View.OnClickListener listener)
    {
        clickListener = listener;
    }

    public void setFooterVisible(boolean visible)
    {
        footerVisible = visible;
    }

    public boolean isFooterVisible()
    {
        return footerVisible;
    }

    public StatusView getFooter()
    {
        return footerView;
    }

    /**
     * A null entry gives an empty string. An index out of range still throws from the list.
     */
    public String getLessonId(int position)
    {
        return items.get(position) != null?((Lesson)items.get(position)).getLessonId():"";
    }

    public String getPlayUrl(int position)
    {
        return ((Lesson)items.get(position)).getPlayUrl();
    }

    public String getTitle(int position)
    {
        return ((Lesson)items.get(position)).getTitle();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // While the footer is visible, the last position shows the footer instead of that item's
        // row. With three items, position 2 becomes the footer.
        if ((footerVisible) && (position == items.size() - 1))
        {
            if (footerView == null)
            {
                footerView = new StatusView(parent.getContext());
                // Width is the display width in pixels and -2 is the wrap-content constant. The
                // cast throws ClassCastException when the context is not an Activity.
                android.widget.AbsListView.LayoutParams params = new android.widget.AbsListView.LayoutParams(this.getScreenWidth((Activity)this.context), -2);
                footerView.setLayoutParams(params);
                footerView.setOnClickListener(new FooterClickListener(this));
            }
            // Runs each time the footer position is bound, so a status set earlier through
            // setFooterStatus is replaced whenever the footer is drawn again.
            setFooterStatus(1);
            convertView = footerView;

        }
        else
        {
            ItemViewHolder holder;
            // the footer view is never reused as a normal row
            if ((convertView == null)||(convertView == footerView))
            {
                convertView = LayoutInflater.from(context).inflate(R.layout.lesson_item, parent, false);
                holder = new ItemViewHolder(this);
                holder.titleView = (TextView) convertView.findViewById(R.id.lesson_title);
                holder.thumbnail = (ImageView) convertView.findViewById(R.id.lesson_image);

                // Thumbnail size comes from the screen width. For a width of 1080, (1080 - 41) /
                // 3.625 gives height 286 and (1080 - 41) / 3.21 gives width 323 after truncation.
                // This sizing only runs on newly inflated rows.
                int[] screen = com.daldaro.woosay.util.AppUtils.getScreenSize((Activity) context);
                ((android.view.ViewGroup.LayoutParams) (holder.thumbnail.getLayoutParams())).height = (int) ((int) ((double) (screen[0] - 41) / 3.625D));
                ((android.view.ViewGroup.LayoutParams) (holder.thumbnail.getLayoutParams())).width = (int) ((int) ((double) (screen[0] - 41) / 3.210000000000000D));
                holder.thumbnail.setLayoutParams(holder.thumbnail.getLayoutParams());

                convertView.setTag(holder);

            }
            else
            {
                holder = (ItemViewHolder) convertView.getTag();
            }

            holder.titleView.setText(((Lesson)items.get(position)).getTitle());
            // fetch thumbnail
            imageLoader.displayUrl(context, TextHelper.toSchoolLessonImagePath(((Lesson)items.get(position)).getImagePath()), holder.thumbnail, R.drawable.lesson_image_default);
        }
        return convertView;
    }

    /**
     * Reads the default display's width in pixels through the Activity's window manager.
     */
    private int getScreenWidth(Activity activity)
    {
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }
}
