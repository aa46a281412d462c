/*
 * Process-wide client of the message service: it starts and binds MinaService, keeps the
 * IMessageProcess proxy once the connection arrives, and holds the state that
 * MessageServiceConnection, BinderDeathRecipient, ServiceCallback and DeliveryTask reach through
 * their manager field. bindService must run first, as it sets context, and only the connection
 * sets messageProcess; until then getState returns -1. It also builds the device-info message the
 * service asks for and clears stored login data on logout.
 */
package com.daldaro.woosay.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.bean.TalkBean;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.NameLocalizer;
import com.daldaro.woosay.util.TextHelper;
import com.daldaro.woosay.mina.service.MinaService;
import com.github.snowdream.android.util.Log;

import java.io.Serializable;
import java.util.Locale;

public class MessageServiceManager {

	ServiceConnection serviceConnection;
	/**
	 * Linked to the service binder on connect and unlinked when that binder dies.
	 */
	IBinder.DeathRecipient deathRecipient;
    SharedPreferences loginPrefs;
    
    public static MessageServiceManager instance;
    
    Context context;
    
    /**
     * Process id of the service, read on connect; -1 means none is known, and destroyService kills
     * that process and resets it.
     */
    int servicePid = -1;
    /**
     * Set by MessageServiceConnection and cleared by BinderDeathRecipient; null while not
     * connected.
     */
    IMessageProcess messageProcess;
    ServiceListenerStub callback;
    /**
     * Created in the constructor, so it posts to the looper of the thread that first calls
     * getInstance; ServiceCallback and DeliveryTask use it to leave binder threads.
     */
    Handler handler;
    
    private MessageServiceManager(){
        
        deathRecipient = new BinderDeathRecipient(this);
        serviceConnection = new MessageServiceConnection(this);
        callback = new ServiceCallback(this);
        handler = new Handler();
        
        loginPrefs = WooSayApplication.getAppContext().getSharedPreferences("LoginConfig", Context.MODE_PRIVATE);
    }

	public static MessageServiceManager getInstance(){
        if(null == instance){
            synchronized (MessageServiceManager.class) {
                if (null == instance) {
                    instance = new MessageServiceManager();
                }
            }
        }
        return instance;
    }

    final WooSayApplication getApp() {
        return WooSayApplication.getInstance();
    }
    
    public IMessageProcess getMessageProcess(){
        return messageProcess;
    }
    
    public void bindService(Context context){
        Log.d("绑定服务","bindService");
        this.context = context;
        Intent intent = new Intent(this.context,MinaService.class);
        // Starting the service before binding keeps it running after unbind until it is stopped;
        // BIND_AUTO_CREATE creates it if needed.
        this.context.startService(intent);
        this.context.bindService(intent, getServiceConnection(), Context.BIND_AUTO_CREATE);
    }
    
    public ServiceConnection getServiceConnection(){
        return serviceConnection;
    }
    
    public String buildDeviceInfo() {
        CourseDetailBean me = WooSayApplication.getInstance().getCurrentUser();
        SharedPreferences loginPrefs = WooSayApplication.getAppContext().getSharedPreferences("LoginConfig", Context.MODE_PRIVATE);
        // Missing values default to "0" for ids and to empty text for names.
        String userId = loginPrefs.getString("UserId", "0");
        String userStyle = loginPrefs.getString("UserStyle", "0");
        String dbInfoId = loginPrefs.getString("DbInfoId", "0");
        String userName = loginPrefs.getString("UserName", "");
        String orgName = loginPrefs.getString("OrgName", "");
        // For grade "97" the user name is replaced by the child's name joined with the localized
        // relationship; when no child name is stored the name becomes null.
        if (me != null && me.getGrade() != null && me.getGrade().equals("97")) {// 家长
            String childName = AppPreferences.getInstance(WooSayApplication.getAppContext())
                    .getChildName(me.getTitle());
            String childRelation = AppPreferences.getInstance(WooSayApplication.getAppContext())
                    .getChildRelationship(me.getTitle());
            if (childName != null)
                childName = childName + NameLocalizer.localizeNameBare(childRelation);
            userName = childName;
        }
        String lc = getLanguageCode();
        TelephonyManager tm = (TelephonyManager) WooSayApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        String imei = tm.getDeviceId();
        TalkBean command = new TalkBean();
        command.setType("Text");
        // userName
        // IMEI; Brand Model; Android Version; App Version; Org Name; (empty);
        // Language Code
        command.setMsg(userName + "|"
                + imei + ";"
                +Build.BRAND + " "+Build.MODEL + ";"
                +Build.VERSION.RELEASE + ";"
                +AppUtils.getAppVersionName(WooSayApplication.getAppContext()) + ";"
                +orgName+ ";;"
                +lc);

        // The command JSON is nested as the msg text of an outer SocketMessage, so it is encoded
        // twice.
        return buildMessage(userId, userStyle, dbInfoId, new com.google.gson.Gson().toJson(command));
    }
    
    private String buildMessage(String userId, String userStyle, String dbInfoId, String msg) {
        // Each call gets a fresh random id, so repeated device-info messages differ.
        SocketMessage message = SocketMessage.create(TextHelper.randomUuid(),
                userId, "WebServer", "0", msg, "5", userStyle, dbInfoId, "");

        com.google.gson.Gson json = new com.google.gson.Gson();
        return json.toJson(message);
    }
    private String getLanguageCode() {
        final Locale locale = Locale.getDefault();
        String script = "en";
        // Only the country decides: TW or HK gives zh-Hant, ZH or CN gives zh-Hans, TH gives th,
        // and any other country, including none, gives en.
        String country = locale.getCountry().toUpperCase(locale);
        if (country.equals("TW") || country.equals("HK")) {
            script = "zh-Hant";
        } else if (country.equals("ZH") || country.equals("CN")) {
            script = "zh-Hans";
        } else if (country.equals("TH")) {
            script = "th";
        }
        return script;
    }
    
    final void clearLoginConfig() {
        // Uses the context from bindService, so bindService must have run first.
        SharedPreferences loginPrefs = context.getSharedPreferences("LoginConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = loginPrefs.edit();
        editor.clear();
        editor.commit();
    }
    
    final void clearUserData(){
    	// Does nothing before bindService has set context.
    	if (context != null) {
            AppPreferences.getInstance(context).setSave(false);
            AppPreferences.getInstance(context).saveObject((Serializable) null, "userAccount.bin");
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
    }

    public int getState(){
        // -1 is returned when no service is connected or the call fails.
        int result = -1;
        try{
            result = messageProcess.getStatus();
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }
    
    public void reconnect() throws RemoteException{
        messageProcess.reconnect();
    }
    
    public void unbindService(){
    	// Outgoing chats are cancelled first; stop goes only to a live binder; unbind errors are
    	// printed and ignored.
    	getApp().cancelSendingChats();
    	
        if (messageProcess != null && messageProcess.asBinder().isBinderAlive()) {
            try {
                messageProcess.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
        	context.unbindService(getServiceConnection());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 退出应用,需要终止服务
     */
    public void destroyService() {
        try {
            if (messageProcess != null) {
                // rebind is tried first; whatever it does or throws, the finally block still
                // stops, unbinds and kills the service process.
                messageProcess.rebind();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            unbindService();
            if (servicePid != -1) {
                Log.v("AIDLServiceManager", "强制结束Service...");
                // servicePid is reset so a second call does not kill again.
                android.os.Process.killProcess(servicePid);
                servicePid = -1;
            }
        }
    }
}
