/*
 * Posts the app's status bar notifications and throttled sound and vibration cues. Chat messages
 * go through notifyChat, which picks a title for the sender account and hands off to
 * showPersonalNotification; push codes go through the two-argument notifyChat; showNotice posts a
 * plain notice opening MainActivity. All of them use the static context and FriendManager set by
 * getInstance, under three fixed IDs (10 for chat, 11 for pushes, 1 for notices), so a new
 * notification replaces the previous one of its kind while the kinds stay separate.
 */
package com.daldaro.woosay.mina.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.activity.MomentActivity;
import com.daldaro.woosay.activity.PersonalDialogueActivity;
import com.daldaro.woosay.activity.SchoolBroadcastActivity;
import com.daldaro.woosay.activity.SchoolNewsActivity;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.NameLocalizer;

public class NotificationHelper {

    private static FriendManager friendDao;
    private static Context appContext;
    /**
     * Times of the last sound and vibration, used to limit each to one per 2 seconds; they live on
     * the singleton, so the limit is shared by all callers.
     */
    private long lastSoundTime = 0l;

    private long lastVibrateTime = 0l;

    private NotificationHelper() {
    }

    private static NotificationHelper instance;

    public static NotificationHelper getInstance(Context context) {

        // Both statics are replaced on every call, even when the instance exists, so all methods
        // use the context from the most recent caller.
        appContext = context;
        friendDao = FriendManager.getInstance(context);
        // Double-checked creation: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }


    public void playSound() {
        // Example: calls at 0, 1500 and 2500 ms play at 0 and 2500. The timestamp is set even when
        // getting or playing the ringtone throws, and the exception is dropped.
        if (System.currentTimeMillis() - lastSoundTime > 2000) {
            try {
                Uri notification = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(appContext,
                        notification);
                r.play();
            } catch (Exception e) {
            }
            lastSoundTime = System.currentTimeMillis();

        }

    }

    public void vibrate2(long millSeconds) {
        // "vibrator" is the value of Context.VIBRATOR_SERVICE.
        Vibrator vib = (Vibrator) appContext.getSystemService("vibrator");
        vib.vibrate(millSeconds);
    }

    public void notifyChat(final ChatBean chatBean) {
        // A null bean or account posts nothing. The account picks the title and prefix strings; an
        // empty title makes showPersonalNotification use the friend's user name.
        if (chatBean != null && chatBean.getAccount() != null) {
            if (chatBean.getAccount().equals("7"))
                showPersonalNotification(chatBean, appContext.getString(R.string.friend_school_news), appContext.getString(R.string.send_schoolnews_string_all));
            else {
                if (chatBean.getAccount().equals("8"))
                    showPersonalNotification(chatBean, appContext.getString(R.string.friend_weather_forecast), appContext.getString(R.string.def_weather_message));
                else if (chatBean.getAccount().equals("10"))
                    showPersonalNotification(chatBean, appContext.getString(R.string.friend_class_evaluation), "");
                else if (chatBean.getAccount().equals("11"))
                    showPersonalNotification(chatBean, appContext.getString(R.string.friend_weekly_recipes), appContext.getString(R.string.def_weekly_recipes_message)); // 每周菜谱
                else if (chatBean.getAccount().equals("12"))
                    showPersonalNotification(chatBean, appContext.getString(R.string.class_notice), "");
                else showPersonalNotification(chatBean, "", "");
            }
            AppConfig.fileLogEnabled = false;
        }
    }

    //17表示广播推送
    public void notifyChat(ChatBean chatBean, int code) {
        NotificationManager mNM = (NotificationManager) appContext
                .getSystemService(appContext.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(appContext);
        Intent intent = null;
        String text = "";
        PendingIntent pending = null;
        // Only Text beans post anything; the code picks the screen opened on tap, the title and
        // the text, e.g. code 18 opens SchoolNewsActivity titled with the school_news string and
        // shows the message. A code other than 17, 18, 19 or 6 still posts, with empty text and no
        // tap intent.
        if ("Text".equals(chatBean.getType())) {
            if (code == 17) {
                intent = new Intent(appContext, SchoolBroadcastActivity.class);
                intent.putExtra("SchoolBroadcast", true);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses the PendingIntent for the same
                // target activity and overwrites its extras with these.
                pending = PendingIntent.getActivity(appContext, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentTitle(appContext.getResources().getString(R.string.school_broadcast));
                text = chatBean.getMsg();
            } else if (code == 18) {
                intent = new Intent(appContext, SchoolNewsActivity.class);
                pending = PendingIntent.getActivity(appContext, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentTitle(appContext.getResources().getString(R.string.school_news));
                text = chatBean.getMsg();
            } else if (code == 19) {
                intent = new Intent(appContext, MomentActivity.class);
                intent.putExtra("new_splendid", true);
                pending = PendingIntent.getActivity(appContext, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentTitle(appContext.getResources().getString(R.string.text_moment));
                // Text is the account followed by a fixed string; code 6 instead titles with the
                // account and formats the message into a template.
                text = new StringBuilder(String.valueOf(chatBean.getAccount())).append(appContext.getResources().getString(R.string.user_notifacation_new_splendid_moment)).toString();
            } else if (code == 6) {
                intent = new Intent(appContext, MomentActivity.class);
                intent.putExtra("new_splendid", true);
                pending = PendingIntent.getActivity(appContext, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentTitle(chatBean.getAccount());
                text = String.format(appContext.getResources().getString(R.string.new_moment_comment_notice), chatBean.getMsg());
            }
            mBuilder.setContentText(text);
            mBuilder.setTicker(text);
            mBuilder.setSmallIcon(R.drawable.wechat_like);
            mBuilder.setContentIntent(pending);
            mBuilder.setAutoCancel(true);
            // ID 11 is shared by all push codes, so a newer push replaces the shown one.
            mNM.notify(11,
                    mBuilder.build());
        }
        // Runs on every call, including non-Text beans that post nothing.
        AppConfig.fileLogEnabled = false;
    }

    //10表示聊天推送

    /**
     * 显示聊天通知信息
     */
    public void showPersonalNotification(ChatBean chatBean, String title, String messagePrefix) {
        NotificationManager mNM = (NotificationManager) appContext
                .getSystemService(appContext.NOTIFICATION_SERVICE);
        Intent intent = new Intent(appContext, PersonalDialogueActivity.class);
        // An unknown account is stored as a minimal Friend holding only user id and account, so
        // the tap intent always carries a Friend extra and later lookups find it.
        Friend friend = friendDao.findFriendDetails(chatBean.getAccount());
        if (friend == null) {
            friend = new Friend();
            friend.setUserId(chatBean.getUserId());
            friend.setUserAccount(chatBean.getAccount());
            friendDao.saveFriend(friend);
        }
        intent.putExtra("ActivityBean", friend);
        // Same request code and flag as the pushes, so tapping opens the dialogue for the friend
        // of the latest chat notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(appContext);
        String msg = "";
        // title must not be null. Empty means use the friend's user name as the title.
        if (title.equals(""))
            mBuilder.setContentTitle(friend.getUserName());
        else {
            mBuilder.setContentTitle(title);
        }
        // Text messages are formatted per account; other types get a fixed label.
        if ("Text".equals(chatBean.getType())) {
            if (chatBean.getAccount().equals("10")) {
                // Needs at least two comma fields: "a,b" gives the template with localizeName("a")
                // and "b".
                String[] arrayOfString = chatBean.getMsg().split(",");
                msg = String.format(appContext.getString(R.string.def_school_education_message), NameLocalizer.localizeName(arrayOfString[0]), arrayOfString[1]);
            } else if (chatBean.getAccount().equals("11")) {
                // Needs a '|' and a space in the first field: "X Y|1" uses the weekly-recipes
                // template with "Y" then "X"; a second field not starting with "1" uses the other
                // template.
                String[] arrayOfString = chatBean.getMsg().split("\\|");
                if (arrayOfString[1].startsWith("1"))
                    msg = String.format(appContext.getString(R.string.def_weekly_recipes_message), arrayOfString[0].split(" ")[1], arrayOfString[0].split(" ")[0]);
                else
                    msg = String.format(appContext.getString(R.string.def_weekly_rexipes_message_null), arrayOfString[0].split(" ")[1], arrayOfString[0].split(" ")[0]);
            } else if (chatBean.getAccount().equals("8")) {
                String[] str = null;

                // "T|A B" formats with "B", "T ℃" and "A"; without '|', "A B" formats the shorter
                // template with "B" and "A".
                if (chatBean.getMsg().contains("|")) {
                    str = chatBean.getMsg().split("\\|");
                    msg = str[1];
                    str = msg.split(" ");
                    msg = String.format(appContext.getResources().getString(R.string.send_weatherforecast_todaymsg_and_envents),
                            str[1],
                            new StringBuilder().append(chatBean.getMsg().split("\\|")[0]).append(" ℃").toString(),
                            str[0]);
                } else {
                    str = chatBean.getMsg().split(" ");
                    msg = String.format(appContext.getString(R.string.weather_forecast_only), str[1], str[0]);
                }
            } else if (chatBean.getAccount().equals("7")) {
                // Passes the message as a format argument of the resource string.
                msg = appContext.getResources().getString(R.string.send_schoolnews_string_all, chatBean.getMsg());
            } else {
                // messagePrefix is empty for most accounts, so this is usually the bare message.
                msg = messagePrefix + chatBean.getMsg();
            }

        } else if ("Image".equals(chatBean.getType())) {
            msg = appContext.getString(R.string.contact_picture);
        } else if ("Web".equals(chatBean.getType())) {
            // Shows the label followed by the text before the first '|', or the label alone when
            // there is no '|'.
            String str = chatBean.getMsg().contains("|") ? chatBean.getMsg().split("\\|")[0] : "";
            msg = new StringBuilder(String.valueOf(appContext.getString(
                    R.string.personaldialogue_addressbook))).append(str).toString();
        } else if ("Voice".equals(chatBean.getType())) {
            msg = appContext.getString(R.string.contact_voice);
        } else {
            msg = appContext.getString(R.string.contact_default_chat);
        }

        mBuilder.setContentText(msg);
        mBuilder.setTicker(msg);
        mBuilder.setSmallIcon(R.drawable.wechat_like);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setAutoCancel(true);
        // ID 10 is shared by all chat notifications, so the newest chat replaces the shown one.
        mNM.notify(10,
                mBuilder.build());
    }

    /**
     * Posts a plain notice that opens MainActivity on tap; setDefaults(-1) is DEFAULT_ALL, turning
     * on default sound, vibration and lights, which the chat and push notifications do not set.
     */
    public void showNotice(String title, String message) {

        NotificationManager mNM = (NotificationManager) appContext
                .getSystemService(appContext.NOTIFICATION_SERVICE);

        Intent intent = new Intent(appContext, MainActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(appContext);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        mBuilder.setTicker(message);
        mBuilder.setSmallIcon(R.drawable.wechat_like);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setDefaults(-1);
        mBuilder.setAutoCancel(true);
        // ID 1, so a new notice replaces the last one without touching chat or push notifications.
        mNM.notify(1,
                mBuilder.build());
    }

    public void vibrateBriefly() {
        // Vibrates 100 ms at most once per 2000 ms; calls inside the window are dropped, not
        // delayed.
        if (System.currentTimeMillis() - lastVibrateTime > 2000) {
            vibrate2(100l);
            lastVibrateTime = System.currentTimeMillis();
        }
    }

}
