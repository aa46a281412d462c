/*
 * Logs in on a worker thread through the web-service client, then parses the response on the UI
 * thread and stores the resulting user. A password shorter than 16 characters goes to login and a
 * longer one to userLoginNchild, both against the same login URL. A message with a non-empty user
 * style is passed to applyLogin, saveLoginFiles and saveToPreferences, then parsed again as the
 * user record; that record sets the database name and triggers an online-state refresh. An empty
 * style instead patches the JSON with placeholder user fields before parsing it as the user
 * record.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.LoginMessage;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.webservice.WebServiceFactory;

import org.json.JSONException;

class LoginTask extends AsyncTask<Void, Void, String> {
    final MainActivity activity;
    private final String password;
    private final String account;


    /**
     * Mind the order: the second argument is the password and the third is the account.
     */
    LoginTask(MainActivity mainActivity, String s, String s1) {
        super();
        activity = mainActivity;
        password = s;
        account = s1;
    }

    protected String login(java.lang.Void... params) {
        String login = null;
        try {
            // Any exception, including one from a null password, leaves the result null, which
            // handleLoginResult ignores.
            if (password.length() < 16) {
                    login = WebServiceFactory.createClient().login(account,password,AppConfig.loginUrl("https://version.service-host.example/ws/UserLogin.asmx"));
            } else {
                    login = WebServiceFactory.createClient().userLoginNchild(account,password,AppConfig.loginUrl("https://version.service-host.example/ws/UserLogin.asmx"));
            }
        } catch (Exception e) {
                Log.d("MainActivity", e + "");
        }

        return login;
    }

    protected void handleLoginResult(String result) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        // Null results and the exact text "account or password error" are dropped with no
        // feedback.
        if(result != null && !"account or password error".equals(result)){
            Log.i("MainActivity", "第一次登陆返回结果：" + result);
            LoginMessage loginMessage;
            try {
                // Malformed JSON ends the handler here, so no user is stored.
                loginMessage = ParserFactory.createClassInfoParser().parse(result);
            } catch (JSONException e1) {
                e1.printStackTrace();
                return;
            }
            if (!"".equals(loginMessage.getUserStyle())) {
                WooSayApplication.getInstance().applyLogin(loginMessage);
                loginMessage.saveLoginFiles(password);
                loginMessage.saveToPreferences();
                // The substring spans the whole string, so sb holds the response unchanged.
                sb.append(result.substring(0, result.length()));
                CourseDetailBean courseDetailBean = null;
                // The temporary image directory is deleted unless the start flag is set, which
                // LoadModelListTask does after a successful fetch.
                if(!AppPreferences.getInstance(activity).isStart()){
                    FileUtils.deleteDirectory(AppConfig.tempImageDir);
                }
                try {
                    courseDetailBean = ParserFactory.createStudentParser().parse(sb.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A parse failure keeps the application's previous user and skips the online
                // refresh.
                if(courseDetailBean != null){
                    activity.getWooSayApplication().user = courseDetailBean;
                    WooSayApplication.setDbName(courseDetailBean.getEndTime());
                    AppPreferences.getInstance(activity).saveObject(courseDetailBean, "user.bin");
                    activity.refreshOnlineState(account, password);
                }
            } else {
                // Complete the response with the user fields it lacks
                sb2.append(result.substring(0, result.length() - 1)).append(
                        ",\"UserAccount\":\"" + account
                                + "\",\"Userphotourl\":\"\",\"Orgid\":\"\",\"Orgname\":\"\",\"Classids\":\"\",\"Classids\":\"\"}");
                // The last character, the closing brace, was dropped before appending. For
                // example, {"A":1} becomes {"A":1 followed by the extra fields and a new closing
                // brace.
                CourseDetailBean parseObject = null;
                try {
                    parseObject = ParserFactory.createStudentParser().parse(
                            sb2.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This branch sets neither the database name nor the online state.
                if (parseObject != null) {
                    activity.getWooSayApplication().user = parseObject;
                    AppPreferences.getInstance(activity).saveObject(parseObject,"user.bin");
                }
            }
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        return login(params);
    }

    @Override
    protected void onPostExecute(String s) {
        handleLoginResult(s);
    }
}
