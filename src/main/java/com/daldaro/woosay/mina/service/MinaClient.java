/*
 * Singleton that owns the MINA TCP connection: connect() resolves host and port, opens a
 * NioSocketConnector with a newline text codec, and then blocks until the session closes. When the
 * session handler calls onSessionOpened, the client stores the session, writes a login line and
 * starts two timers: ReConnectTask every 10 seconds and KeepAliveTask every 3 minutes. Outgoing
 * chats go through a MessageSender queue when one is set. writeMessage writes straight to the
 * session and, for commands 16 and 19, attaches WriteCompleteListener. The server address and
 * login text come from the IMessageCallback when possible, otherwise from LoginConfig preferences.
 */
package com.daldaro.woosay.mina.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.bean.TalkBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.ipc.IMessageCallback;
import com.daldaro.woosay.mina.queue.MessageSender;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.NameLocalizer;
import com.daldaro.woosay.util.TextHelper;

import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.Timer;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.json.JSONObject;

/**
 * Mina客户端，负责Socket连接的打开，消息的发送。单例模式。
 *
 */
public class MinaClient implements SessionOpenedListener {
    /**
     * Each timer is replaced by its start method and cancelled and nulled by disconnect().
     */
    public  Timer keepAliveTimer;
    private Timer heartbeatTimer;

    private static MinaClient instance;
    private String loginString;
    private IoConnector connector;
    private MinaIoHandler sessionHandler = new MinaIoHandler();
    private TextLineCodecFactory codecFactory;
    private IoSession session;
    private String host;
    private int port;
    /**
     * 0 until a session opens, 1 once a usable session is stored, and 2 after disconnect or when
     * connect() ends.
     */
    int state;
    WooSayApplication app;
    private MessageSender messageSender;
    private IMessageCallback serviceListener;

    /**
     * The 1 MiB line limits on both sides let large JSON messages pass through the text-line
     * codec; longer lines are rejected by the codec.
     */
    private MinaClient() {
        sessionHandler.setListener(this);
        codecFactory = new TextLineCodecFactory();
        codecFactory.setDecoderMaxLineLength(1024 * 1024);// 1M
        codecFactory.setEncoderMaxLineLength(1024 * 1024);// 1M
        app = WooSayApplication.getInstance();
    }

    /**
     * Lazily creates the single instance; the second check inside the lock keeps two threads that
     * race past the first check from both constructing one.
     */
    public static MinaClient getInstance() {
        if (instance == null) {
            synchronized (MinaClient.class) {
                if (instance == null) {
                    instance = new MinaClient();
                }
            }
        }
        return instance;
    }

    /**
     * Takes host and port from the listener, or from LoginConfig when there is no listener or the
     * remote call fails. Reports true only for a non-empty host and a non-zero port.
     */
    private boolean resolveServer() {
        if (serviceListener != null) {
            try {
                host = serviceListener.getSocketIp();
                port = serviceListener.getSocketPort();
            } catch (RemoteException ex) {
                ex.printStackTrace();
                loadServerFromPrefs();
            }
        } else {
            loadServerFromPrefs();
        }
        return host != null && host.length() > 0 && port != 0;
    }

    private void loadServerFromPrefs() {
        SharedPreferences loginPrefs = WooSayApplication.getAppContext()
                .getSharedPreferences("LoginConfig", Context.MODE_PRIVATE);

        // The defaults "" and 0 make resolveServer return false when the keys are missing.
        host = loginPrefs.getString("SocketIp", "");
        port = loginPrefs.getInt("SocketPort", 0);
    }

    /**
     * Builds the login line only when none is held, so an earlier value from setLoginString or an
     * earlier fetch is reused on every reconnect. The line is always written, which requires the
     * session to be set.
     */
    private void ensureLoginString() {
        if (loginString == null || loginString.length() == 0) {
            if (serviceListener != null) {
                try {
                    loginString = serviceListener.getDeviceInfo();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    loginString = buildLoginString();
                }
            } else {
                loginString = buildLoginString();
            }
        }
        writeMessage(loginString);
        Log.i("loginString", loginString);
    }

