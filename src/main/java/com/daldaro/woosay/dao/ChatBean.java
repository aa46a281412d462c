/*
 * Holds one chat message, both as message data and as an in-memory object that tracks its own
 * delivery. As a Parcelable it writes its data fields plus the sending flag into a Parcel, and
 * readFromParcel reads them back in exactly the same order; that shared order is what lets the
 * Parcel constructor rebuild it. startTracking registers the message with the application's
 * sending list and schedules a repeating Timer task. stopTracking unregisters it, cancels the
 * timer through cancelTimer and notifies the attached Handler. The handler, timer and
 * voice-playing flag are not parcelled, so an instance rebuilt from a Parcel starts without them.
 */
package com.daldaro.woosay.dao;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import com.daldaro.woosay.WooSayApplication;

import java.util.Timer;

/**
 * 作用：聊天数据表结构
 */
public class ChatBean implements android.os.Parcelable, Cloneable {

    /**
     * This is a Long rather than a long so a message can exist without an id; writeToParcel uses
     * writeValue for it, which also carries null.
     */
    private Long id;
    private String msgId;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 消息类型
     */
    private String type;

    /**
     * 账号
     */
    private String account;

    /**
     * 消息话语
     */
    private String msg;

    /**
     * 聊天时间
     */
    private String time;

    // 是否为自己发的消息
    private int isOwn;

    /**
     * 消息发送状态
     */
    int isSend;

    /**
     * 消息读取状态
     */
    private int isRead;

    /**
     * 是否正在发送
     */
    private boolean isSending;

    /**
     * 是否发送到群组
     */
    private boolean sendToGroup;

    /**
     * 发送时间
     */
    private Long sendTime;

    /**
     * 自己头像 地址
     */
    private String ownPhotoUrl;

    /**
     * 本地图片
     */
    private String localImage;

    /**
     * 本地语音
     */
    private String localVoice;

