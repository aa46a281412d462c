/*
 * Stores per-user boolean notice flags in the ShareDataCache. Each record's key is the current
 * user's getEndTime value with the flag name appended. Every public method first refreshes the
 * cache and user references. Calls do nothing, or return false, when either one is unavailable.
 */
package com.daldaro.woosay.util;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.dao.AIDLShareData;
import com.daldaro.woosay.dao.manager.ShareDataCache;

public class NoticeFlags {

    /**
     * Both static fields are overwritten by initDependencies on each public call, so they always
     * reflect the current user.
     */
    private static ShareDataCache flagDao;
    private static CourseDetailBean currentUser;

    /**
     * 为指定的key设置标记位
     */
    public static void setFlag(String key, boolean flag) {
        initDependencies();

        if (flagDao != null && currentUser != null) {
            // The user-specific prefix keeps one user's flags apart from another's under the same
            // flag name.
            AIDLShareData data = flagDao.get(currentUser.getEndTime() + key);

            // On the first set for this key, a new record is created and given the composed key.
            if (data == null) {
                data = new AIDLShareData();
                data.setKey(currentUser.getEndTime() + key);
            }

            data.setFlag(flag);
            flagDao.save(data);
        }
    }

    /**
     * 是否有任意一个未读标记
     * @return true存在未读标记
     */
    public static boolean hasAnyNoticeFlag() {
        initDependencies();

        if (flagDao != null && currentUser != null) {
            // Checks the three notice kinds in turn and stops at the first set flag.
            return isFlagSet("SplendidData")
                    || isFlagSet("SchoolBroadcast")
                    || isFlagSet("SchoolNews");
        }

        return false;
    }

    public static boolean isFlagSet(String key) {
        initDependencies();
        boolean isSet = false;

        if (flagDao != null && currentUser != null) {
            AIDLShareData data = flagDao.get(currentUser.getEndTime() + key);

            // A key that was never saved reads as false.
            if (data != null) {
                isSet = data.getFlag();
            }
        }

        return isSet;
    }

    private static void initDependencies() {
        flagDao = ShareDataCache.getInstance(WooSayApplication.getAppContext());
        currentUser = WooSayApplication.getInstance().getCurrentUser();
    }
}
