/*
 * Builds ViewPager cards for StudyLessonBean entries, one card per entry. Each card has a main
 * text from getStartTime, a secondary text that joins getTeacherName with a Base64-decoded
 * getEndTime, and an image whose path comes from getClassroom. Card and secondary backgrounds
 * cycle through three colors by position modulo 3. Clicking either text goes through
 * SpeakClickListener to the shared TtsSpeaker. Each page is inflated fresh in instantiateItem and
 * removed in destroyItem, and no state is saved.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.StudyLessonBean;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.TextHelper;
import com.daldaro.woosay.util.TtsSpeaker;

import java.util.ArrayList;

public class TextPagerAdapter extends android.support.v4.view.PagerAdapter {
    private Context context;
    private ArrayList items;
    private ImageLoaderHelper imageLoader;
    private TtsSpeaker speaker;

    public TextPagerAdapter(ArrayList items, Context context, TtsSpeaker speaker) {
        this.items = items;
        this.context = context;
        this.speaker = speaker;
        this.imageLoader = new ImageLoaderHelper();
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. 40 dp at density 2.0 gives 80.5,
     * truncated to 80, and at density 1.5 gives 60.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Appends to whatever text the view already holds, so it should run once per freshly inflated
     * view, as instantiateItem does. The typeface is loaded from assets on every call.
     */
    private void appendSpannedText(TextView v, int position) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/DroidSans.ttf");
        v.setTypeface(typeface);

        CharSequence targetString = ((StudyLessonBean) items.get(position)).getTeacherName();
        String secondaryString = ((StudyLessonBean) items.get(position)).getEndTime();
        // First String = Bold, Big
        SpannableString first = new SpannableString(targetString);
        // Both spans cover the whole name, making it bold at 40 dp converted to pixels.
        first.setSpan(new StyleSpan(Typeface.BOLD), 0, targetString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        first.setSpan(new AbsoluteSizeSpan(dpToPx(context, 40)), 0, targetString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.append(first);

        //返回的是base64位编码的英文标注
        // Second String = small
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and the catch
            // below logs it, leaving only the name in the view. The decoded bytes become text in
            // the platform default charset.
            String second = "\n\n[" + new String(Base64.decode(secondaryString, Base64.DEFAULT)) + "]";
            SpannableString italic = new SpannableString(second);
            italic.setSpan(new AbsoluteSizeSpan(dpToPx(context, 18)), 0, second.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            v.append(italic);
        }catch(IllegalArgumentException e){
            Log.e("英标字体处理出异常===",e.toString());
        }
    }

    private void applyCardColor(View v, int color) {
        View layer1 = v.findViewById(R.id.layer_1);
        View layer2 = v.findViewById(R.id.layer_2);
        View layer3 = v.findViewById(R.id.layer_3);
        View layer4 = v.findViewById(R.id.layer_4);
        // render background
        GradientDrawable shape = new GradientDrawable();
        // The radius is in pixels, and the same drawable instance is set on all four layer views.
        shape.setCornerRadius(20);
        shape.setColor(color);
        layer1.setBackgroundDrawable(shape);
        layer2.setBackgroundDrawable(shape);
        layer3.setBackgroundDrawable(shape);
        layer4.setBackgroundDrawable(shape);

        // render source
        View src_layer1 = v.findViewById(R.id.src_layer_1);
        View src_layer2 = v.findViewById(R.id.src_layer_2);
        View src_layer3 = v.findViewById(R.id.src_layer_3);
        View src_layer4 = v.findViewById(R.id.src_layer_4);

        // The src layers get the same color as a flat fill without rounded corners.
        src_layer1.setBackgroundColor(color);
        src_layer2.setBackgroundColor(color);
        src_layer3.setBackgroundColor(color);
        src_layer4.setBackgroundColor(color);

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position % 3 picks the color, so positions 0, 3 and 6 share the first entry and position
        // 4 uses the second.
        int[] cardColors = {0xff71bff1, 0xfff6a6bd, 0xffa8cd7a};
        int[] bgColors = {0xffb5daf4, 0xfffcd3df, 0xffd8f9be};

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.item_of_lessonsample, container, false);
        assert layout != null;

        // render Chinese text
        TextView mainText = (TextView) layout.findViewById(R.id.select_text);
        mainText.setText(((StudyLessonBean) items.get(position)).getStartTime());
        mainText.setBackgroundColor(Color.WHITE);

        // render English text
        TextView secondaryText = (TextView) layout.findViewById(R.id.header_two);
        appendSpannedText(secondaryText, position);
        secondaryText.setBackgroundColor(bgColors[position % 3]);

        //图片相关
        ImageView image = (ImageView) layout.findViewById(R.id.person_image);

        image.setBackgroundColor(Color.WHITE);
        imageLoader.displayUrl(context, TextHelper.toSchoolLessonImagePath(((StudyLessonBean) items.get(position)).getClassroom()), image, R.color.image_placeholder_gray);

        // set click listener
        String chineseSpeach =  ((StudyLessonBean) items.get(position)).getStartTime();
        String englishSpeach =  ((StudyLessonBean) items.get(position)).getTeacherName();
        // The start time is sent as Chinese and the teacher name as English. These are the same
        // strings shown in the two text views, without the decoded part.
        SpeakClickListener clickListener = new SpeakClickListener(this, speaker, chineseSpeach, englishSpeach);
        mainText.setOnClickListener(clickListener);
        secondaryText.setOnClickListener(clickListener);

        applyCardColor(layout, cardColors[position % 3]);

        // Added at index 0 and returned as the page key, which isViewFromObject later matches by
        // equality.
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

    @Override
    public Parcelable saveState() {
        // Returning null here and ignoring restoreState means pages are rebuilt from items after a
        // state restore.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