    /**
     * 播放时长
     */
    private String localVoiceTime;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. readFromParcel must read the same fields in the
        // same order, so a field added or moved in one method must be added or moved in the other
        // too.
        dest.writeValue(id);
        dest.writeString(msgId);
        dest.writeString(userId);
        dest.writeString(type);
        dest.writeString(account);
        dest.writeString(msg);
        dest.writeString(time);
        dest.writeInt(isOwn);
        dest.writeInt(isSend);
        dest.writeInt(isRead);
        // Booleans travel as one byte, 1 or 0, and are read back as true for any nonzero byte.
        dest.writeByte((byte) (isSending ? 1 : 0));
        dest.writeByte((byte) (sendToGroup ? 1 : 0));
        dest.writeValue(sendTime);
        dest.writeString(ownPhotoUrl);
        // The sending flag sits between ownPhotoUrl and localImage in the stream, and
        // readFromParcel reads it back at the same position.
        dest.writeByte((byte) (sending ? 1 : 0));
        dest.writeString(localImage);
        dest.writeString(localVoice);
        dest.writeString(localVoiceTime);
    }

    public ChatBean() {
    }

    public ChatBean(Long id, String msgId, String userId, String type,
            String account, String msg, String time, int isOwn, int isSend,
            int isRead, boolean isSending, boolean sendToGroup, Long sendTime,
            String ownPhotoUrl, String localImage, String localVoice,
            String localVoiceTime) {
        this.id = id;
        this.msgId = msgId;
        this.userId = userId;
        this.type = type;
        this.account = account;
        this.msg = msg;
        this.time = time;
        this.isOwn = isOwn;
        this.isSend = isSend;
        this.isRead = isRead;
        this.isSending = isSending;
        this.sendToGroup = sendToGroup;
        this.sendTime = sendTime;
        this.ownPhotoUrl = ownPhotoUrl;
        this.localImage = localImage;
        this.localVoice = localVoice;
        this.localVoiceTime = localVoiceTime;
    }

    /**
     * Parcelable requires a public static field named CREATOR; the Android framework looks it up
     * by that name to rebuild instances.
     */
    public static final Parcelable.Creator CREATOR = new ChatBeanCreator();

    /**
     * Builds an instance from a Parcel by delegating to readFromParcel, which can also refill an
     * existing object.
     */
    protected ChatBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in){
        // Passing Long's class loader lets readValue restore the boxed Long that writeValue wrote;
        // a null written there comes back as null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        msgId = in.readString();
        userId = in.readString();
        type = in.readString();
        account = in.readString();
        msg = in.readString();
        time = in.readString();
        isOwn = in.readInt();
        isSend = in.readInt();
        isRead = in.readInt();
        isSending = in.readByte() != 0;
        sendToGroup = in.readByte() != 0;
        sendTime = (Long) in.readValue(Long.class.getClassLoader());
        ownPhotoUrl = in.readString();
        sending = in.readByte() != 0;
        localImage = in.readString();
        localVoice = in.readString();
        localVoiceTime = in.readString();
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Returns sending, which is a separate flag from the isSending column (see getIsSending).
     */
    public boolean isSending() {
        return sending;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    /**
     * This flag is parcelled with the data fields, unlike the handler, timer and isPlayingVoice
     * below.
     */
    boolean sending;

    /**
     * This is the target of the message stopTracking sends; while it is null, no message is sent.
     */
    private Handler handler;
    /**
     * startTracking sets this timer, and cancelTimer cancels it and resets it to null.
     */
    private Timer timer;

    /**
     * 标记当前的语音的播放状态： true：正在播放  false：停止播放
     */
    private boolean isPlayingVoice = false;

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setPlaying(boolean isPlaying) {
        isPlayingVoice = isPlaying;
    }

    public boolean isPlaying() {
        return isPlayingVoice;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIsSending(boolean isSending) {
        this.isSending = isSending;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSendToGroup(boolean sendToGroup) {
        this.sendToGroup = sendToGroup;
    }

    /**
     * Delegates to copy, so callers get the same shallow copy behind the Object return type.
     */
    public Object clone() {
        return this.copy();
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getType() {
        return this.type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAccount() {
        return this.account;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setOwnPhotoUrl(String photoUrl) {
        this.ownPhotoUrl = photoUrl;
    }

    public String getTime() {
        return this.time;
    }

    public void setLocalImage(String localImage) {
        this.localImage = localImage;
    }

    public int getIsOwn() {
        return this.isOwn;
    }

    public void setLocalVoice(String url) {
        this.localVoice = url;
    }

    public int getIsSend() {
        return this.isSend;
    }

    public void setLocalVoiceTime(String localVoiceTime) {
        this.localVoiceTime = localVoiceTime;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public boolean getIsSending() {
        return this.isSending;
    }

    public boolean getSendToGroup() {
        return this.sendToGroup;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public String getOwnPhotoUrl() {
        return this.ownPhotoUrl;
    }

    public String getLocalImage() {
        return this.localImage;
    }

    public String getLocalVoice() {
        return this.localVoice;
    }

    public String getLocalVoiceTime() {
        return this.localVoiceTime;
    }

    // 登记到发送队列,并启动定时任务：24秒后首次执行,之后每15秒一次
    public void startTracking() {
        // Registration happens before the timer starts, so the message is already in the sending
        // list when the first run of the task comes due.
        WooSayApplication.getInstance().addSendingChat(this);
        timer = new Timer();
        // Example: started at time 0, the task first runs at 24 s and then at 39 s, 54 s and so
        // on, until the timer is cancelled.
        timer.scheduleAtFixedRate(new ChatBeanTimeoutTask(this), 24000, 15000);
    }

    // 从发送队列移除,停止定时任务,并通知 handler
    public void stopTracking() {
        WooSayApplication.getInstance().removeSendingChat(this);
        cancelTimer();
        if (handler != null) {
            // The value 4 is passed on as the message's what field; the message carries no
            // arguments or object.
            handler.sendEmptyMessage(4);
        }
    }

    /**
     * Calling this again after the timer is gone does nothing, because the null check skips the
     * cancel.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public com.daldaro.woosay.dao.ChatBean copy() {
        com.daldaro.woosay.dao.ChatBean copyObj = null;
        try {
            // Object.clone makes a shallow copy. Strings and boxed values are shared, and so are
            // the handler and timer references, so cancelling the copy's timer also stops the
            // original's task.
            copyObj = (com.daldaro.woosay.dao.ChatBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here; the catch only
            // satisfies the checked exception, and copy would return null if it did.
            e.printStackTrace();
        }
        return copyObj;
    }

}
