/*
 * Turns the numeric message codes posted by LoginTask, ModelListTask, DebounceThread and
 * LoginFragment into UI changes on the fragment, running on the handler's looper so the views can
 * be touched. Code 2 sets the button busy, and codes 3, 4 and 8 end a request by re-enabling the
 * form with a toast. Code 9 restores the button and fields without a toast, and 19 starts the
 * model-list request.
 */
package com.daldaro.woosay.chat;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.util.FileUtils;

class LoginHandler implements Handler.Callback {
    final LoginFragment fragment;

    LoginHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // obj is the StringBuilder that LoginTask attached, so toString gives the response
                // text.
                String s = msg.obj.toString();
                fragment.handleLoginResult(s);
                // If no successful save has set the start flag, the temporary image directory is
                // deleted.
                if (!fragment.userStore.isStart()) {
                    FileUtils.deleteDirectory(AppConfig.tempImageDir);
                }
                break;
            case 2:
                fragment.loginButton.setText(fragment.getResources().getString(R.string.logining));
                fragment.loginButton.setBackgroundResource(R.drawable.main_btn_bg_normal);
                fragment.setFormEnabled(false);
                break;
            case 3:
                fragment.loginButton.setText(fragment.getResources().getString(R.string.loginin));
                fragment.loginButton.setBackgroundResource(R.drawable.main_btn_login_bg);
                fragment.setFormEnabled(true);
                fragment.showMessage(R.string.responsetimeout);
                break;
            case 17:
                fragment.forgetPwdView.setClickable(false);
                break;
            case 18:
                fragment.forgetPwdView.setClickable(true);
                break;
            case 4:
                fragment.loginButton.setText(fragment.getResources().getString(
                        R.string.loginin));
                fragment.loginButton.setBackgroundResource(R.drawable.main_btn_login_bg);
                fragment.setFormEnabled(true);
                fragment.showMessage(R.string.wronginfo);
                break;
            case 5:
                fragment.showMessage(R.string.no_network);
                break;
            case 6:
                fragment.showMessage(R.string.username_null);
                break;
            case 7:
                fragment.showMessage(R.string.pwd_null);
                break;
            // Sent five seconds after a successful model-list load. Unlike 3, 4 and 8, it leaves
            // the settings button and the forget link alone and shows no message.
            case 9:
                fragment.loginButton.setEnabled(true);
                fragment.loginButton.setText(fragment.getResources().getString(R.string.loginin));
                fragment.loginButton.setBackgroundResource(R.drawable.main_btn_login_bg);
                fragment.accountInput.setEnabled(true);
                fragment.passwordInput.setEnabled(true);
                break;
            case 10:
                fragment.getActivity().findViewById(R.id.btnSettings).setClickable(true);
                break;
            case 8:
                fragment.loginButton.setText(fragment.getResources().getString(R.string.loginin));
                fragment.loginButton.setBackgroundResource(R.drawable.main_btn_login_bg);
                fragment.setFormEnabled(true);
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.service_error), Toast.LENGTH_LONG).show();
                break;
            case 19:
                fragment.fetchModelList();
                break;
        }
        // Returning false lets Handler.handleMessage run too, which this plain Handler does not
        // override.
        return false;
    }
}
