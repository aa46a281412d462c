/*
 * Implements the callbacks the message service makes into the app: it answers queries from login
 * preferences and app state, stores server updates and version notices, and turns notices into
 * EventBus events or Handler tasks. Logout and new-version notices tear the service down through
 * the manager before touching user data. It shares loginPrefs, context and handler with
 * MessageServiceManager, so context must have been set by bindService before the callbacks that
 * use it arrive.
 */
package com.daldaro.woosay.ipc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.StartActivity;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.ProfileBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.event.PushEvent;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.NoticeFlags;
import com.daldaro.woosay.util.TextHelper;
import com.github.snowdream.android.util.Log;

import de.greenrobot.event.EventBus;

/**
 * Runs on binder threads of this process. Chat results are posted to manager.handler as a
 * DeliveryTask, and toasts go there too, as a binder thread has no looper; the other callbacks
 * publish events directly from the binder thread.
 */
class ServiceCallback extends ServiceListenerStub {

    final MessageServiceManager manager;

    ServiceCallback(MessageServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean isLoggedIn() {
        // Answers with the application's initialized flag.
        return manager.getApp().initialized;
    }

    @Override
    public void onLogout(String reason) {
        Log.v("AIDLServiceManager", "logoutPush(" + reason + ")");
        // Order: stop and kill the service, then clear stored user data, then post the logout
        // event carrying the reason.
        manager.destroyService();
        manager.clearUserData();
        EventBus.getDefault().post(new EventBean(4, reason));
    }

    @Override
    public String getDeviceInfo() {
        return manager.buildDeviceInfo();
    }

    @Override
    public String getSocketIp() {
        return manager.loginPrefs.getString("SocketIp", "");
    }

    @Override
    public int getSocketPort() {
        return manager.loginPrefs.getInt("SocketPort", 0);
    }

    @Override
    public void onUserUpdated(String socketIp, String socketPort,
                              String dbInfoId, String subject) {
        SharedPreferences.Editor edit = manager.loginPrefs.edit();
        edit.putString("SocketIp", socketIp);
        // parseInt throws NumberFormatException on a non-numeric port before commit, so nothing
        // from this call is saved.
        edit.putInt("SocketPort", Integer.parseInt(socketPort));
        edit.putString("DbInfoId", dbInfoId);
        edit.commit();

        // The cached user, if any, also takes the new address: content holds the ip and cover the
        // port as text.
        CourseDetailBean me = (CourseDetailBean) AppPreferences.getInstance(
                WooSayApplication.getAppContext()).loadObject(
                "user.bin");
        if (me != null) {
            me.setContent(socketIp);
            me.setCover(String.valueOf(socketPort));
            me.setSubject(subject);
            AppPreferences.getInstance(WooSayApplication.getAppContext())
                    .saveObject(me, "user.bin");
        }
    }

    @Override
    public void onConnected(boolean retry) {
        EventBus.getDefault().post(new EventBean(7, null));
        // A reconnect also posts PushEvent 99 after the connected event.
        if (retry) {
            EventBus.getDefault().post(new PushEvent(99));
        }
    }

    @Override
    public boolean isDataSaved(String account) {
        // Both checks read per-account flags through AppPreferences with the manager's context.
        return AppPreferences.getInstance(manager.context)
                .isShake(account);
    }

    @Override
    public boolean isUserSaved(String account) {
        return AppPreferences.getInstance(manager.context)
                .isVoice(account);
    }

    @Override
    public void onChatFailed(ChatBean chat) {
        AppConfig.fileLogEnabled = false;
        // A failed chat goes to the handler's thread as type 3, the same path DeliveryTask uses
        // for added chats.
        manager.handler.post(new DeliveryTask(manager, chat, 3));
    }

    @Override
    public void onSplendidData() {
        NoticeFlags.setFlag("SplendidData", true);
        EventBus.getDefault().post(new EventBean(6, null));
    }

    /** Posted to manager.handler, as a binder thread has no looper for a toast. */
    private void showVersionInfoError() {
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(manager.context, "服务器发送的新版本信息有误，请联系管理员！",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @SuppressLint("Assert")
    @Override
    public void onVersionInfo(ChatBean msg) {
        // Stops the service first; after saving the notice it launches StartActivity in a new task
        // and ends with killProcess on the app.
        manager.destroyService();

        // 接收新的提示消息
        String info = TextHelper.toHalfWidth(msg.getMsg().trim());
        // Expects "a;b;c" after TextHelper.toHalfWidth; with fewer parts the array access throws
        // inside the try, the error toast is posted and the partly filled profile is still saved.
        String[] args = info.split(";");
        assert args.length == 3;

        ProfileBean profile = new ProfileBean();
        try {
            profile.setName(args[0]);
            profile.setAvatarUrl(args[1]);
            profile.setPhone(args[2]);
        } catch (Exception e) {
            e.printStackTrace();
            showVersionInfoError();
        }
        AppPreferences.getInstance(manager.context)
                .saveObject(profile, "NewVersion.bin");

        Intent intent = new Intent(manager.context, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.context.startActivity(intent);
        manager.getApp().killProcess();
    }

    @SuppressLint("Assert")
    @Override
    public void onUpgradeInfo(ChatBean msg) {
        // 接收新的提示消息
        String info = TextHelper.toHalfWidth(msg.getMsg().trim());
        // Expects four parts, taken in order by name, avatar url, phone and email.
        String[] args = info.split(";");
        assert args.length == 4;

        ProfileBean profile = new ProfileBean();
        try {
            profile.setName(args[0]);
            profile.setAvatarUrl(args[1]);
            profile.setPhone(args[2]);
            profile.setEmail(args[3]);
        } catch (Exception e) {
            e.printStackTrace();
            showVersionInfoError();
        }

        CourseDetailBean currentUser = WooSayApplication.getInstance().getCurrentUser();

        // Without a current user title nothing is stored, as the file name is keyed by that title.
        if (currentUser == null || currentUser.getTitle() == null) {
            return;
        }
        // E.g. title "T1" stores the profile in "T1NewVersionUpgrade.bin" and records its name as
        // the new version.
        AppPreferences.getInstance(manager.context).saveObject(profile,
                currentUser.getTitle() + "NewVersionUpgrade.bin");
        AppPreferences.getInstance(manager.context).setNewVersion(
                profile.getName());
        EventBus.getDefault().post(new EventBean(22, null));
    }

    @Override
    public void onChatMessage(ChatBean msg) {
        // Incoming chats take type 2, delivered on the handler's thread as an update.
        manager.handler.post(new DeliveryTask(manager, msg, 2));
    }

    @Override
    public void onChatSent(String chatId, String msgId) {
        Log.d("AIDLServiceManager", "notifyChatSended:msgId--" + msgId);
        // Uses the tag constructor, so the task runs with type 1.
        manager.handler.post(new DeliveryTask(manager, chatId, msgId));
    }

    @Override
    public void onSchoolNews() {
        // The flag is set before posting, so a listener reading NoticeFlags sees the new notice.
        AppConfig.fileLogEnabled = false;
        NoticeFlags.setFlag("SchoolNews", true);
        EventBus.getDefault().post(new EventBean(37, null));
    }

    @Override
    public void onSchoolBroadcast() {
        AppConfig.fileLogEnabled = false;
        NoticeFlags.setFlag("SchoolBroadcast", true);
        EventBus.getDefault().post(new EventBean(5, null));
    }

    @Override
    public void onPushEvent(PushEvent event) {
        EventBus.getDefault().post(event);
    }
    
    @Override
    public void onForceLogout() {
        // Clears the whole LoginConfig file, socket address included, but leaves the service
        // bound.
        manager.clearLoginConfig();
    }
    
    @Override
    public void onDataRefresh() {
        EventBus.getDefault().post(new EventBean(33, null));
    }
    
    @Override
    public void onStatusChanged() {
        EventBus.getDefault().post(new EventBean(35,
                null));
    }
    
    @Override
    public void onAccountChanged() {
        EventBus.getDefault().post(new EventBean(36,
                null));
    }
	
	@Override
	public String getUserSummary() {
		return manager.getApp().getTopActivity().toShortString();
	}

}
