/*
 * Downscales photos and holds shared image state. compressAndSave reads a photo's rotation,
 * decodes it downscaled with decodeSampled, rotates it if needed and writes it as a JPEG with a
 * random name; compressAll does this for a list. The static lists and flags are shared by every
 * instance and are filled from AppPreferences by load only once. bitmapCache belongs to each
 * instance and is emptied by recycleAsync on a background RecycleTask. reset needs load to have
 * run first, and because reset leaves bitmaps non-null, a later load does not reload.
 */
package com.daldaro.woosay.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageCache {
    public static List<Bitmap> bitmaps;
    public static int sizeLimit;
    public static List<String> paths;
    public static List<String> savedPaths;
    public static boolean enabled;
    HashMap<String, SoftReference<Bitmap>> bitmapCache = new HashMap<String, SoftReference<Bitmap>>();

    public static Bitmap decodeSampled(String path, int destWidth, int destHeight, double sampleSize) throws IOException {
        Bitmap bt = null;
        BufferedInputStream in = null;
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        in = new BufferedInputStream(new FileInputStream(file));
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels; it consumes the
        // stream, hence the close and reopen.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int scaleIdx = 0;
        // Counts halvings until both sides fit. For 4000x3000 into 900x900 this gives 3, since
        // 4000>>2 is 1000 but 4000>>3 is 500.
        while (options.outWidth >> scaleIdx > destWidth || options.outHeight >> scaleIdx > destHeight)
            scaleIdx++;
        in = new BufferedInputStream(new FileInputStream(file));
        try {
            // With factor 1.75 and scaleIdx 3 this is 1.75^3 = 5.36, truncated to 5; BitmapFactory
            // then uses the largest power of two not above it, 4.
            options.inSampleSize = (int) Math.pow(sampleSize, scaleIdx);
            options.inJustDecodeBounds = false;
            bt = BitmapFactory.decodeStream(in, null, options);
        } finally {
            FileUtils.closeQuietly(in);
        }

        return bt;
    }

    /**
     * Photos that fail are dropped, so the result can be shorter than paths and its indices need
     * not match.
     */
    public static ArrayList<String> compressAll(List<String> paths, String path) {
        ArrayList<String> result = new ArrayList<String>();
        for (String p : paths) {
            p = compressAndSave(p, path);
            if (p != null) {
                result.add(p);
            }
        }
        return result;
    }

    public static String compressAndSave(String photoPath, String path) {
        String randomId = null;
        try {
            int rotation = ImageOrientation.readRotation(photoPath);
            Bitmap sampledBitmap = decodeSampled(photoPath, 900, 900, 1.75);
            if (sampledBitmap != null) {
                if (rotation != 0) {
                    sampledBitmap = ImageOrientation.applyRotation(sampledBitmap, rotation);
                }
                randomId = TextHelper.randomUuid() + ".jpg";
                FileUtils.saveBitmapToDir(sampledBitmap, randomId + "", path);
                // The name is appended directly, so path must end with a separator.
                randomId = path + randomId;
            } else {
                Toast.makeText(WooSayApplication.getAppContext(), WooSayApplication
                        .getAppContext().getString(R.string.photo_read_fail), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return randomId;
    }


    public void reset() {
        sizeLimit = 0;
        bitmaps.clear();
        paths.clear();
        savedPaths.clear();
    }

    public void load(Context context) {
        if (bitmaps == null) {
            bitmaps = new ArrayList<Bitmap>();
        } else {
            return;
        }
        sizeLimit = AppPreferences.getInstance(context).getMax();
        enabled = AppPreferences.getInstance(context).isActivated();
        paths = AppPreferences.getInstance(context).getDrrList();
        savedPaths = AppPreferences.getInstance(context).getRevitionPathList();
        // decodeFile returns null for a file it cannot decode, so bitmaps may hold nulls while
        // staying parallel to savedPaths.
        if (!savedPaths.isEmpty()) {
            for (String path : savedPaths) {
                bitmaps.add(BitmapFactory.decodeFile(path));
            }
        }
    }

    public void recycleAsync() {
        new RecycleTask(this).execute();
    }
}
