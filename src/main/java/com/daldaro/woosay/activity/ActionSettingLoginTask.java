/*
 * Logs in again from the settings screen and checks whether the server now assigns the account a
 * different socket, database or web service. onPreExecute shows the activity's progress dialog.
 * doInBackground sends the two strings given to execute to the login service. onPostExecute
 * dismisses the dialog and compares the reply with the activity's socketIp, socketPort, dbInfoId
 * and the user's subject. If any of them differ, the new values are stored, the session is logged
 * out and the message service is stopped.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.webservice.WebServiceFactory;

import org.json.JSONException;
import org.json.JSONObject;

class ActionSettingLoginTask extends AsyncTask {
    final Action_Setting activity;

    ActionSettingLoginTask(Action_Setting activity) {
        this.activity = activity;
    }

    /**
     * Returns null when the client or the call throws, including when fewer than two params are
     * given, so the caller takes its login-failure branch.
     */
    protected String requestLogin(String... params) {
        String str = null;
        try {
            str = WebServiceFactory.createClient().login(params[0], params[1], com.daldaro.woosay.AppConfig.loginUrl("https://version.server.example/ws/UserLogin.asmx"));

        } catch (Exception e) {
            // a failed request leaves the result null
        }
        return str;
    }

    protected void handleLoginResult(String result) {
        super.onPostExecute(result);
        this.activity.progressDialog.dismiss();
        try {
            if (result != null) {
                JSONObject jsonObject = new JSONObject(result);
                String socketIP = jsonObject.getString("SocketIp");
                String socketPort = jsonObject.getString("SocketPort");
                String dbInfoId = jsonObject.getString("DbinfoId");
                String webServiceIp = jsonObject.getString("WebServiceIp");
                // socketPort is held as a number on the activity, so it is turned into text to
                // compare with the reply; all four values must match for the unchanged toast.
                if ((socketIP.equals(this.activity.socketIp)) && (socketPort.equals(String.valueOf(this.activity.socketPort)))&& (dbInfoId.equals(this.activity.dbInfoId))&& (webServiceIp.equals(this.activity.user.getSubject()))) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(2131100088), Toast.LENGTH_SHORT).show();
                } else {
                    // commit writes the preferences synchronously, before the user object is
                    // changed and saved.
                    this.activity.editor.putString("SocketIp", socketIP);
                    this.activity.editor.putInt("SocketPort", Integer.parseInt(socketPort));
                    this.activity.editor.putString("DbInfoId", dbInfoId);
                    this.activity.editor.commit();
                    this.activity.user.setContent(socketIP);
                    this.activity.user.setCover(String.valueOf(socketPort));
                    this.activity.user.setSubject(webServiceIp);

                    // The updated user is written to "user.bin" before logout and the service
                    // shutdown.
                    AppPreferences.getInstance(this.activity).saveObject(this.activity.user, "user.bin");
                    WooSayApplication.getInstance().logout();
                    destroyService();
                    Toast.makeText(this.activity, this.activity.getResources().getString(2131100087), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                Toast.makeText(this.activity, R.string.login_fail_title, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void destroyService() {

        try {
            // Errors while stopping the service are printed and swallowed, so the change toast is
            // still shown.
            MessageServiceManager.getInstance().destroyService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        this.activity.progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        // copyOf turns the untyped Object[] into String[]; a non-String argument throws
        // ArrayStoreException.
        return requestLogin(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
        // The cast holds because doInBackground returns only requestLogin's String or null.
        handleLoginResult((String) result);
    }
}
