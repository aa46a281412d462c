/*
 * Second login step, started by message 19 for users with a non-empty grade. It queries the model
 * list using userInfo2's start time. On success, back on the main thread, it saves the user and
 * credentials, stores the list JSON under the user's title and copies the fields to preferences.
 * It then notifies the listener if one is set, posts 10, and posts 9 five seconds later. A null
 * result posts 3.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.bean.CredentialBean;
import com.daldaro.woosay.rpc.ThriftService;

class ModelListTask extends AsyncTask<Void, Void, String> {
    final LoginFragment fragment;

    ModelListTask(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Exceptions are printed and leave the result null, which maps to message 3.
     */
    protected String fetchModelList(Void... params) {
        String result = null;
        try {
            result = ThriftService.getInstance().query(
                    ServiceQuery.GetModelList, fragment.userInfo2.getStartTime());
            Log.i("LoginFragment", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void handleModelList(String listJson) {
        if (listJson != null) {
            CredentialBean credential = new CredentialBean();
            credential.setAccount(fragment.accountText);
            credential.setPassword(fragment.passwordText);
            // A failed save is printed, but the application user and the preferences are still
            // updated.
            try {
                Log.i("LoginFragment", String.valueOf(fragment.userInfo2.getTitle())
                        + fragment.userInfo2.getLocation());
                fragment.userStore.saveObject(fragment.userInfo2, "user.bin");
                fragment.userStore.saveObject(credential, "userAccount.bin");
                fragment.userStore.setSave(true);
                fragment.userStore.setStart(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.getApp().user = fragment.userInfo2;
            fragment.userStore.setFunctionLimitListJson(fragment.userInfo2.getTitle(), listJson);
            fragment.userStore.setAccount(fragment.accountInput.getText().toString());
            fragment.userStore.setPassword(fragment.passwordInput.getText().toString());
            if (fragment.listener != null) {
                fragment.listener.checkAppForeground();
            }
            fragment.handler.sendEmptyMessage(10);
            // The delayed 9 restores the login button and the fields five seconds later.
            fragment.handler.sendEmptyMessageDelayed(9, 5000L);
        } else {
            fragment.handler.sendEmptyMessage(3);
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        return fetchModelList(voids);
    }

    @Override
    protected void onPostExecute(String json) {
        handleModelList(json);
    }
}
