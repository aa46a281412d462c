/*
 * Loads the current user's model list in the background, caches it in AppPreferences and then
 * moves ExtractFragment on to its next step. A refresh run sends message 8. If it succeeds, it
 * stores the JSON under the given cacheKey and notifies the listener. A normal run stores a
 * success under the user's title. It then fetches child data if an associated account is saved, or
 * hides the associate panel, sends message 19 and ends the refresh. A failed normal run only
 * re-enables the layout and ends the refresh.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.view.View;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CredentialBean;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.AppPreferences;

class ModelListLoadTask extends AsyncTask<Void, Void, String> {
    final ExtractFragment owner;

    private final boolean refresh;
    /**
     * Read only on the refresh path; a normal run keys the cache by the user's title instead.
     */
    private final String cacheKey;

    ModelListLoadTask(ExtractFragment owner, boolean refresh, String cacheKey) {
        this.owner = owner;
        this.refresh = refresh;
        this.cacheKey = cacheKey;
    }

    protected String doInBackground(Void... params) {
        String result = null;
        try {
            // Any exception leaves result null, which onPostExecute treats as a failed load.
            result = ThriftService.getInstance().query(ServiceQuery.GetModelList,
                    WooSayApplication.getInstance().getCurrentUser().getStartTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {

        if (refresh) {
            // Sent before the result is checked, so it goes out on failure too.
            owner.handler.sendEmptyMessage(8);
            if (result != null) {
                try {
                    // The two flags are written before the JSON is cached; an exception here is
                    // logged and caching still goes ahead.
                    AppPreferences.getInstance(owner.getContext()).setSave(true);
                    AppPreferences.getInstance(owner.getContext()).setStart(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppPreferences.getInstance(owner.getContext()).setFunctionLimitListJson(cacheKey, result);

                if (owner.listener != null) {
                    owner.listener.showSchoolImage();
                }
            }
        } else {
            if (result != null) {
                try {
                    AppPreferences.getInstance(owner.getContext()).setSave(true);
                    AppPreferences.getInstance(owner.getContext()).setStart(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppPreferences.getInstance(owner.getContext()).setFunctionLimitListJson(WooSayApplication.getInstance().getCurrentUser().getTitle(), result);
                // a saved associated account decides whether the child data is loaded next
                CredentialBean myChildBean = (CredentialBean) AppPreferences.getInstance(owner.getContext()).loadObject("AssociateAccount.bin");
                if (myChildBean != null) {
                    owner.fetchChildData(true, false);
                } else {
                    // With no associated account the refresh ends here; otherwise it is left to
                    // the fetchChildData path.
                    owner.associatePanel.setVisibility(View.GONE);
                    owner.handler.sendEmptyMessage(19);
                    owner.setChildrenEnabled(owner.refreshLayout, true);
                    owner.refreshLayout.refreshComplete();
                }
            } else {
                // Nothing is cached on failure, and the stored list from earlier runs is left as
                // it was.
                owner.setChildrenEnabled(owner.refreshLayout, true);
                owner.refreshLayout.refreshComplete();
            }
        }

    }
}
