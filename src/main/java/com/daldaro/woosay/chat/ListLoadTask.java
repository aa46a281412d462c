/*
 * Loads the next page of shares for a MomentsItemFragment in the background and appends it on the
 * UI thread. The last item's getTeacherName value is kept in oldestShareId and passed back on the
 * next fetch as the paging cursor. A short, empty or failed page disables load-more or shows a
 * hint, and handling ends by calling stopLoading.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.SplendidBase;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.List;

class ListLoadTask extends AsyncTask {

    final MomentsItemFragment fragment;

    ListLoadTask(MomentsItemFragment fragment) {
        super();
        this.fragment = fragment;
    }

    protected List fetchItems(String... params) {
        List<SplendidBase> splendids = null;
        try {
            // Non-teacher roles with a school selected load student shares; every other case loads
            // teacher shares.
            if (!fragment.isTeacherRole() && fragment.schoolChangeBean != null)
                splendids = fragment.fetchStudentShares(params[0], "false", fragment.oldestShareId, false);
            else
                splendids = fragment.fetchTeacherShares(params[0], "false", fragment.oldestShareId, false);
        } catch (Exception e) {
            // a failed load is reported as a null result
        }

        return splendids;

    }

    protected void handleResult(List result) {
        super.onPostExecute(result);
        if (result != null && result.size() > 0) {
            fragment.oldestShareId = ((SplendidBase) result.get(result.size() - 1)).getTeacherName();
            if (fragment.items != null) {
                fragment.items.addAll(result);
            } else {
                // When no list exists yet, the result list itself becomes items.
                fragment.items = result;
            }

            if (NetworkUtils.isNetworkAvailable(this.fragment.getActivity())) {
                // Example: with pageSize 10, a page of 7 items turns off load-more and shows the
                // no-more hint, while a full page of 10 leaves paging on.
                if (result.size() < fragment.pageSize) {
                    fragment.listView.setPullLoadEnable(false);
                    if (fragment.isAdded()) {
                        fragment.showMessage(fragment.getResources().getString(R.string.hint_no_more));
                    }
                }
            }
            fragment.loadedCount += result.size();
            fragment.adapter.notifyDataSetChanged();
        } else if (result != null && result.size() == 0) {

            // isAdded guards getResources, which needs the fragment attached to an activity.
            if (fragment.isAdded()) {
                if (NetworkUtils.isNetworkAvailable(this.fragment.getActivity())) {
                    fragment.listView.setPullLoadEnable(false);
                    fragment.showMessage(fragment.getResources().getString(R.string.hint_no_more));
                } else {
                    fragment.showMessage(fragment.getResources().getString(R.string.hint_no_internet_access));
                }
            }

        } else {

            if (fragment.isAdded()) {
                if (NetworkUtils.isNetworkAvailable(this.fragment.getActivity())) {
                    if (fragment.items != null && fragment.items.size() > 0) {
                        // After a failed load the cursor is taken again from the last item already
                        // shown, so the next attempt continues after what is on screen.
                        fragment.oldestShareId = ((SplendidBase) fragment.items.get(fragment.items.size() - 1))
                                .getTeacherName();
                    }
                    fragment.showMessage(fragment.getResources().getString(R.string.hint_nodata));
                } else {
                    fragment.showMessage(fragment.getResources().getString(R.string.hint_no_internet_access));
                }
            }
        }

        fragment.stopLoading();

    }

    @Override
    protected Object doInBackground(java.lang.Object... params) {
        // AsyncTask hands over an Object[]; copying it into a String[] suits the String varargs of
        // fetchItems, and the copy throws ArrayStoreException if a parameter is not a String.
        return fetchItems(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResult((List) result);
    }

}
