/*
 * Loads the next page for WhereLearnActivity and appends it to courses. The page passes through
 * activity.bufferedCourses. loadMore calls the service only when that buffer is null or its size
 * differs from pageSize, and showMoreResult clears the buffer after appending. Each request sends
 * cityName as the cursor, and that cursor moves to the last appended item's getStatus().
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;
import com.daldaro.woosay.util.ListViewUtils;

import java.util.List;

class WhereLearnMoreTask extends AsyncTask<String, Void, List<ItemBean>> {
    final WhereLearnActivity activity;

    WhereLearnMoreTask(WhereLearnActivity activity) {
        super();
        this.activity = activity;
    }

    protected List<ItemBean> loadMore(String... params) {

        try {
            // With pageSize 10, a buffer that already holds 10 items is returned without a
            // request, while a buffer with 0 or 7 items triggers a fetch.
            if ((this.activity.bufferedCourses == null)
                    || (this.activity.bufferedCourses.size() != this.activity.pageSize)) {
                String result = WebServiceFactory.createClient().getBusinessList(
                        "", "", activity.cityId, this.activity.areaId,
                        "1", "10", this.activity.cityName, "old",
                        "1", this.activity.channelId, WooSayApplication.getInstance().getPadServiceUrl());

                if (result.contains("BusinessInfo")) {
                    this.activity.bufferedCourses = ParserFactory.createBusinessParser()
                            .parse(result); }
            }
        }
        catch (Exception e) {
            Log.d("WhereLearnActivity", e.toString());
            return null;
        }

        // When the response lacks "BusinessInfo", the buffer is returned as it was, which may be
        // null.
        return this.activity.bufferedCourses;
    }

    protected void showMoreResult(List<ItemBean> result) {
        if (result != null && result.size() > 0) {
            this.activity.cityName = result.get(result.size() - 1)
                    .getStatus();
            for (ItemBean r : result) {
                this.activity.courses.add(r);
            }

            if (result.size() < this.activity.pageSize) {
                ListViewUtils.setListViewHeight(this.activity.courseList,
                        0);
                this.activity.isLastPage = true;
                this.activity.showMessage(this.activity.getResources()
                        .getString(R.string.load_nomore_message));
            } else {
                ListViewUtils.setListViewHeight(this.activity.courseList,
                        0);
            }
            // result is the buffer itself, so the clear must follow the copy loop above. After it
            // the buffer size is 0, and the next loadMore fetches again.
            this.activity.bufferedCourses.clear();
            this.activity.courseAdapter.notifyDataSetChanged();
        } else if (result != null && result.size() == 0) {
            // An empty page also ends paging and shows the no-more message.
            this.activity.isLastPage = true;
            this.activity.showMessage(this.activity.getResources().getString(R.string.load_nomore_message));
        } else {
            // On failure, the cursor is re-derived from the last row already shown.
            if (this.activity.courses != null && this.activity.courses.size() > 0) {
                this.activity.cityName = this.activity.courses.get(this.activity.courses.size() - 1).getStatus();
            }
            this.activity.showMessage(this.activity.getResources().getString(R.string.load_fail_message));
        }
        this.activity.refreshView.onFooterRefreshComplete();
        super.onPostExecute(result);
    }

    @Override protected List<ItemBean> doInBackground(String... params) {
        return this.loadMore(params);
    }

    @Override protected void onPostExecute(List<ItemBean> result) {
        this.showMoreResult(result);
    }

    @Override protected void onPreExecute() {
        super.onPreExecute();
    }
}
