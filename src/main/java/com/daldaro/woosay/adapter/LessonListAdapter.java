/*
 * Shows Lesson entries as rows with a sized thumbnail, a title and an action button, and reuses
 * rows through LessonViewHolder. Each bind stores the row position on the button and attaches a
 * LessonClickListener. That listener reads the position back, writes lessonType on this adapter
 * and starts the matching study screen. lessonType, context and lessons are package-private so the
 * listener can reach them. The context must be an Activity because thumbnail sizing casts it.
 */
package com.daldaro.woosay.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.Lesson;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.ArrayList;

public class LessonListAdapter extends BaseAdapter {
    String lessonType; //课程的类别：语文课还是普通课
    Context context;
    /**
     * Kept by reference as passed in. A null list makes getCount throw a NullPointerException.
     */
    ArrayList lessons;
    private ImageLoaderHelper imageLoader;

    public LessonListAdapter(ArrayList lessons, Context context) {
        this.context = context;
        this.lessons = lessons;
        this.imageLoader = new ImageLoaderHelper();
    }

    public String getLessonId(int position)
    {
        return ((Lesson) lessons.get(position)).getLessonId();
    }

    public String getPlayUrl(int position)
    {
        return ((Lesson) lessons.get(position)).getPlayUrl();
    }

    public String getTitle(int position)
    {
        return ((Lesson) lessons.get(position)).getTitle();
    }

    @Override
    public int getCount() {
        return lessons.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LessonViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.lesson_courses_list_item, parent, false);
            holder = new LessonViewHolder(this);
            assert view != null;
            holder.thumbnail = (ImageView) view.findViewById(R.id.course_img);
            holder.titleView = (TextView) view.findViewById(R.id.course_title);
            holder.subtitleView = (TextView) view.findViewById(R.id.course_title_children);
            holder.detailView = (TextView) view.findViewById(R.id.course_time);
            holder.actionButton = (Button) view.findViewById(R.id.course_action);

            // For a screen width of 1080, (1080 - 41) / 4.625 gives height 224 and (1080 - 41) /
            // 3.571 gives width 290 after truncation. Sizing only runs when a row is first
            // inflated.
            int[] screen = com.daldaro.woosay.util.AppUtils.getScreenSize((Activity) context);
            ( holder.thumbnail.getLayoutParams()).height = (int)(float)((int)(float)(screen[0]-41)/4.625);
            ( holder.thumbnail.getLayoutParams()).width = (int)(float)((int)(float)(screen[0]-41)/3.571);
            holder.thumbnail.setLayoutParams(holder.thumbnail.getLayoutParams());
            view.setTag(holder);
        } else {
            holder = (LessonViewHolder) view.getTag();
        }

        // the button tag has to follow the row's current position on recycled views
        holder.actionButton.setTag(position);
        // A new listener is attached on every bind. It reads the position from the button tag at
        // click time and does not capture it here.
        holder.actionButton.setOnClickListener(new LessonClickListener(this));

        // fill view data
        holder.titleView.setText(((Lesson) lessons.get(position)).getTitle());
        holder.subtitleView.setText(((Lesson) lessons.get(position)).getTitle());

        // fetch thumbnail
        imageLoader.displayUrl(context, ((Lesson) lessons.get(position)).getImagePath(), holder.thumbnail, R.color.image_placeholder_gray);
        return view;
    }
}
