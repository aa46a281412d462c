/*
 * Android service that runs the socket connection in this process and routes what it delivers.
 * onCreate queues saved unsent messages, starts a MessageSender thread and a ServiceRestartTask
 * thread, and creates the MessageProcessor. EventBean type 1 carries a socket string on the main
 * thread: one starting with 4 broadcasts LOG_OUT_SUCCESS and tears down, SOCKET_EXCEPTION triggers
 * recovery, and anything else goes to the MessageProcessor. Type 2 stops the service, and the
 * shutdown paths save the send queue and kill the process.
 */
package com.daldaro.woosay.mina.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.ipc.IMessageCallback;
import com.daldaro.woosay.ipc.IMessageProcessStub;
import com.daldaro.woosay.mina.notification.NotificationHelper;
import com.daldaro.woosay.mina.queue.MessageSender;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.service.BaseWooSayService;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.NetworkUtils;

/**
 *         接收并处理所有Socket返回的消息
 */
public class MinaService extends BaseWooSayService {

    WooSayApplication app;
    /**
     * Holds the sound setting. refreshFlags fills it and startHandshake plays a sound when it is
     * true. It starts as on.
     */
    boolean loginEnabled = true;
    /**
     * Holds the vibration setting; refreshFlags fills it, and startHandshake vibrates when it is
     * true.
     */
    boolean heartbeatEnabled = true;

    private AppPreferences settings;
    private SharedPreferences loginPrefs;
    SharedPreferences.Editor prefsEditor;

    IMessageProcessStub binder = new ServiceBinderStub(MinaService.this);

    MessageProcessor messageProcessor;
    MinaClient client;
    Runnable readRunnable = new ServiceRestartTask(MinaService.this);
    Handler mainHandler = new Handler(new ServiceMessageHandler(this));
    NotificationHelper loginHelper;

    /**
     * Read by startConnection and refreshFlags; while it is null, the client and refreshFlags use
     * local preferences.
     */
    IMessageCallback serviceListener;

    /**
     * The sender thread runs before the client receives it, and the MessageProcessor posts to the
     * main-thread handler.
     */
    private void startConnection(IMessageCallback serviceListener) {
        loginHelper = NotificationHelper.getInstance(this);
        client = MinaClient.getInstance();
        MessageSender sender = new MessageSender();
        new Thread(sender).start();
        client.setSender(sender);
        client.setServiceListener(serviceListener);
        messageProcessor = new MessageProcessor(mainHandler,this,serviceListener);
        new Thread(readRunnable).start();
    }

    private void handleEvent(String socketMsg) {
        // Ignores null or empty strings.
        if (socketMsg != null && socketMsg.length() > 0 && !socketMsg.equals("SOCKET_EXCEPTION")) {
            if (socketMsg.startsWith("4")) {
                sendBroadcast(new Intent("LOG_OUT_SUCCESS"));
                // Calls onDestroy directly, which saves the queue and kills the process.
                onDestroy();
            } else {
                messageProcessor.processMessage(socketMsg);
            }
        } else if (socketMsg != null && socketMsg.equals("SOCKET_EXCEPTION")) {
            // Recovery drops the connection, restarts the ReConnectTask timer, and starts
            // LoginTask only when a network is available.
            MinaClient.getInstance().disconnect();
            MinaClient.getInstance().startHeartbeat();
            if (NetworkUtils.isNetworkAvailable(this))
                reLogin();
        }
    }

    /**
     * After this the client reads the server address from LoginConfig.
     */
    final void clearListeners() {
        if (messageProcessor != null)
            messageProcessor.setCallback(null);
        if (client != null)
            client.setServiceListener(null);
    }

    private void initSettings() {
        settings = AppPreferences.getInstance(this);
        app = WooSayApplication.getInstance();
        loginPrefs = getSharedPreferences("LoginConfig", Context.MODE_PRIVATE);
        prefsEditor = loginPrefs.edit();
    }

