/*
 * Sets an activity window's background to an image file whose path is stored per user. It falls
 * back to a bundled default drawable when there is no current user, no stored path, or no decoded
 * bitmap. setBackgroundImage gets the current user from the application and reads the path from
 * AppPreferences, keyed by the user's end-time value. It passes the path to decodeScaledBitmap,
 * which measures the image bounds first and then picks an inSampleSize through
 * calculateInSampleSize and computeSampleRatio. The target box is 1300 by 1400 pixels.
 */
package com.daldaro.woosay.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.util.AppPreferences;

import java.io.File;

public class ActivityBackgroundHelper
{
  private Activity activity;
  CourseDetailBean userInfo;

  public ActivityBackgroundHelper(Activity activity)
  {
    this.activity = activity;
  }

  public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels)
  {
    int i = computeSampleRatio(options, minSideLength, maxNumOfPixels);
    int j;
    // small ratios are rounded up to a power of two, larger ones to a multiple of 8
    if (i <= 8)
    {
      // Doubles j until it reaches i: i = 5 steps through 1, 2, 4, 8 and returns 8, while any i of
      // 1 or less returns 1.
      for (j = 1; j < i; j <<= 1)
      {
      }
      return j;
    }
    // Integer division rounds up to the next multiple of 8: i = 10 gives 17 / 8 * 8 = 16, and i =
    // 16 stays 16.
    j = (i + 7) / 8 * 8;
    return j;
  }

  /**
   * j is the ratio needed to stay within the pixel budget and k the largest ratio that keeps the
   * short side at least minSideLength; -1 switches either limit off. Example: a 4000x3000 image
   * with 1300 and 1820000 gives j = ceil(sqrt(12000000 / 1820000)) = 3 and k = min(3, 2) = 2, so 3
   * is returned and then rounded to 4.
   */
  private static int computeSampleRatio(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels)
  {
    double d1 = options.outWidth;
    double d2 = options.outHeight;
    int j;
    if (maxNumOfPixels == -1)
    {
      j = 1;
    }
    else
    {
      j = (int)Math.ceil(Math.sqrt(d1 * d2 / maxNumOfPixels));
    }
    int k;
    if (minSideLength == -1)
    {
      k = 128;
    }
    else
    {
      k = (int)Math.min(Math.floor(d1 / minSideLength), Math.floor(d2 / minSideLength));
    }
    // When both limits are off the ratio is 1; when the side limit is set and allows at least the
    // pixel ratio, the side ratio is used.
    if (k >= j)
    {
      if ((maxNumOfPixels == -1) && (minSideLength == -1))
      {
        j = 1;
      }
      else if (minSideLength != -1)
      {
        j = k;
      }
    }
    return j;
  }

  public Bitmap decodeScaledBitmap(File file, int width, int height)
  {
    Bitmap bitmap = null;
    if ((file != null) && (file.exists()))
    {
      BitmapFactory.Options options;
      if ((width > 0) && (height > 0))
      {
        options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this first decode only fills outWidth and outHeight and
        // allocates no pixels, which the ratio calculation needs.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // The smaller requested side is the side limit and the area is the pixel budget, so
        // 1300x1400 gives 1300 and 1820000.
        options.inSampleSize = calculateInSampleSize(options, Math.min(width, height), width * height);
        options.inJustDecodeBounds = false;
        options.inInputShareable = true;
        options.inPurgeable = true;
      }
      else
      {
        // With a non-positive width or height the file is decoded at full size with default
        // options.
        options = null;
      }
      try
      {
        bitmap = BitmapFactory.decodeFile(file.getPath(), options);
      }
      catch (OutOfMemoryError e)
      {
        e.printStackTrace();
      }
    }
    return bitmap;
  }

  public void setBackgroundImage()
  {
    this.userInfo = WooSayApplication.getInstance().getCurrentUser();
    if (this.userInfo != null)
    {
      String str = AppPreferences.getInstance(this.activity).getRawString(this.userInfo.getEndTime());
      if (str != "")
      {
        Bitmap bitmap = decodeScaledBitmap(new File(str), 1300, 1400);
        if (bitmap != null)
        {
          BitmapDrawable backgroundDrawable = new BitmapDrawable(bitmap);
          this.activity.getWindow().setBackgroundDrawable(backgroundDrawable);
        }
        else
        {
          this.activity.getWindow().setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.activity_default_background));
        }
      }
      else
      {
        this.activity.getWindow().setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.activity_default_background));
      }
    }
    else
    {
      this.activity.getWindow().setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.activity_default_background));
    }
  }
}
