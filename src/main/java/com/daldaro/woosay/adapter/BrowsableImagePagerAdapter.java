/*
 * Supplies a ViewPager with one inflated image page for each entry in urls, loading each picture
 * through ImageLoaderHelper from baseUrl plus the entry. instantiateItem creates and adds each
 * page, and destroyItem removes it, with the page view itself used as the key object. Pages are
 * clickable unless the hosting context's class name contains AboutSchoolActivity. A click opens
 * the browse activity with the full converted URL list, the index last set through setIndex, and
 * the title.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.TextHelper;
import com.galleno.imagechooser.ui.ImageBrowseActivity;

import java.util.ArrayList;

public class BrowsableImagePagerAdapter extends PagerAdapter {

    /**
     * Starting page handed to the browse activity; it stays 0 until setIndex is called, and paging
     * does not change it.
     */
    int index;
    Context context;
    ArrayList urls;
    String title;
    /**
     * The constructor always replaces this default with its own argument.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    private String baseUrl;
    private ImageLoaderHelper imageLoader;
    /**
     * Refers only to the image of the most recently instantiated page, because each
     * instantiateItem call reassigns it.
     */
    private ImageView imageView;

    public BrowsableImagePagerAdapter(Context context, ArrayList urls, String baseUrl, ImageView.ScaleType scaleType, String title){
        this.context = context;
        this.urls = urls;
        this.baseUrl = baseUrl;
        this.scaleType = scaleType;
        this.title = title;
        imageLoader = new ImageLoaderHelper();
    }

    /**
     * Copies the array into a new list in the same order, because the intent extra takes an
     * ArrayList.
     */
    private ArrayList buildUrlList(String[] items){
        ArrayList list = new ArrayList<>();
        for (String str: items)
            list.add(str);
        return list;
    }

    /**
     * Builds each full URL exactly as the clickable branch of instantiateItem does, so the browser
     * shows the same pictures the pager loads.
     */
    private String[] buildUrlArray(ArrayList items){
        String[] urlArray = new String[items.size()];
        for (int i=0;i<urlArray.length;i++)
            urlArray[i] = baseUrl + TextHelper.toUploadImagePath((String) items.get(i));
        return urlArray;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        View imageLayout = LayoutInflater.from(context).inflate(R.layout.image_pager_item, viewGroup, false);
        assert imageLayout != null;
        imageView = (ImageView) imageLayout.findViewById(R.id.image);
        // AboutSchoolActivity 中的图片不可点击浏览，路径也不做转换
        if(!context.getClass().getName().contains("AboutSchoolActivity")) {
            imageView.setOnClickListener(new OpenBrowserClickListener());
            imageView.setScaleType(scaleType);
            imageLoader.displayUrl(context, baseUrl + TextHelper.toUploadImagePath((String) urls.get(position)), imageView, R.color.image_placeholder_gray);
        } else {
            // Here the raw entry is appended to baseUrl without TextHelper conversion, and no
            // click listener or scale type is set.
            imageLoader.displayUrl(
                    context,
                    baseUrl + (String) urls.get(position),
                    imageView,
                    R.color.image_placeholder_gray);
        }
        // The same view is returned as the key that isViewFromObject compares and destroyItem
        // removes.
        viewGroup.addView(imageLayout, 0);
        return imageLayout;
    }

    public void setIndex(int i){
        index = i;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    private class OpenBrowserClickListener implements android.view.View.OnClickListener{
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, ImageBrowseActivity.class);
            // The list is rebuilt from urls on every click, so it reflects the list's current
            // contents.
            intent.putStringArrayListExtra("extra_images", buildUrlList(buildUrlArray(urls)));
            intent.putExtra("extra_index", index);
            intent.putExtra("load_net_work", true);
            intent.putExtra("no_selected",true);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }
}
