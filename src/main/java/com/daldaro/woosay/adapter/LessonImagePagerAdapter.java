/*
 * Pages through StudyLessonBean entries in a ViewPager, with one lesson_samples layout per page.
 * Each page loads the bean's classroom value, converted by TextHelper.toSchoolLessonImagePath, as
 * its image. Each page is added at index 0 of the container. The returned layout is the key object
 * that isViewFromObject compares and destroyItem removes.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.StudyLessonBean;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.TextHelper;

import java.util.List;

public class LessonImagePagerAdapter extends android.support.v4.view.PagerAdapter {
    private Context context;
    private List images;
    private ImageLoaderHelper imageLoader;

    /**
     * Refers only to the image of the page instantiated last, because each instantiateItem call
     * reassigns it.
     */
    private ImageView currentImage;


    public LessonImagePagerAdapter(List images, Context context) {
        this.images = images;
        this.context = context;

        this.imageLoader = new ImageLoaderHelper();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.lesson_samples, container, false);
        assert layout != null;
        currentImage = (ImageView) layout.findViewById(R.id.current_image);

        // The image path comes from getClassroom, with no base URL prefix added here.
        imageLoader.displayUrl(context, TextHelper.toSchoolLessonImagePath(((StudyLessonBean) images.get(position)).getClassroom()), currentImage, R.color.image_placeholder_gray);

        // Adding at index 0 puts the new page first among the container's children.
        container.addView(layout, 0);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

}
