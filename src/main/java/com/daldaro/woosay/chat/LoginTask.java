/*
 * Performs one login request off the main thread. onPreExecute posts 2 to show the busy state, and
 * doInBackground calls the web-service client. onPostExecute turns the reply into handler message
 * 3, 4 or 1, where 1 carries the reply text for handleLoginResult.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.LoginMessage;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import org.json.JSONException;
import org.json.JSONObject;

class LoginTask extends AsyncTask<Void, Void, String> {
    final LoginFragment fragment;
    private final String account, password;

    LoginTask(LoginFragment fragment, String account, String password) {
        this.fragment = fragment;
        this.account = account;
        this.password = password;
    }

    /**
     * Any exception is only logged and yields null, which the response step reports as message 3.
     */
    protected String requestLogin(Void... params) {
        String result = null;
        try {
            result = WebServiceFactory.createClient().login(
                    account, password, com.daldaro.woosay.AppConfig.loginUrl("https://login.service.example/ws/UserLogin.asmx"));
        } catch (Exception e) {
            Log.d("LoginFragment", String.valueOf(e));
        }
        return result;
    }

    protected void handleLoginResponse(String result) {
        StringBuilder appendString = new StringBuilder();
        StringBuilder temp = new StringBuilder();
        if (result != null) {
            // Only this exact reply counts as wrong credentials and posts 4.
            if ("account or password error".equals(result)) {
                fragment.handler.sendEmptyMessage(4);
            } else {
                Log.i("LoginFragment", "第一次登陆返回结果：" + result);
                LoginMessage info = null;
                try {
                    info = ParserFactory.createClassInfoParser().parse(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparseable reply gets the same timeout message as a missing reply.
                    fragment.handler.sendEmptyMessage(3);
                    return;
                }
                // A non-empty user style marks a complete profile, which is applied to the
                // application and saved before the raw reply is passed on.
                if (!"".equals(info.getUserStyle())) {
                    WooSayApplication.getInstance().applyLogin(info);
                    info.saveLoginFiles(this.password);
                    info.saveToPreferences();
                    appendString.append(result.substring(0, result.length()));
                    Message msg = fragment.handler.obtainMessage(1, appendString);
                    fragment.handler.sendMessage(msg);
                } else {
                    // Close the response object with the account and empty profile fields
                    temp.append(result.substring(0, result.length() - 1)).append(
                            ",\"UserAccount\":" + JSONObject.quote(this.account)
                                    + ",\"Userphotourl\":\"\",\"Orgid\":\"\",\"Orgname\":\"\",\"Classids\":\"\",\"Classids\":\"\"}");
                    Message msg = fragment.handler.obtainMessage(1, temp);
                    fragment.handler.sendMessage(msg);
                }
            }
        } else {
            fragment.handler.sendEmptyMessage(3);
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        return this.requestLogin(voids);
    }

    @Override
    protected void onPostExecute(String result) {
        this.handleLoginResponse(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.handler.sendEmptyMessage(2);
    }
}
