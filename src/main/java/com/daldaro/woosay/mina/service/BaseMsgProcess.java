/*
 * Shared base for socket message handlers: it gathers the app's singleton caches and preferences,
 * turns incoming SocketMessage objects into ChatBean rows, and writes replies to the MinaClient
 * singleton as Gson JSON. Each incoming chat is stored once per message id and posted to uiHandler
 * with what 1, and voice chats also start a download. The notify methods call the IMessageCallback
 * first; when it is null or the callback fails, they set a local flag or clear local data instead.
 * The logout paths wipe stored credentials, LoginConfig preferences and session fields on the
 * application singleton.
 */
package com.daldaro.woosay.mina.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.bean.TalkBean;
import com.daldaro.woosay.dao.AIDLShareData;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.dao.manager.CommentCache;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.GroupMemberManager;
import com.daldaro.woosay.dao.manager.RecentMsgManager;
import com.daldaro.woosay.dao.manager.ShareDataCache;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.event.PushEvent;
import com.daldaro.woosay.ipc.IMessageCallback;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.transfer.VoiceDownloadTask;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.NoticeFlags;
import com.daldaro.woosay.util.TextHelper;
import com.galleno.imagechooser.util.StorageUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All collaborators are set once in the constructor; only userId depends on a user being logged in
 * at that moment.
 */
public abstract   class BaseMsgProcess {
    /**
     * May be null; every method that calls it checks for null first and falls back to local state.
     */
    public IMessageCallback serviceListener;
    public ChatCache chatDao;
    public FriendManager friendDao;
    public RecentMsgManager classDao;
    public CommentCache commentDao;
    public GroupMemberManager contactDao;
    public ShareDataCache syncFlagDao;
    public AppPreferences settings;

    public Handler uiHandler;
    public Context context;
    /**
     * Stays null when no current user exists at construction, and nothing in this class refreshes
     * it later.
     */
    public String userId = null;

    public BaseMsgProcess(Context context, Handler uiHandler, IMessageCallback serviceListner) {
        this.uiHandler = uiHandler;
        this.context = context;
        this.serviceListener = serviceListner;
        this.settings = AppPreferences.getInstance(context);
        this.chatDao = ChatCache.getInstance(context);
        this.friendDao = FriendManager.getInstance(context);
        this.commentDao = CommentCache.getInstance(context);
        this.classDao = RecentMsgManager.getInstance(context);
        this.contactDao = GroupMemberManager.getInstance(context);
        this.syncFlagDao = ShareDataCache.getInstance(context);
        if (getApp().getCurrentUser() != null) {
            // On a new instance userId is always null here, so the test passes whenever a user
            // exists and userId takes that user's getEndTime() value.
            if (userId == null || userId != getApp().getCurrentUser().getEndTime()) {
                userId = getApp().getCurrentUser().getEndTime();
            }
        }

    }

    public WooSayApplication  getApp(){
        return WooSayApplication.getInstance();
    }

