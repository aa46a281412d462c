/*
 * Loads the school-change class list through ThriftService on a background thread and applies it
 * to MomentsFragment on the UI thread. A reply containing "SchoolChangeClassTable" is saved raw in
 * preferences, so loadLocalClasses can parse it later, and then parsed into ClassBean items. On
 * success the fragment's list is replaced, the first class becomes current and is saved, its child
 * fragment is added when missing, and both the cached change flag and the first-fetch preference
 * are cleared so later launches read the saved JSON. An empty or failed result shows the empty
 * layout and leaves those flags set, so the next launch fetches again. Unless cancelled, the class
 * view is refreshed and the loading view hidden.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.bean.ClassBean;
import com.daldaro.woosay.dao.AIDLShareData;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;

import java.util.ArrayList;
import java.util.List;

class SchoolChangeTask extends AsyncTask<Void, Void, List> {
    /**
     * Owning fragment; the callbacks read its school code and user info and change its list, views
     * and flags.
     */
    final MomentsFragment fragment;

    SchoolChangeTask(MomentsFragment momentsfragment) {
        fragment = momentsfragment;
    }

    protected List fetchSchoolChanges(Void... params) {
        // Starts empty, so a reply without the table marker yields an empty list, while any
        // exception yields null; both show the empty layout.
        List data = new ArrayList();
        try {
            String result = ThriftService.getInstance().query(
                    ServiceQuery.GetSchoolChangeClass, fragment.schoolCode,
                    fragment.getUserInfo().getStartTime());
            Log.i("MomentsFragment", result);
            if (result != null && result.contains("SchoolChangeClassTable")) {
                // The raw reply is stored before parsing, under the user's title.
                fragment.prefs.setSchoolChangeJson(fragment.getUserInfo().getTitle(), result);
                data = ParserFactory.createSchoolChangeClassParser().parse(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    protected void applySchoolChanges(List data) {
        if (!isCancelled()) {
            if (data != null && data.size() > 0) {
                // Both branches leave classList holding exactly the new items.
                if (fragment.classList.size() == 0) {
                    fragment.classList.addAll(data);
                } else {
                    fragment.classList.clear();
                    fragment.classList.addAll(data);
                }
                fragment.currentClass = (ClassBean) data.get(0);
                // The chosen class is also written to "SchoolChangeBean.bin" through the
                // preferences helper.
                fragment.prefs.saveObject(fragment.currentClass,
                        "SchoolChangeBean.bin");
                fragment.setUserName(fragment.currentClass.getName());
                // Looks for a child tagged with the teacher followed by the room; only when none
                // is found is the first class's child added.
                BaseLoginFragment item0Frag = (BaseLoginFragment) fragment.getChildFragmentManager()
                        .findFragmentByTag(new StringBuilder(String.valueOf(fragment.currentClass.getTeacher()))
                                .append(fragment.currentClass.getRoom()).toString());
                if (item0Frag == null) {
                    // 创建fragment的入口
                    fragment.showClassFragment(fragment.getUserName(), fragment.needUpdate,
                            fragment.currentClass);
                }
                // 重置班级变更标记
                AIDLShareData shareDataBean = fragment.configDao
                        .get(new StringBuilder(String.valueOf(fragment.getUserInfo().getEndTime()))
                                .append("ClassIdChange").toString());
                // Creates the cache entry keyed by end time plus "ClassIdChange" when none exists,
                // so the flag can be stored.
                if (null == shareDataBean) {
                    shareDataBean = new AIDLShareData();
                    shareDataBean.setKey(new StringBuilder(String.valueOf(fragment.getUserInfo()
                            .getEndTime())).append("ClassIdChange").toString());
                }
                shareDataBean.setFlag(false);
                fragment.configDao.save(shareDataBean);
                // With both flags false, onCreateView takes the loadLocalClasses path until the
                // change flag is set again.
                fragment.prefs.setFirstNotChangeClass(fragment.getUserInfo().getTitle(), false);
            } else {
                fragment.emptyLayout.setVisibility(View.VISIBLE);
            }
            // Runs for both outcomes, so the selector or the title text matches the list now held.
            fragment.refreshClassView();
            fragment.loadingLayout.setVisibility(View.GONE);
        } else {
            Log.v("SchoolChangeTask", "task was be canceled...");
        }
    }

    @Override
    protected List doInBackground(Void... params) {
        return fetchSchoolChanges(params);
    }

    @Override
    protected void onPostExecute(List result) {
        applySchoolChanges(result);
    }

    @Override
    protected void onPreExecute() {
        fragment.loadingLayout.setVisibility(View.VISIBLE);
        fragment.emptyText.setVisibility(View.GONE);
        fragment.arrowIcon.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.GONE);
    }

}
