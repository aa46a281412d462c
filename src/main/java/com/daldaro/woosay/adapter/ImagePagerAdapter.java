/*
 * Supplies ViewPager pages as ImageViews that show either a remote image for each url entry, with
 * urlPrefix placed before it, or, when there are no urls, one of two bundled placeholder
 * drawables. resIds holds those placeholders; it sets the page count only when urls is null or
 * empty, and otherwise gives the loading placeholder for the first two positions. instantiateItem
 * takes a view from recycledViews when one is queued and otherwise builds a new ImageView.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldaro.woosay.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class ImagePagerAdapter extends PagerAdapter {
    protected Context context;
    private ArrayList resIds = null;
    private Queue recycledViews = null;
    private String urlPrefix = "";
    private ArrayList urls = null;
    private com.daldaro.woosay.util.ImageLoaderHelper imageHelper = null;

    public ImagePagerAdapter(Context context, String urlPrefix, ArrayList urls) {
        // Keeps the application context instead of the passed one; the other constructor keeps the
        // passed context and sets no prefix.
        this.context = context.getApplicationContext();
        resIds = new ArrayList();
        recycledViews = new LinkedList();
        this.urlPrefix = urlPrefix;
        this.urls = urls;
        imageHelper = new com.daldaro.woosay.util.ImageLoaderHelper();
        initPlaceholders();
    }

    public ImagePagerAdapter(Context context, ArrayList urls) {
        this.context = context;
        resIds = new ArrayList();
        recycledViews = new LinkedList();
        this.urls = urls;
        imageHelper = new com.daldaro.woosay.util.ImageLoaderHelper();
        initPlaceholders();
    }

    /**
     * Index 0 is the vertical default and index 1 the horizontal one; with no urls, getCount
     * reports these two as the pages.
     */
    private void initPlaceholders() {
        resIds.add(Integer.valueOf(R.drawable.img_default_vertical));
        resIds.add(Integer.valueOf(R.drawable.img_default_horizontal));

    }

    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = null;
        // 先判断是否请求了回收，如果请求了回收就从recycledViews中取一个View
        // 如果没有请求回收，则需要自己手动实例化一个View，通过new 的方法
        if (!recycledViews.isEmpty()) {
            iv = (ImageView) recycledViews.remove();
        } else {
            try {
                iv = new ImageView(context);
                // New views fill the width, wrap the height, crop to center and start with the
                // vertical default as background.
                iv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setBackgroundResource(R.drawable.img_default_vertical);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Default placeholder, replaced by the position's resIds entry only when one exists. With
        // 5 urls, position 0 uses the vertical image, 1 the horizontal one, and 2 to 4 the
        // vertical one.
        int resId = R.drawable.img_default_vertical;
        if (this.urls != null && this.urls.size() > 0) {
            if (resIds.size() > position) {
                try {
                    // 计算出和position相对应的图片的ID
                    resId = (Integer) resIds.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Remote case: the address is urlPrefix followed by the entry at this position, with
            // resId as placeholder.
            imageHelper.displayUrlWithSize(context, this.urlPrefix
                    + this.urls.get(position), iv, resId, 0, 0);
        } else {
            // With no urls the position indexes resIds directly; getCount is 2 here, so positions
            // 0 and 1 map to the two placeholders.
            try {
                // 计算出和position相对应的图片的ID
                resId = (Integer) resIds.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            imageHelper.displayDrawableWithSize(context, iv, resId, 0, 0);
        }

        // Inserts the page at index 0 of the container.
        container.addView(iv, 0);
        // 返回一个对象，这个对象表明了PagerAdapter适配器选择哪个对象放在当前的ViewPager中
        return iv;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        // 删除页
        container.removeView((ImageView) object);
    }

    /**
     * The page object is the ImageView itself, so identity comparison matches a page to its view.
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The url count when any urls exist, else the two placeholders: 3 urls give 3, and null or
     * empty gives 2.
     */
    public int getCount() {
        int count = resIds.size();
        if (this.urls != null && this.urls.size() > 0) {
            count = this.urls.size();
        }
        return count;
    }

}
