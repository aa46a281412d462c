/*
 * Holds the app's static settings: storage paths built under the external storage root, the
 * service phone number, the system account and sender ids, and builders for web service URLs. Path
 * fields are computed once when the class loads, from getSdCardPath. getRecordDir, getVideoDir and
 * getVoiceDirFor also create their folders on disk before returning them. Login URLs pass through
 * loginUrl or serverUrl, which put in the host from the woosay.login.server system property when
 * it is set.
 */
package com.daldaro.woosay;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class AppConfig {

    public static boolean debugMode = false;

    /**
     * This is the default number. getServicePhone may overwrite this static field, and every later
     * reader then sees the new value.
     */
    public static String servicePhone = "4000000000";

    /**
     * This is evaluated at class load. The fields below build on appDir, which works because
     * static fields are initialized in textual order.
     */
    public static String appDir = getSdCardPath() + "/allin/woosay";
    public static String photoDir = getSdCardPath() + "/DCIM/AppPhotos";
    public static String tempImageDir = appDir + "/TempImage/";
    public static String saTempImageDir = appDir + "/SATempImage/";

    public static String takePhotoDir = appDir + "/TakePhoto/";

    public static boolean fileLogEnabled = true;

    /**
     * The service account's user id: its chat rows never show the delivered icon.
     */
    public static final String SYSTEM_ACCOUNT_ID = "9999";

    /**
     * The fixed accounts and user ids under which system notices (temperature, weather, friend
     * requests, sign-in and the like) arrive.
     */
    private static final List<String> systemAccounts = Arrays.asList("7", "8", "10", "11", "12");
    /**
     * These are the same numbers as systemAccounts, zero-padded to three digits. isSystemSender
     * checks this list, and isSystemAccount checks the unpadded one, both by exact string match.
     */
    private static final List<String> systemSenders = Arrays.asList("007", "008", "010", "011", "012");

    public static boolean isSystemAccount(String account) {
        return systemAccounts.contains(account);
    }

    public static boolean isSystemSender(String userId) {
        return systemSenders.contains(userId);
    }
    public static final String chatImageDir = appDir + "/ChatImage/";

    public static final String headImagePath = getCroppedDir() + "/head.jpg";
    public static final String childrenHeadImagePath = getCroppedDir() + "/childrenHead.jpg"; //保存到本地小孩的头像(裁剪的)

    /**
     * @description 版本更新路径
     */
    public static String getVersionUrl() {
        return loginUrl("https://version.example/ws/PasswordRef.asmx");
    }

    /**
     * The login server setting, the system property "woosay.login.server" (e.g.
     * "http://127.0.0.1:8080"), or null when it is not set.
     */
    public static String getLoginServer() {
        return System.getProperty("woosay.login.server");
    }

    /**
     * A fixed login, password or country service URL ("<host>/ws/<service>.asmx"), moved to the
     * login server setting when it is set; otherwise the URL as written.
     */
    public static String loginUrl(String url) {
        String server = getLoginServer();
        return server == null ? url : server + url.substring(url.indexOf("/ws/"));
    }

    /**
     * A fixed server address ("http://<host>"), moved to the login server setting when it is set;
     * otherwise the address as written.
     */
    public static String serverUrl(String url) {
        String server = getLoginServer();
        // Unlike loginUrl, any path in url is dropped and not appended.
        return server == null ? url : server;
    }

    /**
     * @description 获取服务电话
     */
    public static String getServicePhone(Context context) {
        TelephonyManager phoneManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // With no SIM, the current number is returned. With a ready SIM whose country code is cn,
        // it is also kept. A ready SIM from any other country switches the static field to the
        // second number. Any other SIM state returns the field as it is, and because the field is
        // never reset, a switched number stays switched.
        if (phoneManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            return servicePhone;
        } else if (phoneManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            String code = phoneManager.getSimCountryIso().toLowerCase();
            if (code.equals("cn")) {
                return servicePhone;
            }
            servicePhone = "6500000000";
            return servicePhone;
        }
        return servicePhone;
    }

    /**
     * @description 格式化url
     */
    public static String formatUrl(String url, String baseUrl) {
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = baseUrl + url;
        }
        return url;
    }

    /**
     * @description 判断消息类型是否是录音类型
     */
    public static boolean isRecordableType(String sType) {
        return (sType.equals("7") || sType.equals("8") || sType.equals("10")
                || sType.equals("11") || sType.equals("12"));
    }

    /**
     * @description 获取sd卡的路径
     */
    public static String getSdCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * @description 创建wss请求地址
     */
    public static String buildClientWsUrl(String serverAddress) {
        return serverAddress.startsWith("http://") || serverAddress.startsWith("https://") ? String
                .format("%s/padservice/ClientWS.asmx", serverAddress) : String
                .format("http://%s/padservice/ClientWS.asmx", serverAddress);
    }

    /**
     * @description 获取录音的暂存路径
     */
    public static String getVoiceDir() {
        return (getSdCardPath() + "/allin/woosay/voice/");
    }

    /**
     * @description 创建wss地址
     */
    public static String buildSubjectWsUrl(String serverAddress) {
        return serverAddress.startsWith("http://") || serverAddress.startsWith("https://") ? String
                .format("%s/padservice/SubjectWS.asmx", serverAddress) : String
                .format("http://%s/padservice/SubjectWS.asmx", serverAddress);
    }

    /**
     * @description 获取app下载保存的路径
     */
    public static String getApkPath() {
        return getDownloadDir() + "/" + getApkFileName();
    }

    public static String getPttDir(String param) {
        return appDir + "/user/" + param + "/" + "ptt";
    }

    /**
     * @description 获取apk保存的名字
     */
    public static final String getApkFileName() {
        return "WooSay.apk";
    }

    /**
     * @description 从sd卡读取录音的存放路径
     */
    public static String getRecordDir(String uid) {
        String dir = appDir + "/vedio/" + uid + "/record";
        // The shared voice folder is created as a side effect before the per-user record folder.
        // mkdirs results are ignored, so the path is returned even if creation fails.
        File AudioSavePathInMobilePath = new File(getVoiceDir());
        if (!AudioSavePathInMobilePath.exists()) {
            AudioSavePathInMobilePath.mkdirs();// 创建文件夹
        }
        File videoDir = new File(dir);
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        return videoDir.getPath();
    }

    /**
     * @description 获取下载路径
     */
    public static String getDownloadDir() {
        return appDir + "/download";
    }

    /**
     * @description 获取视频的暂存地址
     */
    public static String getVideoDir(String uid) {
        // This follows the same pattern as getRecordDir, one level up, so getRecordDir's folder
        // lies inside this one.
        String dir = appDir + "/vedio/" + uid;
        File AudioSavePathInMobilePath = new File(getVoiceDir());
        if (!AudioSavePathInMobilePath.exists()) {
            AudioSavePathInMobilePath.mkdirs();// 创建文件夹
        }
        File videoDir = new File(dir);
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        return videoDir.getPath();
    }

    /**
     * @description 获取裁剪图片缓存地址
     */
    public static String getCroppedDir() {
        return appDir + "/cropped";
    }

    public static String getVoiceDirFor(String uid) {
        File AudioSavePathInMobilePath = new File(getVoiceDir());
        if (!AudioSavePathInMobilePath.exists()) {
            AudioSavePathInMobilePath.mkdirs();// 创建文件夹
        }
        // appDir + "/voice/" resolves to the same folder that getVoiceDir creates, so each uid
        // gets a subfolder there.
        File audioDir = new File(appDir + "/voice/" + uid);
        if (!audioDir.exists()) {
            audioDir.mkdirs();
        }
        return audioDir.getPath();
    }

    /**
     * @description 获取缓存路径
     */
    public static String getCacheDir() {
        return getDownloadDir() + "/cache";
    }

    /**
     * @description 获取日志路径
     */
    public static String getLogDir() {
        return appDir + "/log";
    }

    /**
     * @description 获取图片缓存路径
     */
    public static String getImageCacheDir() {
        // Unlike the other paths, this one has no getSdCardPath prefix.
        // WooSayApplication.initImageLoader passes it to StorageUtils.getOwnCacheDirectory.
        return "/allin/woosay/image/cache/uil-images";
    }
}
