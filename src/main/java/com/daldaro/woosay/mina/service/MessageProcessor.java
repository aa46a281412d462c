/*
 * Parses each raw socket string into a SocketMessage, builds a ChatBean from it and branches on
 * the numeric command. Chat and notice bodies are decoded from Base64 and stored, friend pushes
 * update the friend tables, and control commands drive logout, connection and version handling.
 * Five batch command codes are handed to an OfflineMessageProcessor. Most branches end by
 * acknowledging the message with a reply command through sendStatus or sendWithContent, and by
 * telling the client through the IMessageCallback in serviceListener, whose RemoteException is
 * caught and logged. The UI Handler gets numbered what-codes, and the callback is shared with the
 * batch processor, so it must be replaced through setCallback.
 */
package com.daldaro.woosay.mina.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.SendStatusActivity;
import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.bean.TalkBean;
import com.daldaro.woosay.bean.ProfileBean;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.CommentBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.event.PushEvent;
import com.daldaro.woosay.ipc.IMessageCallback;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.TextHelper;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageProcessor extends BaseMsgProcess {
    /**
     * Built in the constructor with the same context, handler and callback. It receives the batch
     * command codes, and its serviceListener must stay in step with this one.
     */
    private OfflineMessageProcessor batchHandler;

    public MessageProcessor(Handler ui, Context ctx, IMessageCallback callback) {
        super(ctx, ui, callback);
        batchHandler = new OfflineMessageProcessor(ctx, ui, callback);
    }

    /**
     * 保存App更新信息
     */
    @SuppressLint("Assert")
    private void saveUpgradeInfo(ChatBean msg) {
        // The body is expected as four ';'-separated fields. For example "a;b;c;d" gives name a,
        // avatar url b, phone c and email d.
        String info = TextHelper.toHalfWidth(msg.getMsg().trim());
        String[] infos = info.split(";");
        assert infos.length == 4;

        ProfileBean profile = new ProfileBean();
        // A body with too few fields throws inside the try and shows the toast. The profile keeps
        // whatever fields were set before the failure and is still saved below.
        try {
            profile.setName(infos[0]);
            profile.setAvatarUrl(infos[1]);
            profile.setPhone(infos[2]);
            profile.setEmail(infos[3]);
        } catch (Exception e) {
            e.printStackTrace();
            String aa = "服务器发送的新版本信息有误，请联系管理员！";
            Toast.makeText(context, aa, Toast.LENGTH_SHORT).show();
        }

        // The upgrade record is stored per user, under the current user's title followed by
        // "NewVersionUpgrade.bin", and only when a user with a title is known.
        CourseDetailBean currentUser = WooSayApplication.getInstance().getCurrentUser();
        if (currentUser != null && currentUser.getTitle() != null) {
            AppPreferences.getInstance(context).saveObject(profile,
                    String.valueOf(currentUser.getTitle()) + "NewVersionUpgrade.bin");
        }

        // Runs whether or not the per-user save happened, so the new version name is always
        // recorded, even when it was left unset by a short body.
        AppPreferences.getInstance(context).setNewVersion(profile.getName());
    }

    /**
     * 保存版本信息
     */
    @SuppressLint("Assert")
    private void saveVersionInfo(ChatBean msg) {
        // Same parsing as saveUpgradeInfo but with three fields, for example "x;y;z" for name,
        // avatar url and phone.
        String info = TextHelper.toHalfWidth(msg.getMsg().trim());
        String[] infos = info.split(";");
        assert infos.length == 3;

        ProfileBean profile = new ProfileBean();
        try {
            profile.setName(infos[0]);
            profile.setAvatarUrl(infos[1]);
            profile.setPhone(infos[2]);
        } catch (Exception e) {
            e.printStackTrace();
            String aa = "服务器发送的新版本信息有误，请联系管理员！";
            Toast.makeText(context, aa, Toast.LENGTH_SHORT).show();
        }

        // Saved under one fixed key, not per user, so each version message overwrites the last.
        AppPreferences.getInstance(context).saveObject(profile, "NewVersion.bin");
    }

    /**
     * Both this processor and the batch processor read serviceListener. Updating only one would
     * send batch results to the old callback.
     */
    public void setCallback(IMessageCallback callback) {
        serviceListener = callback;
        batchHandler.serviceListener = callback;
    }

    @SuppressLint("Assert")
    public void processMessage(String tf) {
        // Starts true and is only cleared in command 99, when there is no earlier login time or
        // the gap is within seven days.
        boolean expired = true;
        String messageDetail;
        // A string of nine zeros is checked before any parsing. It logs out and sends what-code 5
        // to the UI, with no acknowledgement to the server.
        if (tf.equals("000000000")) {
            notifyLogout();
            uiHandler.sendEmptyMessage(5);
            return;
        }

        try {
            // Input shorter than five characters is dropped silently.
            if (tf.length() < 5) {
                return;
            }
            SocketMessage message = ParserFactory.createMigrationParser().parse(tf);
            String str;
            // str keeps the original msgid for later branches. A '|' in it marks a group message,
            // and some branches split it into parts.
            str = message.getMsgid();
            messageDetail = message.getMessageDetail();
            boolean isGroup = false;
            if (str.contains("|")) {
                isGroup = true;
            }
            // The ChatBean is built before the command is known so every branch can reuse it. Its
            // message text is still encoded here, and most branches decode it themselves with
            // Base64Helper.
            ChatBean dm = buildChatBean(message, isGroup);
            int cmd = 0;
            try {
                // A non-numeric command is logged and the message is dropped without
                // acknowledgement.
                cmd = Integer.parseInt(message.getMessageCommand());
            } catch (Exception e) {
                Log.e("MsgProcessor", "MsgCMD转换Int格式化错误:" + message.getMessageCommand());
                return;
            }
            switch (cmd) {
                // Online chat is stored only when the sender is a known friend. It is acknowledged
                // with 15 only if saveChat succeeds, and group messages carry the full msgid as
                // content.
                case 1: {
                    Log.i("MsgProcessor", "收到在线消息");
                    if (hasFriend(message.getSender())) {
                        // For voice, the duration is read from MessageAudioDuration in the decoded
                        // JSON before the body is replaced by its decoded text. A JSON error
                        // leaves the duration empty.
                        if ("Voice".equals(dm.getType())) {
                            String s;
                            try {
                                JSONObject js = new JSONObject(Base64Helper.decode(dm
                                        .getMsg()));
                                s = js.getString("MessageAudioDuration");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                s = "";
                            }
                            dm.setLocalVoiceTime(s);
                        }
                        dm.setMsg(Base64Helper.decode(dm.getMsg()));
                        if (saveChat(dm)) {
                            if (isGroup) {
                                sendWithContent(message, String.valueOf(15), str);
                                return;
                            }
                            sendStatus(message, String.valueOf(15));
                            return;
                        }
                    }
                    return;
                }
                // New announcement: nothing is saved through saveChat here. The detail goes to
                // dispatchMessage with the value 17, and the acknowledgement is 9999.
                case 6: {
                    Log.i("MsgProcessor", "收到新的公告数据" + tf + message);
                    notifySchoolBroadcast();
                    dispatchMessage(messageDetail, dm, 17);
                    sendStatus(message, String.valueOf(9999));
                    return;
                }
                // Temperature: the decoded value gets " ℃," and the current user's location
                // appended, so "36.5" with location A becomes "36.5 ℃,A". It is stored under user
                // id "007" and account "7", and acknowledged with 888 only if saved.
                case 7: {//温度
                    Log.i("MsgProcessor", "收到新的体温数据" + tf + message);
                    String userName = getApp().getCurrentUser().getLocation();
                    dm.setMsg(Base64Helper.decode(dm.getMsg()) + " ℃," + userName);
                    dm.setUserId("007");
                    //将数据保存到数据库.
                    dm.setAccount("7");
                    if (saveChat(dm)) {
                        sendStatus(message, String.valueOf(888));
                    }
                    return;
                }
                // Attendance follows the temperature path without the suffix, stored under "008"
                // and account "8".
                case 8: {//考勤
                    Log.i("MsgProcessor", "收到新的考勤数据" + tf + message);
                    dm.setMsg(Base64Helper.decode(dm.getMsg()));
                    dm.setUserId("008");
                    //将数据保存到数据库.
                    dm.setAccount("8");
                    if (saveChat(dm)) {
                        sendStatus(message, String.valueOf(888));
                    }
                    return;
                }
                // Offline chat works like command 1 without the voice duration, and is
                // acknowledged with 14.
                case 11:
                    if (!message.getMsgid().equals("")) {
                        Log.d("MsgProcessor", "收到离线消息");
                        if (hasFriend(message.getSender())) {
                            dm.setMsg(Base64Helper.decode(dm.getMsg()));
                            if (saveChat(dm)) {
                                if (isGroup) {
                                    sendWithContent(message, String.valueOf(14), str);
                                    return;
                                }
                                sendStatus(message, String.valueOf(14));
                                return;
                            }
                        }
                        return;
                    }
                    // An empty msgid falls out of the switch to the receipt handling at the end.
                    break;
                // Looks up the friend by receiver and marks the chat with this msgid as not
                // sending, while the receipt path below passes true. It sends no acknowledgement.
                case 13: {
                    Friend friend = friendDao.findFriend(message.getReceiver());
                    chatDao.updateChatSending(message.getMsgid(), false);
                    if (serviceListener != null && friend != null) {
                        try {
                            serviceListener.onChatSent(friend.getUserId(),
                                    message.getMsgid());
                            return;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                // Marks the message as unread by user and asks the client to refresh. The
                // acknowledgement with 20 is sent even when the callback throws.
                case 16:
                    chatDao.markUnreadByUser(message.getMsgid());
                    if (serviceListener != null) {
                        try {
                            serviceListener.onDataRefresh();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                    sendStatus(message, String.valueOf(20));
                    return;
                // Breaks out to the receipt handling after the switch, which needs a msgid of the
                // form "id|friend".
                case 18:
                    break;
                case 19:
                    // The sender is the member who read the group message; the first "|" part of
                    // the msgid is the message id used for the status update, as in the batch path.
                    message.setMsgid(str);
                    // The acknowledgement is sent before the local update, so a failure in
                    // markRead, which is caught and logged, still leaves the server acknowledged.
                    sendStatus(message, String.valueOf(20));
                    try {
                        chatDao.markRead(message.getSender(), str.split("\\|")[0]);
                        if (SendStatusActivity.class != null && serviceListener != null) {
                            try {
                                serviceListener.onStatusChanged();
                                return;
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                // The body is '|'-separated: part 0 is encoded text, part 1 a post id and an
                // optional part 2 a fallback user name. For example "X|p1|Bob" from a sender who
                // is not a friend gives post p1 and name Bob, while a body with fewer than two
                // parts is dropped.
                case 30: {
                    String content = dm.getMsg();
                    if (content != null && content.length() > 0) {
                        String[] parts = content.split("\\|");
                        if (parts.length < 2) {
                            return;
                        }
                        String postId = parts[1];
                        String userName;
                        // A friend's stored user name takes priority over the name sent in the
                        // body, and an empty name is used when neither exists.
                        if (friendDao.findFriend(message.getSender()) != null) {
                            userName = friendDao.findFriend(message.getSender()).getUserName();
                        } else if (parts.length > 2) {
                            userName = parts[2];
                        } else {
                            userName = "";
                        }
                        // When the post has comments, appendReply gets the first comment's agree
                        // count. Its fifth argument is true only when that comment has no agree
                        // user names yet.
                        if (commentDao.findComments(postId) != null
                                && commentDao.findComments(postId).size() > 0) {
                            CommentBean comment = (CommentBean) commentDao.findComments(postId).get(0);
                            if (comment.getAgreeUserNames() != null && comment.getAgreeUserNames().length() > 0) {
                                commentDao.appendReply(postId, comment.getAgreeNum().intValue(),
                                        userName, message.getSender(), false, false);
                            } else {
                                commentDao.appendReply(postId, comment.getAgreeNum().intValue(),
                                        userName, message.getSender(), true, false);
                            }
                        }
                        dm.setMsg(Base64Helper.decode(parts[0]));
                        dm.setAccount(userName);
                        // The decoded text and user name go to the UI as what-code 6. Nothing is
                        // saved as chat and no acknowledgement is sent.
                        uiHandler.sendMessage(uiHandler.obtainMessage(6, dm));
                    }
                    return;
                }
                // Moments: the detail goes to dispatchMessage with 19, and the acknowledgement is
                // 888.
                case 31: {
                    Log.d("MsgProcessor", "收到新的精彩瞬间数据" + tf + message);
                    notifyMoments();
                    dispatchMessage(messageDetail, dm, 19);
                    sendStatus(message, String.valueOf(888));
                    return;
                }
                // School news: the detail goes to dispatchMessage with 18, and the acknowledgement
                // is 661.
                case 66: {
                    Log.d("MsgProcessor", "收到新的校园新闻数据" + tf + message);
                    notifySchoolNews();
                    dispatchMessage(messageDetail, dm, 18);
                    sendStatus(message, String.valueOf(661));
                    return;
                }
                // School-bus attendance is stored under "011" and account "11". Unlike commands 7
                // and 8, it is acknowledged with 888 whether or not the save succeeds.
                case 77: {
                    Log.i("MsgProcessor", "收到新的校车考勤数据" + tf + message);
                    dm.setMsg(Base64Helper.decode(dm.getMsg()));
                    //将数据保存到数据库.
                    dm.setUserId("011");
                    dm.setAccount("11");
                    saveChat(dm);
                    sendStatus(message, String.valueOf(888));
                    return;
                }
                // Connection confirmed: the UI gets what-code 16 first, then the server send time
                // is compared with the last stored socket login time.
                case 99: {
                    uiHandler.sendEmptyMessage(16);
                    String sendTime = message.getTime();
                    String lastTime = settings.getSocketLoginTime();
                    if (lastTime != null && lastTime.length() > 0) {
                        long last = DateUtil.toMillis(lastTime);
                        // 距上次时间超过7天
                        if (DateUtil.toMillis(sendTime) - last > 604800000L) {
                            settings.setNeedRefresh(true);
                        } else {
                            expired = false;
                        }
                    } else {
                        expired = false;
                    }
                    // The new login time is stored before the callback, so the next comparison
                    // starts from this message.
                    settings.setSocketLoginTime(sendTime);
                    if (serviceListener != null) {
                        try {
                            serviceListener.onConnected(expired);
                            return;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                // The client gets the version info first. It is saved locally only when there is
                // no callback or the callback throws.
                case 100:
                    // 远程更新版本的信息.
                    if (serviceListener != null) {
                        try {
                            serviceListener.onVersionInfo(dm);
                            return;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            saveVersionInfo(dm);
                            return;
                        }
                    }
                    saveVersionInfo(dm);
                    return;
                // Upgrade info follows the same callback-first rule as command 100, with
                // saveUpgradeInfo as the fallback.
                case 101:
                    // 远程更新app的信息
                    if (serviceListener != null) {
                        try {
                            serviceListener.onUpgradeInfo(dm);
                            return;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            saveUpgradeInfo(dm);
                            return;
                        }
                    }
                    saveUpgradeInfo(dm);
                    return;
                // System message: the text comes from the "Msg" field of the JSON detail. A
                // missing field or bad JSON gives empty text.
                case 110: {
                    Log.i("MsgProcessor", "收到新的系统消息" + tf + message);
                    String jsonDetail;
                    if (messageDetail != null && messageDetail.length() > 0) {
                        try {
                            JSONObject jsObject = new JSONObject(messageDetail);
                            jsonDetail = jsObject.getString("Msg");
                        } catch (Exception e) {
                            e.printStackTrace();
                            jsonDetail = "";
                        }
                    } else {
                        jsonDetail = "";
                    }
                    // With a '|', at least four parts are required and each is decoded separately,
                    // then rejoined with '|'. Parts after the fourth are dropped, and fewer than
                    // four drops the message.
                    if (jsonDetail.length() > 0 && jsonDetail.contains("|")) {
                        String[] detailParts = jsonDetail.split("\\|");
                        if (detailParts.length < 4) {
                            return;
                        }
                        dm.setMsg(Base64Helper.decode(detailParts[0]) + "|" +
                                Base64Helper.decode(detailParts[1]) + "|" +
                                Base64Helper.decode(detailParts[2]) + "|" +
                                Base64Helper.decode(detailParts[3]));
                    } else {
                        dm.setMsg(Base64Helper.decode(jsonDetail));
                    }
                    //将数据保存到数据库.
                    dm.setUserId("012");
                    dm.setAccount("12");
                    if (saveChat(dm)) {
                        sendWithContent(message, "111", str);
                    }
                    return;
                }
                // Only the first parsed friend is checked with isSaved, and the whole list is
                // inserted when that one is new. The push event always uses 881, whether the
                // command was 771 or 881.
                case 771:
                case 881:
                    if (messageDetail != null && messageDetail.length() > 0) {
                        List<Friend> result = parseFriendList(messageDetail);
                        if (result != null && result.size() > 0) {
                            if (!friendDao.isSaved(result.get(0))) {
                                friendDao.insertFriends(result);
                                // 通知刷新好友列表.
                                if (serviceListener != null) {
                                    try {
                                        serviceListener.onPushEvent(new PushEvent(881, result.get(0)));
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // A chat notice "name,classStyle--className" is stored under "010"
                                // only for a user whose grade is "3" and only for command 771.
                                if (getApp().user != null
                                        && getApp().user.getGrade().equals("3")
                                        && cmd == 771) {
                                    dm.setMsg(result.get(0).getUserName() + ","
                                            + result.get(0).getClassStyle()
                                            + "--"
                                            + result.get(0).getClassName());
                                    dm.setUserId("010");
                                    dm.setAccount("10");
                                    saveChat(dm);
                                }
                            }
                            // The acknowledgement 775 is sent for any non-empty list, even when
                            // the first friend was already saved.
                            sendWithContent(message, String.valueOf(775), message.getMsgid());
                            return;
                        }
                    }
                    return;
                // All parsed friends go through saveFriends with no saved check, then event 882
                // and acknowledgement 775.
                case 772:
                case 882:
                    if (messageDetail != null && messageDetail.length() > 0) {
                        List<Friend> result = parseFriendList(messageDetail);
                        if (result != null && result.size() > 0) {
                            saveFriends(result);
                            if (serviceListener != null) {
                                try {
                                    serviceListener.onPushEvent(new PushEvent(882, result.get(0)));
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                            sendWithContent(message, String.valueOf(775), message.getMsgid());
                            return;
                        }
                    }
                    return;
                // The accepted friend from acceptFriend is reported as event 883. The
                // acknowledgement is sent whenever the detail is non-empty.
                case 773:
                case 883:
                    if (messageDetail != null && messageDetail.length() > 0) {
                        Friend friend2 = acceptFriend(messageDetail);
                        if (serviceListener != null) {
                            try {
                                serviceListener.onPushEvent(new PushEvent(883, friend2));
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        sendWithContent(message, String.valueOf(775), message.getMsgid());
                    }
                    return;
                // Refreshes friend status through notifyPush and acknowledges with 775 without
                // reading the detail.
                case 774:
                    // 更新好友状态.
                    notifyPush();
                    sendWithContent(message, String.valueOf(775), message.getMsgid());
                    return;
                // The detail is parsed as a TalkBean whose decoded message is a comma list of
                // keys, for example "p1,p2". Each key found in the friend table is deleted and
                // reported as event 883.
                case 885: {
                    // 找出这些用户并删除好友.
                    List<String> names = Arrays.asList(Base64Helper.decode(
                            ((TalkBean) ParserFactory.createTalkBeanParser().parse(messageDetail))
                                    .getMsg()).split(","));
                    if (names != null && names.size() > 0) {
                        for (String phone : names) {
                            Friend friend = friendDao.findFriend(phone);
                            if (friend != null) {
                                // 删除好友.
                                deleteFriend(friend);
                                if (serviceListener != null) {
                                    try {
                                        serviceListener.onPushEvent(new PushEvent(883, friend));
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // Sent once after the loop, even if none of the keys matched a friend.
                        sendWithContent(message, String.valueOf(775), message.getMsgid());
                        return;
                    }
                    return;
                }
                // activateFriend's result is reported as event 882 only when it is not null. The
                // acknowledgement follows any non-empty detail.
                case 991:
                    if (messageDetail != null && messageDetail.length() > 0) {
                        Friend friend2 = activateFriend(messageDetail);
                        if (serviceListener != null && friend2 != null) {
                            try {
                                serviceListener.onPushEvent(new PushEvent(882, friend2));
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        sendWithContent(message, String.valueOf(775), message.getMsgid());
                    }
                    return;
                // Unlike the nine-zero string, this logout uses UI what-code 7 and acknowledges
                // the server with 775.
                case 999: {
                    notifyLogout();
                    uiHandler.sendEmptyMessage(7);
                    sendWithContent(message, String.valueOf(775), message.getMsgid());
                    return;
                }
                case 7702: {
                    // The assistant (user 9999) is saved as a friend before its notice is stored,
                    // as the batch path does.
                    friendDao.saveFriend(createAssistantFriend());
                    dm.setMsg(Base64Helper.decode(dm.getMsg()));
                    dm.setUserId("9999");
                    // The stored notice uses AppConfig.servicePhone as its account, and no
                    // acknowledgement is sent.
                    dm.setAccount(AppConfig.servicePhone);
                    saveChat(dm);
                    return;
                }
                case 110001:
                case 110003:
                case 110005:
                case 110009:
                case 110013:
                    // 批量消息交给批处理器.
                    batchHandler.processBatchMessages(dm.getMsg(), uiHandler, cmd);
                    return;
                // Batch announcements: the receiver is replaced with the current user's end time
                // before acknowledging with 110008.
                case 110007: {
                    Log.d("MsgProcessor", "批量校园公告...");
                    notifySchoolBroadcast();
                    dispatchMessage(messageDetail, dm, 17);
                    message.setReceiver(getApp().getCurrentUser().getEndTime());
                    sendStatus(message, "110008");
                    return;
                }
                // Batch moments use the same receiver replacement, with reply command "1100112".
                case 110011: {
                    Log.d("MsgProcessor", "批量精彩瞬间...");
                    notifyMoments();
                    dispatchMessage(messageDetail, dm, 19);
                    message.setReceiver(getApp().getCurrentUser().getEndTime());
                    sendStatus(message, "1100112");
                    return;
                }
                // Unknown commands are ignored without acknowledgement.
                default:
                    return;
            }
            // 回执：msgid 形如 "消息id|好友id".
            String[] ids = str.split("\\|");
            if (ids.length < 2) {
                return;
            }
            Friend friend = friendDao.findFriend(ids[1]);
            chatDao.updateChatSending(ids[0], true);
            if (serviceListener != null && friend != null) {
                try {
                    serviceListener.onChatSent(friend.getUserId(), ids[0]);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