    /**
     * Uses the default locale's country, not its language: TW or HK gives zh-Hant, ZH or CN gives
     * zh-Hans, TH gives th, and anything else gives en. For example, en_HK yields zh-Hant.
     */
    private String getLanguageCode() {
        Locale locale = Locale.getDefault();
        String countryCode = locale.getCountry().toUpperCase(locale);
        if (countryCode.equals("TW") || countryCode.equals("HK")) {
            return "zh-Hant";
        }
        if (countryCode.equals("ZH") || countryCode.equals("CN")) {
            return "zh-Hans";
        }
        return countryCode.equals("TH") ? "th" : "en";
    }

    public int getState() {
        return state;
    }

    /**
     * Wraps content in a SocketMessage addressed to WebServer with a fresh random id and fixed
     * fields "0" and "5", then serializes it with Gson.
     */
    public String buildWebServerMessage(String userId, String userStyle, String dbInfoId, String content) {
        SocketMessage sm = SocketMessage.create(TextHelper.randomUuid(), userId, "WebServer", "0",
                content, "5", userStyle, dbInfoId, "");
        String s = new com.google.gson.Gson().toJson(sm);
        return s;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setServiceListener(IMessageCallback listener) {
        this.serviceListener = listener;
    }

    /**
     * With no MessageSender nothing is written; only the chat, if present, is posted on EventBus.
     */
    public void sendMessage(SocketMessage sm, ChatBean chat) {
        if (messageSender != null) {
            messageSender.enqueue(sm, chat);
        } else {
            if (chat != null) {
                de.greenrobot.event.EventBus.getDefault().post(chat);
            }
        }
    }

    /**
     * Needs a current user, because the sender field is that user's getEndTime() value.
     */
    public void sendChat(ChatBean chat, String to) {
        SocketMessage msg = SocketMessage.create(chat.getMsgId(),
                WooSayApplication.getInstance().getCurrentUser().getEndTime(), chat.getUserId(), to, "", "1", "",
                "", chat.getOwnPhotoUrl());
        sendMessage(msg, chat);
    }

    public void setSender(MessageSender sender) {
        this.messageSender = sender;
    }

    // 设置登陆信息
    public void setLoginString(String loginString) {
        this.loginString = loginString;
    }

    @Override
    public void onSessionOpened(IoSession session) {
        // Ignores sessions that are null, not connected, or whose local address prints as /:::0.
        // The session is stored before the login line because ensureLoginString writes through it.
        if (session != null && session.isConnected() && !session.getLocalAddress().toString().equals("/:::0")) {
            this.session = session;
            state = 1;
            // 同步登陆消息
            ensureLoginString();
            // 开启心跳
            startHeartbeat();
            // 开启保持连接
            startKeepAlive();
        }
    }

    public void writeMessage(String s) {
        // Every string is written, so a session must already be open. Non-JSON strings such as the
        // keep-alive "9" fail parsing and are skipped silently for tracking.
        final WriteFuture result = session.write(s);
        JSONObject json;
        try {
            json = new JSONObject(s);
            int command = Integer.parseInt(json.getString("MessageCommand"));
            // Only commands 16 and 19 get completion tracking: MessageCommand "16" adds the
            // listener, while "5" does not.
            if (command == 16 || command == 19) {
                result.addListener(new WriteCompleteListener(this, s, json));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops both timers before disposing the connector; state becomes 2 only when dispose
     * succeeds, and nothing happens to it when there is no connector.
     */
    public void disconnect() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        if (keepAliveTimer != null) {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
        if (connector != null) {
            try {
                connector.dispose();
                state = 2;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Synchronized and blocking: it returns only after the session closes, so a second call waits
     * for the first. It throws RuntimeException before connecting when no server address is known.
     */
    public synchronized void connect() {
        if (!resolveServer()) {
            Log
                    .d("connect", "数据异常");
            throw new RuntimeException();
        }
        try {
            // Any earlier connector is disposed before a new one is built.
            if (connector != null && !connector.isDisposed()) {
                connector.dispose();
            }
            connector = new NioSocketConnector();
            connector.setConnectTimeoutMillis(30 * 1000);
            connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(codecFactory));
            connector.setHandler(sessionHandler);
            // Idle time is in seconds, so 300 s without reading marks the session reader-idle for
            // the handler.
            connector.getSessionConfig().setIdleTime(IdleStatus.READER_IDLE, 5 * 60);
            ConnectFuture future = connector.connect(new InetSocketAddress(host, port));
            // 启动连接(新建连接)
            future.awaitUninterruptibly();// 等待连接创建完成
            // A failed connect disposes the connector and throws into the catch below. That catch
            // posts SOCKET_EXCEPTION, and MinaService responds by disconnecting, restarting the
            // heartbeat and logging in again when the network is up.
            if (future.isDone() && !future.isConnected()) {
                connector.dispose();
                throw new RuntimeException();
            }
            // 连接断开:
            future.getSession().getCloseFuture().awaitUninterruptibly();// 等待连接断开
            // A normal close sets state 2 without posting any event.
            connector.dispose();
            state = 2;
        } catch (Exception e) {
            state = 2;
            connector.dispose();
            e.printStackTrace();
            de.greenrobot.event.EventBus.getDefault().post(
                    new EventBean(1, "SOCKET_EXCEPTION"));
        }
    }

    /**
     * Reads ids and names from LoginConfig, defaulting each id to "0". The result is the message
     * text wrapped as a Text TalkBean inside a WebServer message.
     */
    public String buildLoginString() {
        CourseDetailBean user = WooSayApplication.getInstance().getCurrentUser();
        SharedPreferences loginPrefs = WooSayApplication.getAppContext().getSharedPreferences("LoginConfig",
                Context.MODE_PRIVATE);
        String userId = loginPrefs.getString("UserId", "0");
        String userStyle = loginPrefs.getString("UserStyle", "0");
        String dbInfoId = loginPrefs.getString("DbInfoId", "0");
        String userName = loginPrefs.getString("UserName", "");
        String orgName = loginPrefs.getString("OrgName", "");

        // For grade "97", the name is the saved child name for the user's title followed by a
        // localized relationship suffix.
        if (user != null && user.getGrade() != null && user.getGrade().equals("97")) {
            userName = AppPreferences.getInstance(WooSayApplication.getAppContext()).getChildName(user.getTitle());
            String relationship = AppPreferences.getInstance(WooSayApplication.getAppContext()).getChildRelationship(user.getTitle());
            if (userName != null) {
                userName += NameLocalizer.localizeNameBare(relationship);
            }
        }

        String language = getLanguageCode();
        TelephonyManager tm = (TelephonyManager) WooSayApplication.getAppContext().getSystemService(
                Context.TELEPHONY_SERVICE);
        TalkBean talk = new TalkBean();
        talk.setType("Text");
        // Format is 'name|deviceId;brand model;release;appVersion;orgName;;language', for example
        // 'Ann|123;Acme X1;9;1.0;School;;en'.
        talk.setMsg(userName + "|" + tm.getDeviceId() + ";" + Build.BRAND + " " + Build.MODEL + ";"
                + Build.VERSION.RELEASE + ";" + AppUtils.getAppVersionName(WooSayApplication.getAppContext()) + ";"
                + orgName + ";;" + language);
        String content = new com.google.gson.Gson().toJson(talk);
        return buildWebServerMessage(userId, userStyle, dbInfoId, content);
    }

    /**
     * 发送心跳命令
     */
    public void startHeartbeat() {
        // Cancels any running timer and starts a new one, so repeated calls leave one schedule:
        // ReConnectTask runs first after 5 s, then every 10 s.
        if (heartbeatTimer == null) {
            heartbeatTimer = new Timer();
        } else {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
            heartbeatTimer = new Timer();
        }

        if (heartbeatTimer != null) {
            heartbeatTimer.scheduleAtFixedRate(new ReConnectTask(this), 5000, 10000);
        }
    }

    /**
     * 发送保持连接命令
     */
    public void startKeepAlive() {
        // Same replacement rule as startHeartbeat; the first run is immediate, then every 180000
        // ms.
        if (keepAliveTimer == null) {
            keepAliveTimer = new Timer();
        } else {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
            keepAliveTimer = new Timer();
        }

        if (keepAliveTimer != null) {
            keepAliveTimer.scheduleAtFixedRate(new KeepAliveTask(this), 0, 3 * 60 * 1000);
        }
    }

}