    /**
     * 加载本地消息并检测是否存在现存消息集合，如果存在，对消息进行解析并保存
     */
    final String syncLocalMessages() {
        String sm = settings.getSendingSm();
        Log.v("syncLocalMsg:", "-->" + sm);
        if (sm != null && sm.length() > 0) {
            // Saved items are joined by "--"; only a "--" after an item's closing brace splits, so
            // a "--" inside a message stays. Each is parsed alone, so a bad item is logged and
            // skipped without losing the rest.
            final String[] smList = sm.split("(?<=\\})--");
            for (String item : smList) {
                try {
                    SocketMessage socketMessage = (SocketMessage) ParserFactory.createMigrationParser().parse(item);
                    app.enqueueMessage(socketMessage);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // Returns the stored string as read, whether or not any item parsed.
        return sm;
    }

    // 按当前设置提醒用户
    final void startHandshake() {
        if (loginEnabled)
            loginHelper.playSound();
        if (heartbeatEnabled)
            loginHelper.vibrateBriefly();
    }

    // 读取当前用户的提醒设置，取不到时使用本地偏好设置
    final void refreshFlags() {
        // Needs a current user, because both settings are keyed by its title. Any failure sets
        // both values from the AppPreferences voice and shake settings, even if the first remote
        // call succeeded.
        if (serviceListener != null) {
            try {
                loginEnabled = serviceListener.isUserSaved(WooSayApplication.getInstance().getCurrentUser().getTitle());
                heartbeatEnabled = serviceListener.isDataSaved(WooSayApplication.getInstance().getCurrentUser().getTitle());
            } catch (Exception e) {
                e.printStackTrace();
                loginEnabled = AppPreferences.getInstance(this).isVoice(
                        WooSayApplication.getInstance().getCurrentUser().getTitle());
                heartbeatEnabled = AppPreferences.getInstance(this).isShake(
                        WooSayApplication.getInstance().getCurrentUser().getTitle());
            }
        } else {
            loginEnabled = AppPreferences.getInstance(this).isVoice(
                    WooSayApplication.getInstance().getCurrentUser().getTitle());
            heartbeatEnabled = AppPreferences.getInstance(this).isShake(
                    WooSayApplication.getInstance().getCurrentUser().getTitle());
        }
    }

    /**
     * Passes the saved account and password to LoginTask as its two arguments.
     */
    private void reLogin() {
        new LoginTask(this).execute(new String[]{AppPreferences.getInstance(
                getWooSayApplication().getApplicationContext()).getAccount(), AppPreferences.getInstance(
                getWooSayApplication().getApplicationContext()).getPassword()});
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("MinaService", "服务已打开");
        de.greenrobot.event.EventBus.getDefault().register(this);
        initSettings();
        // Without a logged-in user the process is killed before any connection starts.
        if (app.getCurrentUser() == null) {
            Log.v("MinaService", "非正常打开服务，现已关闭...");
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        // Saved messages are queued before the sender thread starts.
        syncLocalMessages();
        startConnection(serviceListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the user and unregisters from EventBus before disconnecting, then saves the send
        // queue; killing the process ends everything after this.
        app.user = null;
        WooSayApplication.getInstance().logout();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        if (client != null) {
            client.disconnect();
            client = null;
        }
        WooSayApplication.getInstance().saveSendQueue();
        Log.d("MinaService", "服务已停止");
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Called on the main thread for each posted EventBean; types other than 1 and 2 are ignored.
     */
    public void onEventMainThread(EventBean event) {
        switch (event.getType()) {
            case 1:
                String cmd = event.getData().toString();
                handleEvent(cmd);
                break;
            case 2:
                stopSelf();
                break;
            default:
                break;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d("MinaService", "onTaskRemoved...");
        sendBroadcast(new Intent("com.daldaro.woosay.ServiceDestroy"));
        WooSayApplication.getInstance().saveSendQueue();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
