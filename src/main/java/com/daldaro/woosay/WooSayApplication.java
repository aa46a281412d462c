/*
 * Owns process-wide state: the greenDAO session for a per-user database name, the outgoing socket
 * message queue, the chats still being sent, and the activities that receive chat and text events.
 * onCreate restores the saved user, installs crash handlers, creates storage folders and
 * configures analytics and the image loader. setDbName must run before the first getDaoMaster,
 * which opens the database once with whatever name is set. logout clears the master and session so
 * the next user gets fresh ones. saveSendQueue persists the queue to preferences as JSON.
 */
package com.daldaro.woosay;

import de.greenrobot.dao.identityscope.IdentityScopeType;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.daldaro.woosay.activity.BaseActivity;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.bean.LoginMessage;
import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.DaoMaster;
import com.daldaro.woosay.dao.DevOpenHelper;
import com.daldaro.woosay.dao.DaoOpenHelper;
import com.daldaro.woosay.dao.DaoSession;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.JsonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.github.snowdream.android.util.Log;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WooSayApplication extends Application {
    /**
     * woosayDir ends with a slash, so thumbDir and mediaDir contain "//", which java.io.File
     * collapses.
     */
    public static final String rootDir = Environment
            .getExternalStorageDirectory() + "/allin";
    public static final String woosayDir = rootDir + "/woosay/";
    public static final String thumbDir = woosayDir + "/thumb/";
    public static final String mediaDir = woosayDir + "/media/";

    private static WooSayApplication instance;

    public static void initImageLoader(Context context) {
        File cacheDir = com.nostra13.universalimageloader.utils.StorageUtils.getOwnCacheDirectory(context,
                AppConfig.getImageCacheDir());
        // The memory cache is an LRU of 8 * 1024 * 1024 = 8388608 bytes, holding one size per
        // image. Decoded images are capped at 480x800. The disk cache has no size limit, and three
        // loader threads run at priority 3.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .memoryCacheExtraOptions(480, 800)
                .diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache(cacheDir))
                .threadPoolSize(3)
                .threadPriority(3)
                .memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(8 * 1024 * 1024))
                .denyCacheImageMultipleSizesInMemory().build();
        ImageLoader.getInstance().init(config);
    }

    private String token = "";
    private String serverAddress = "";
    /**
     * These activities receive dispatchEvent, notifyChatAdded and notifyChatUpdated. Being a set,
     * it ignores repeated registration.
     */
    private Set<BaseActivity> activityListeners = new HashSet<BaseActivity>();
    /**
     * Holds chats whose send is in progress. resumeSendingChats swaps them into freshly loaded
     * lists.
     */
    private List<ChatBean> sendingChats = new ArrayList<ChatBean>();

    /**
     * Messages here are deduplicated by msgid in enqueueMessage. saveSendQueue persists them,
     * including from the crash handler.
     */
    private List<SocketMessage> sendQueue = new ArrayList<SocketMessage>();

    public CourseDetailBean user;

    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private static String dbName;

    /**
     * The master is created once with dbName as it is at that moment. Later setDbName calls have
     * no effect until logout sets daoMaster back to null.
     */
    public static DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            DaoOpenHelper helper = new DevOpenHelper(context, dbName,
                    null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            // IdentityScopeType.None means the session caches no entities, so each query builds
            // new objects.
            daoSession = daoMaster.newSession(IdentityScopeType.None);
        }
        return daoSession;
    }

    public static void setDbName(String userId) {
        dbName = userId;
    }

    public boolean initialized = true;

    public static WooSayApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public void applyLogin(LoginMessage lm) {
        // The database name, token and server address are all taken from the login message.
        setDbName(lm.getUserId());
        setToken(lm.getWebServiceIp());
        setServerAddress(lm.getLinkageServiceIp());
    }

    private void setUpCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new com.daldaro.woosay.crash.CrashHandler());
    }

    private void createAppDirs() {
        FileUtils.makeDirectory(rootDir);
        FileUtils.makeDirectory(woosayDir);
        FileUtils.makeDirectory(thumbDir);
        FileUtils.makeDirectory(mediaDir);
    }

    public String getServerAddress() {
        // A null or empty address is filled from a stored preference and kept in the field.
        if (TextUtils.isEmpty(serverAddress)) {
            serverAddress = AppPreferences.getInstance(this)
                    .getWhereLearnHeadUrl();
        }
        return serverAddress;
    }

    /**
     * For each sending chat, the last entry in chats with the same msgId is replaced in place by
     * the sending object. That object is marked as sending and given handler. Example: [a,b,c]
     * with b sending becomes [a,b',c]. The same list is modified and returned.
     */
    public List resumeSendingChats(List<ChatBean> chats, Handler handler) {
        for (int send = 0; send < sendingChats.size(); send++) {
            int holdingIndex = -1;
            for (int holding = 0; holding < chats.size(); holding++) {
                if (chats.get(holding).getMsgId()
                        .equals(sendingChats.get(send).getMsgId())) {
                    holdingIndex = holding;
                }
            }
            if (holdingIndex != -1) {
                chats.remove(holdingIndex);
                sendingChats.get(send).setSending(true);
                sendingChats.get(send).setHandler(handler);
                chats.add(holdingIndex, sendingChats.get(send));
            }
        }
        return chats;
    }

    public void addActivityListener(BaseActivity activity) {
        activityListeners.add(activity);
    }

    public void enqueueMessage(SocketMessage sm) {
        // A message whose msgid is already queued is dropped instead of being queued twice.
        int listedSm = -1;
        for (SocketMessage s : sendQueue) {
            if (s.getMsgid().equals(sm.getMsgid())) {
                listedSm = sendQueue.indexOf(s);
            }
        }
        if (listedSm == -1) {
            Log.v("添加到发送队列...");
            sendQueue.add(sm);
        }
    }

    public void addSendingChat(ChatBean chat) {
        sendingChats.add(chat);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void dispatchEvent(String action, String msgContent) {
        for (BaseActivity activity : activityListeners) {
            activity.onTextPicked(action, msgContent);
        }
    }

    public String getWapServiceUrl() {
        return getServerAddress() + "/wap/AndroidServer.aspx";
    }

    public void removeActivityListener(BaseActivity activity) {
        activityListeners.remove(activity);
    }

    public void removeSendingChat(ChatBean chat) {
        Log.i("WOOSAY", "removeSendding");
        // Removal by equality is tried first. If that fails, the last chat with the same msgId is
        // removed. Unlike removeSendingChatById, this does not cancel the chat's timer.
        if (sendingChats != null && sendingChats.contains(chat)) {
            sendingChats.remove(chat);
        } else if (sendingChats != null) {
            int removed = -1;
            for (ChatBean c : sendingChats) {
                if (c.getMsgId().equals(chat.getMsgId())) {
                    removed = sendingChats.indexOf(c);
                }
            }
            if (removed != -1) {
                sendingChats.remove(removed);
            }
        }
    }

    public void setServerAddress(String newAddress) {
        serverAddress = newAddress;
    }

    public String getPadServiceUrl() {
        return getServerAddress() + "/padservice/GowherestudyWS.asmx";
    }

    public void notifyChatAdded(ChatBean newChat) {
        for (BaseActivity activity : activityListeners) {
            activity.onChatReceived(newChat);
        }
    }

    public List getSendingChats() {
        return sendingChats;
    }

    public void notifyChatUpdated(ChatBean newChat) {
        for (BaseActivity activity : activityListeners) {
            activity.onChatSent(newChat);
        }
    }

    public synchronized void removeSendingChatById(String id) {
        if (sendingChats != null) {
            int remove = -1;
            for (ChatBean cb : sendingChats) {
                if (cb.getMsgId().equals(id)) {
                    remove = sendingChats.indexOf(cb);
                }
            }
            if (remove != -1) {
                // Removing by id also cancels the removed chat's timer.
                ChatBean s = sendingChats.remove(remove);
                s.cancelTimer();
            }
        }
    }

    /**
     * Returns the removed message, or null when no queued message has this id. id must not be
     * null.
     */
    public synchronized SocketMessage removeQueuedMessage(String id) {
        int removed = -1;
        for (SocketMessage s : sendQueue) {
            if (id.equals(s.getMsgid())) {
                removed = sendQueue.indexOf(s);
            }
        }
        if (removed != -1) {
            Log.v("从发送队列中移除...");
            return sendQueue.remove(removed);
        } else
            return null;
    }

    public void cancelSendingChats() {
        if (sendingChats != null && sendingChats.size() > 0) {
            // stopTracking is called on each chat, but the list keeps all of them.
            Iterator<ChatBean> iterator = sendingChats.listIterator();
            while (iterator.hasNext()) {
                iterator.next().stopTracking();
            }
        }
    }

    /**
     * Matches by substring at index > 0 of the fully qualified class name, so "MainActivity"
     * matches "com.daldaro.woosay.activity.MainActivity". Set order is unspecified, so with several
     * matches any one may be returned.
     */
    public BaseActivity findActivityByName(String activityName) {
        for (BaseActivity activity : activityListeners) {
            if (activity.getClass().getName().indexOf(activityName) > 0) {
                return activity;
            }
        }
        return null;
    }

    public List getSendQueue() {
        return sendQueue;
    }

    /**
     * Each message is written as JSON followed by "--", so two messages give "A--B--". An empty
     * queue stores "", so an older saved queue does not remain.
     */
    public void saveSendQueue() {
        if (sendQueue != null && sendQueue.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (SocketMessage sm : sendQueue) {
                String str = JsonUtils.toJson(sm);
                builder.append(str + "--");
            }
            String sendQueueString = builder.toString();
            Log.v("保存队列：", sendQueueString);
            AppPreferences.getInstance(this).setSendingSm(sendQueueString);

        } else if (sendQueue != null && sendQueue.size() == 0) {
            Log.v("队列已清空...");
            AppPreferences.getInstance(this).setSendingSm("");
        }
    }

    public void showMessageInMain(String groupId) {
        // The cast assumes the match is a MainActivity. A registered class of another type whose
        // name contains "MainActivity" would throw ClassCastException.
        MainActivity mainActivity = (MainActivity) findActivityByName("MainActivity");
        if (mainActivity != null) {
            mainActivity.setSearchText(groupId);
        }
    }

    public void logout() {
        user = null;
        // Cancels notification ids 1, 10 and 11.
        AppUtils.cancelNotifications(getApplicationContext(), 1, 10, 11);
        setDbName(null);
        AppPreferences.getInstance(this).saveObject((Serializable) null, "user.bin");
        // Clearing both makes the next getDaoMaster open the database named by the next setDbName.
        daoMaster = null;
        daoSession = null;
    }

    public void exit() {
        killProcess();
    }

    public void killProcess() {
        try {
            // finishAll failures are only printed. The finally block still reports to analytics
            // and kills the process.
            AppManager.getInstance().finishAll();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            com.umeng.analytics.MobclickAgent.onKillProcess(instance);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public Set getActivityListeners() {
        return activityListeners;
    }

    public CourseDetailBean getCurrentUser() {
        if (user == null) {
            user = (CourseDetailBean) AppPreferences.getInstance(this)
                    .loadObject("user.bin");
        }
        return user;
    }

    public ComponentName getTopActivity() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        // getRunningTasks(1) returns at most the top task. An empty list would make get(0) throw.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        return runningTaskInfos.get(0).topActivity;
    }

    /**
     * Order matters. instance is set before CrashHandler.init, because the crash handler calls
     * getInstance(). init also runs after setUpCrashHandler, so it keeps crash.CrashHandler as
     * its fallback.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The saved user is restored, and its getEndTime value becomes the database name before
        // any DAO access.
        user = (CourseDetailBean) AppPreferences.getInstance(this).loadObject(
                "user.bin");
        if (user != null) {
            setDbName(user.getEndTime());
        }
        setUpCrashHandler();
        instance = this;
        createAppDirs();
        Log.setPolicy(2);
        CrashHandler crashHandler = CrashHandler.getInstance();
        // 注册crashHandler
        crashHandler.init(getApplicationContext());
        com.umeng.analytics.MobclickAgent.setDebugMode(true);
        com.umeng.analytics.MobclickAgent.openActivityDurationTrack(false);
        com.umeng.analytics.MobclickAgent.updateOnlineConfig(this);
        com.umeng.analytics.AnalyticsConfig.enableEncrypt(true);
        initImageLoader(getApplicationContext());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only requests a collection, which the runtime may ignore.
        System.gc();
    }
}
