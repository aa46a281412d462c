/*
 * Recycles, on a background thread, each bitmap still reachable through its ImageCache's soft
 * references, then empties that cache's map.
 */
package com.daldaro.woosay.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.util.Iterator;

class RecycleTask extends AsyncTask<Void, Void, Void> {

    final ImageCache owner;

    RecycleTask(ImageCache imageCache) {
        this.owner = imageCache;
    }

    @Override
    protected Void doInBackground(Void... params) {

        Iterator<String> it = owner.bitmapCache.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            // get() is null once the collector has reclaimed the bitmap, and such entries are
            // skipped.
            Bitmap bitmap = owner.bitmapCache.get(key).get();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        owner.bitmapCache.clear();
        return null;
    }
}
