/*
 * Shows download tasks as rows whose progress bar gives the share of each file already on disk.
 * stopAll asks a DownloadManager to stop each task and does nothing when the context or the list
 * is null. Rows are inflated only when no view is passed in.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.NumberProgressBar;
import com.github.snowdream.android.app.downloader.DownloadManager;
import com.github.snowdream.android.app.downloader.DownloadTask;
import com.github.snowdream.android.util.Log;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class DownloadAdapter extends BaseAdapter {

    private Context context;
    private List tasks;

    public DownloadAdapter(Context context, List tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    public void stopAll(){
        if (context != null) {
            DownloadManager dMgr = new DownloadManager(context);
            if(tasks != null){
                Iterator downloadIterator = tasks.iterator();
                while (downloadIterator.hasNext()) {
                    DownloadTask task = (DownloadTask) downloadIterator.next();
                    dMgr.stop(task, null);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return tasks != null ? tasks.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range indexes and a null list both give null, and getView treats null as an
        // error.
        return i >= 0 && i < getCount() ? tasks.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        NumberProgressBar progressBar;
        Object obj = getItem(i);
        if (obj != null && obj instanceof DownloadTask) {
            DownloadTask task = (DownloadTask) obj;
            if (v == null) {
                v = LayoutInflater.from(context).inflate(R.layout.view_each_download, viewGroup, false);
            }
            progressBar = (NumberProgressBar) v.findViewById(R.id.number_progress_bar);
            long current = 0;
            // Progress is the current length of the file at the task's path, or 0 when that file
            // does not exist yet.
            File file = new File(task.getPath());
            if(file.exists()){
                current = file.length();
            }
            long total = task.getSize();
            // The multiplication is done in long before the division, so 512 bytes of 2048 gives
            // 25. A total of 0 or below gives 0 instead of dividing by zero.
            int percent = total > 0 ? (int) (current * 100 / total) : 0;
            progressBar.setProgress(percent);
        } else {
            // An item that is not a DownloadTask is logged and gets a null row view.
            Log.e("Error");
            v = null;
        }
        return v;
    }
}
