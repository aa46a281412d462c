/*
 * Fetches the associated child accounts over ThriftService off the main thread, parses them and
 * replaces the local cache, then updates the fragment's list and panel on the main thread. The
 * background step returns a parsed list on success, an empty list when a response lacks the
 * expected marker, and null on a null response or any exception; onChildListLoaded acts
 * differently on each. onPreExecute sends message 20 when showLoading is set, and on completion 8
 * and 19 are sent according to the two flags.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.Base64Helper;

import java.util.ArrayList;
import java.util.List;

class FetchChildDataTask extends AsyncTask<Void, Void, List> {
    final ExtractFragment fragment;
    private final boolean showLoading;
    private final boolean refreshName;

    /**
     * The second argument becomes showLoading and the third refreshName.
     */
    FetchChildDataTask(ExtractFragment fragment, boolean flag, boolean flag1) {
        this.fragment = fragment;
        this.showLoading = flag;
        this.refreshName = flag1;
    }

    protected List fetchChildList(Void[] avoid) {
        ArrayList arraylist = new ArrayList();
        try {
            // Reads currentUser's start and end times from the background thread.
            String s1 = ThriftService.getInstance().query(ServiceQuery.GetOtherChildData, fragment.currentUser.getStartTime(), fragment.currentUser.getEndTime());
            Log.i("ExtraFragment", (new StringBuilder("get child data from net:")).append(s1).toString());
            // The response is Base64-decoded and must contain "GetOtherStudentData"; the cache is
            // cleared and rewritten only on this success path, so a failed fetch keeps the old
            // cache.
            if (s1 != null && Base64Helper.decode(s1).contains("GetOtherStudentData")) {
                arraylist = ParserFactory.createAssociateChildParser().parse(Base64Helper.decode(s1));
                fragment.associateChildDao.clear();
                fragment.associateChildDao.save(arraylist);
                return arraylist;
            }
            if (s1 != null)
                return arraylist;
            else
                return null;
        } catch (Exception exception) {
            return null;
        }
    }

    protected void onChildListLoaded(List list) {
        // Refresh completion and re-enabling run first, for every outcome.
        fragment.refreshLayout.refreshComplete();
        fragment.setChildrenEnabled(fragment.refreshLayout, true);
        if (showLoading) {
            fragment.handler.sendEmptyMessage(8);
        }
        if (refreshName) {
            fragment.handler.sendEmptyMessage(19);
        }
        // Non-empty result: refill the list, update visibility and notify through 16; empty
        // result: hide the panel; null: hide it only if nothing is cached, e.g. a failed fetch
        // with three cached children keeps the panel.
        if (list != null && list.size() > 0) {
            fragment.associatePanel.setVisibility(View.VISIBLE);
            if (fragment.associateChildren != null) {
                fragment.associateChildren.clear();
                fragment.associateChildren.addAll(list);
            } else {
                fragment.associateChildren = list;
            }
            fragment.updateListVisibility();
            fragment.handler.sendEmptyMessage(16);
        } else if (list != null) {
            fragment.associatePanel.setVisibility(View.GONE);
        } else if (fragment.associateChildren == null || fragment.associateChildren.size() == 0) {
            fragment.associatePanel.setVisibility(View.GONE);
        }
    }

    @Override
    protected List doInBackground(Void... params) {
        return fetchChildList(params);
    }

    @Override
    protected void onPostExecute(List list) {
        onChildListLoaded(list);
    }

    @Override
    protected void onPreExecute() {
        if (showLoading)
            fragment.handler.sendEmptyMessage(20);
    }
}