    /**
     * Parses the message detail as a TalkBean and copies its text and type, plus the socket time
     * and msg id, into a new ChatBean. Account and user id are set only when the sender is a known
     * friend. On a JSONException the empty bean is still returned, so callers can receive a bean
     * with no text or id.
     */
    public ChatBean buildChatBean(SocketMessage msg, boolean isGroup) {
        ChatBean chat = new ChatBean();
        try {
            TalkBean talk = (TalkBean) ParserFactory.createTalkBeanParser().parse(msg.getMessageDetail());
            // 查看发送者信息
            Friend friend = friendDao.findFriend(msg.getSender());
            if (friend != null) {
                chat.setAccount(friend.getUserAccount());
                chat.setUserId(friend.getUserId());
            }
            chat.setMsg(talk.getMsg());
            chat.setType(talk.getType());
            chat.setTime(msg.getTime());
            chat.setIsOwn(1);
            chat.setIsSend(0);
            if (isGroup) {
                // 班级未读数
                chat.setIsRead(9);
            } else {
                // 个人未读数
                chat.setIsRead(1);
            }
            chat.setMsgId(msg.getMsgid());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return chat;
    }

    /**
     * A new Gson instance serializes every field; this string is the wire format passed to
     * MinaClient.writeMessage.
     */
    public String toJson(SocketMessage msg) {
        return new com.google.gson.Gson().toJson(msg);
    }

    /**
     * Writes the object returned by msg.copy() with cmd as its command and an empty detail;
     * nothing is sent when copy() returns null, and cmd must be non-null.
     */
    public void sendStatus(SocketMessage msg, String cmd) {
        SocketMessage sm = msg.copy();
        if (sm != null) {
            // For command 661 only, the sender becomes the current user's getEndTime() value, so
            // that command needs a logged-in user.
            if (cmd.equals(String.valueOf(661))) {
                sm.setSender(WooSayApplication.getInstance().getCurrentUser().getEndTime());
            }
            sm.setMessageCommand(cmd);
            sm.setMessageDetail("");
            MinaClient.getInstance().writeMessage(toJson(sm));
        }
    }

    /**
     * Works like sendStatus, but the content string goes into the Msgid field and the sender is
     * never rewritten.
     */
    public void sendWithContent(SocketMessage msg, String cmd, String content) {
        SocketMessage sm = msg.copy();
        if (sm != null) {
            sm.setMessageCommand(cmd);
            sm.setMsgid(content);
            sm.setMessageDetail("");
            MinaClient.getInstance().writeMessage(toJson(sm));
        }
    }

    /**
     * Removes everything stored for one friend: group membership by user id, the recent-message
     * entry and chat history by account, and finally the friend row. The recent entry is looked up
     * before any removal and removed only if one was found.
     */
    public void deleteFriend(Friend friend) {
        RecentMsg c = classDao.findRecentMsg(friend.getUserAccount());
        contactDao.removeMemberByUser(friend.getUserId());
        if (c != null) {
            classDao.removeRecentMsg(c.getAccount());
        }

        chatDao.deleteByUser(friend.getUserAccount());

        friendDao.removeFriend(friend.getUserId());
    }

    /**
     * Does nothing for null or empty content. Otherwise it takes the JSON Msg field,
     * Base64-decodes it into chat and posts chat to uiHandler with the given what. Any parse or
     * decode failure is printed and nothing is posted.
     */
    public void dispatchMessage(String msgContent, ChatBean chat, int what) {
        if (msgContent != null && msgContent.length() > 0) {
            try {
                JSONObject obj = new JSONObject(msgContent);
                String msgStr = obj.getString("Msg");
                String msg;
                // A Msg such as 'X|alice' splits on the pipes: 'X' is decoded as the text and
                // 'alice' becomes the chat account, and any later segments are ignored.
                if (msgStr.contains("|")) {
                    msg = msgStr.split("\\|")[0];
                    chat.setAccount(msgStr.split("\\|")[1]);
                } else {
                    msg = msgStr;
                }
                chat.setMsg(Base64Helper.decode(msg));
                uiHandler.sendMessage(uiHandler.obtainMessage(what, chat));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Each element must be a Friend or null, because any other type throws ClassCastException.
     */
    public void saveFriends(List dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            // For each friend this calls friendDao.deleteFriend. When a recent-message entry
            // exists for the friend's account, the friend's name and photo URL are copied onto it
            // before it is passed to classDao.deleteRecentMsg.
            Friend friend = (Friend) dataList.get(i);
            if (friend != null) {
                friendDao.deleteFriend(friend);

                RecentMsg recentMsg = classDao.findRecentMsg(friend.getUserAccount());
                if (recentMsg != null) {
                    recentMsg.setName(friend.getUserName());
                    recentMsg.setPhotoUrl(friend.getUserPhotoUrl());
                    classDao.deleteRecentMsg(recentMsg);
                }
            }
        }
    }

    // 保存聊天到数据库
    public boolean saveChat(ChatBean chat) {
        // Deduplicates by message id: only a chat with no stored match is saved, posted with what
        // 1 and, for type Voice, downloaded. A duplicate still returns true; false means something
        // threw.
        boolean flag = true;
        try {
            ChatBean findChat = chatDao.findByMsgId(chat.getMsgId());
            // 判断本地是否已存在此条消息
            if (findChat == null) {
                chatDao.sendChat(chat);
                Message msg = uiHandler.obtainMessage(1, chat);
                uiHandler.sendMessage(msg);

                if ("Voice".equals(chat.getType())) {
                    downloadVoice(chat);
                }
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * True only for a non-null account that findFriend resolves; a null account returns false
     * without a lookup.
     */
    public boolean hasFriend(String account) {
        boolean flag = true;
        if (account != null) {
            Friend friend = friendDao.findFriend(account);
            if (friend == null)
                flag = false;
        } else
            flag = false;
        return flag;
    }

    /**
     * Builds an in-memory Friend with the fixed id 9999, the configured service phone as account
     * and a localized name. Each call gets a fresh random class id.
     */
    public Friend createAssistantFriend() {
        Friend assistant = new Friend();
        assistant.setUserId("9999");
        assistant.setUserAccount(AppConfig.servicePhone);
        assistant.setUserName(context.getString(R.string.assistant));
        assistant.setIsActive(true);
        assistant.setIsSelect(false);
        assistant.setIsChecked(false);
        assistant.setClassId(TextHelper.randomUuid());
        return assistant;
    }

    /**
     * The message is TalkBean JSON whose Msg holds the friend list as Base64 JSON. A JSONException
     * at either parse step returns the empty list instead of null.
     */
    public List parseFriendList(String msg) {
        List<Friend> result = new ArrayList<Friend>();
        try {
            TalkBean talk = (TalkBean) ParserFactory.createTalkBeanParser().parse(msg);
            String base64 = talk.getMsg();
            String json = Base64Helper.decode(base64);
            result = ParserFactory.createFriendParser().parse(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Expects the chat's Msg to be JSON with a MessageAudioUrl. The outer catch prints any other
     * failure, such as a missing current user, and drops it.
     */
    public void downloadVoice(ChatBean chat) {
        try {
            String audioUrl = null;

            try {
                JSONObject content = new JSONObject(chat.getMsg());
                audioUrl = content.getString("MessageAudioUrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Nothing is downloaded unless external storage is mounted and a URL was found. The
            // file goes into the voice directory for the current user, and the task receives
            // serviceListener.
            if (StorageUtils.isExternalStorageMounted() && audioUrl != null) {
                String savePath = AppConfig.getVoiceDirFor(WooSayApplication.getInstance().getCurrentUser().getEndTime());
                VoiceDownloadTask task = new VoiceDownloadTask(context, audioUrl, savePath, chat, serviceListener);
                task.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the Base64 account from the TalkBean's Msg. If that account is a known friend, all
     * of its stored data is removed through deleteFriend. Returns that friend, or null if none
     * matched; JSON errors reach the caller.
     */
    public Friend acceptFriend(String json) throws JSONException {
        Friend recommendFriend = null;
        TalkBean talkBean = (TalkBean) ParserFactory.createTalkBeanParser().parse(json);
        String account = Base64Helper.decode(talkBean.getMsg());
        recommendFriend = friendDao.findFriend(account);
        if (recommendFriend != null) {
            deleteFriend(recommendFriend);
        }
        return recommendFriend;
    }

    /**
     * Only a RemoteException falls back to the local flag; other runtime exceptions from the
     * callback propagate.
     */
    public void notifySchoolBroadcast() {
        if (serviceListener != null) {
            try {
                serviceListener.onSchoolBroadcast();
            } catch (RemoteException e) {
                markSchoolBroadcast();
                e.printStackTrace();
            }
        } else {
            markSchoolBroadcast();
        }
    }

    /**
     * Msg is used as the account as is, unlike acceptFriend, which Base64-decodes it. The matched
     * friend is marked active and then passed to friendDao.deleteFriend; returns null when no
     * friend matches.
     */
    public Friend activateFriend(String json) throws JSONException {
        TalkBean talkBean = (TalkBean) ParserFactory.createTalkBeanParser().parse(json);
        String userAccount = talkBean.getMsg();
        Friend friend = friendDao.findFriend(userAccount);
        if (friend != null) {
            Log.v("激活：", "好友激活：" + userAccount);
            friend.setIsActive(true);
            friendDao.deleteFriend(friend);
        }
        return friend;
    }

    /**
     * Catches every Exception, unlike notifySchoolBroadcast, so any callback failure sets the
     * SplendidData flag.
     */
    public void notifyMoments() {
        if (serviceListener != null) {
            try {
                serviceListener.onSplendidData();
            } catch (Exception e) {
                markSplendidData();
                e.printStackTrace();
            }
        } else {
            markSplendidData();
        }
    }

    /**
     * Same catch-all fallback as notifyMoments, using the SchoolNews flag.
     */
    public void notifySchoolNews() {
        if (serviceListener != null) {
            try {
                serviceListener.onSchoolNews();
            } catch (Exception e) {
                markSchoolNews();
                e.printStackTrace();
            }
        } else {
            markSchoolNews();
        }
    }

    /**
     * Clears the local session first, then passes the server's reply text to the listener. A
     * listener that is null or throws does not stop the EventBus post. If clearUserSession throws,
     * the outer catch skips both steps.
     */
    public void updateLoginState(String replyToClient) {
        try {
            clearUserSession();
            if (serviceListener != null) {
                try {
                    serviceListener.onLogout(replyToClient);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.v("BaseMsgProcess", "iServiceListener==null");
            }
            // MinaService handles EventBean type 2 by calling stopSelf.
            de.greenrobot.event.EventBus.getDefault().post(new EventBean(2, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void markSchoolBroadcast() {
        NoticeFlags.setFlag("SchoolBroadcast", true);
    }

    public void markSplendidData() {
        NoticeFlags.setFlag("SplendidData", true);
    }

    public void markSchoolNews() {
        NoticeFlags.setFlag("SchoolNews", true);
    }

    /**
     * Without a working listener the LoginConfig preferences are wiped instead; only
     * RemoteException triggers that fallback.
     */
    public void notifyLogout() {
        if (serviceListener != null) {
            try {
                serviceListener.onForceLogout();
            } catch (RemoteException e) {
                clearLoginConfig();
                e.printStackTrace();
            }
        } else {
            clearLoginConfig();
        }
    }

    /**
     * Removes every LoginConfig key, including SocketIp and SocketPort, which
     * MinaClient.loadServerFromPrefs reads. After this, resolveServer fails unless the listener
     * supplies the address. commit() writes synchronously.
     */
    public void clearLoginConfig() {
        SharedPreferences loginPrefs = context.getSharedPreferences("LoginConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = loginPrefs.edit();
        prefsEditor.clear();
        prefsEditor.commit();
    }

    /**
     * Resets the saved-login flag, the serialized account and user objects, the head URLs, token,
     * server address and city. It then calls logout() and nulls the application's user field.
     */
    public void clearUserSession() {
        // 清空phone偏好设置
        AppPreferences.getInstance(context).setSave(false);
        AppPreferences.getInstance(context).saveObject((Serializable) null, "userAccount.bin");
        // 清空个人信息
        AppPreferences.getInstance(context).saveObject((Serializable) null, "user.bin");
        AppPreferences.getInstance(context).setWsHead("");
        AppPreferences.getInstance(context).setWhereLearnHeadUrl("");
        WooSayApplication.getInstance().setToken("");
        WooSayApplication.getInstance().setServerAddress("");
        AppPreferences.getInstance(context).setCityName("");
        AppPreferences.getInstance(context).setCityId("");
        WooSayApplication.getInstance().logout();
        getApp().user = null;
    }

    /**
     * Sets two per-user flags in the shared-data cache, keyed by the user's getEndTime() value
     * plus a suffix. For example, value 42 gives the keys '42ChangeClassData' and
     * '42ClassIdChange'. Missing entries are created, both are saved as true, and nothing happens
     * without a user or that value.
     */
    public void markClassChanged() {
        CourseDetailBean user = getApp().getCurrentUser();
        if (user != null && user.getEndTime() != null) {
            AIDLShareData change = syncFlagDao.get(user.getEndTime() + "ChangeClassData");
            if (change == null) {
                change = new AIDLShareData();
                change.setKey(getApp().getCurrentUser().getEndTime() + "ChangeClassData");
            }
            change.setFlag(true);
            syncFlagDao.save(change);
            AIDLShareData change2 = syncFlagDao.get(user.getEndTime() + "ClassIdChange");
            if (change2 == null) {
                change2 = new AIDLShareData();
                change2.setKey(getApp().getCurrentUser().getEndTime() + "ClassIdChange");
            }
            change2.setFlag(true);
            syncFlagDao.save(change2);
        }

    }

    /**
     * Sends PushEvent 774 to the listener; with no listener, or on RemoteException, it records the
     * change through markClassChanged instead.
     */
    public void notifyPush() {
        if (serviceListener != null) {
            try {
                serviceListener.onPushEvent(new PushEvent(774));
            } catch (RemoteException e) {
                e.printStackTrace();
                markClassChanged();
            }
        } else {
            markClassChanged();
        }
    }
}
