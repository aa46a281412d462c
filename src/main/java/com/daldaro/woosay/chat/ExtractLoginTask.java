/*
 * Runs an account login off the main thread and applies the result to an ExtractFragment.
 * onPreExecute shows loading through handler message 7 or disables the refresh layout.
 * doInBackground then calls one of two web service logins. onPostExecute parses the reply, stores
 * the login, the user and the credentials, and calls the fragment's loginWithToken. showLoading
 * decides whether failures are reported through handler messages or end a pull-to-refresh, and any
 * exception in the request becomes a null result.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.CredentialBean;
import com.daldaro.woosay.bean.LoginMessage;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.webservice.WebServiceFactory;

import org.json.JSONException;

class ExtractLoginTask extends AsyncTask<Void, Void, String> {
    final ExtractFragment fragment;
    private final String account;
    private final String password;
    /**
     * When true, progress goes through the dialog and handler messages; when false, the refresh
     * layout is disabled and later re-enabled.
     */
    private final boolean showLoading;

    ExtractLoginTask(ExtractFragment fragment, boolean flag, String password, String account) {
        this.fragment = fragment;
        this.showLoading = flag;
        this.password = password;
        this.account = account;
    }

    protected String requestLogin(Void[] avoid) {
        String s2 = null;
        try {
            // Passwords shorter than 16 characters use login and longer ones use userLoginNchild;
            // for example, an 8-character password takes login.
            if (password.length() < 16) {
                s2 = WebServiceFactory.createClient().login(account, password,
                        AppConfig.loginUrl("https://version.portal.example/ws/UserLogin.asmx"));
            } else {
                s2 = WebServiceFactory.createClient().userLoginNchild(account, password,
                        AppConfig.loginUrl("https://version.portal.example/ws/UserLogin.asmx"));
            }
            // Message 0 is sent from the background thread only while showing loading, and only
            // when the reply contains DbinfoId and is not the error text.
            if (showLoading && s2 != null && s2.contains("DbinfoId") && !"account or password error".equals(s2)) {
                fragment.handler.sendEmptyMessage(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            s2 = null;
        }
        return s2;
    }

    protected void onLoginResult(String s1) {
        StringBuilder stringbuilder = new StringBuilder();
        if (s1 != null) {
            // With loading, the exact error reply sends message 8 and then message 3; otherwise it
            // only ends the refresh.
            if ("account or password error".equals(s1)) {
                if (showLoading) {
                    fragment.handler.sendEmptyMessage(8);
                    fragment.handler.sendEmptyMessage(3);
                } else {
                    fragment.setChildrenEnabled(fragment.refreshLayout, true);
                    fragment.refreshLayout.refreshComplete();
                }
            } else {
                LoginMessage loginMessage;
                try {
                    // A parse failure ends the login as failed and returns before anything is
                    // applied or saved.
                    loginMessage = ParserFactory.createClassInfoParser().parse(s1);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (showLoading) {
                        fragment.handler.sendEmptyMessage(8);
                    } else {
                        fragment.setChildrenEnabled(fragment.refreshLayout, true);
                        fragment.refreshLayout.refreshComplete();
                    }
                    return;
                }

				// An empty user style means the login is not applied; a refresh is only ended.
				if (!"".equals(loginMessage.getUserStyle())) {
					// The login is applied to the application first, then its files are saved with
					// the password, then it is saved to preferences.
					WooSayApplication.getInstance().applyLogin(loginMessage);
					loginMessage.saveLoginFiles(password);
					loginMessage.saveToPreferences();
					// substring(0, length) copies the whole reply, so the student parser reads the
					// same JSON text.
					stringbuilder.append(s1.substring(0, s1.length()));
					// The temporary image directory is deleted only when isStart is false.
					if (!AppPreferences.getInstance(fragment.getHostContext()).isStart()) {
						FileUtils.deleteDirectory(AppConfig.tempImageDir);
					}
					CourseDetailBean user = null;
					try {
						user = ParserFactory.createStudentParser().parse(stringbuilder.toString());
					} catch (JSONException jsonexception) {
						jsonexception.printStackTrace();
					}
					if (user != null) {
						WooSayApplication.getInstance().user = user;
						// The database name is taken from getEndTime of the parsed user.
						WooSayApplication.setDbName(user.getEndTime());
						AppPreferences.getInstance(fragment.getHostContext()).saveObject(user, "user.bin");
						CredentialBean acountBean = new CredentialBean();
						acountBean.setAccount(account);
						acountBean.setPassword(password);
						// The credentials are saved as userAccount.bin next to the user object in
						// user.bin, and only after the user parsed successfully.
						AppPreferences.getInstance(fragment.getHostContext()).saveObject(acountBean, "userAccount.bin");
						// The only difference between the branches is the showLoading value passed
						// as the third argument.
						if (showLoading) {
							fragment.loginWithToken(account, password, true);
						} else {
							fragment.loginWithToken(account, password, false);
						}
					} else if (!showLoading) {
						fragment.setChildrenEnabled(fragment.refreshLayout, true);
						fragment.refreshLayout.refreshComplete();
					}
				} else if (!showLoading) {
					fragment.setChildrenEnabled(fragment.refreshLayout, true);
					fragment.refreshLayout.refreshComplete();
				}
			}
		} else if (showLoading) {
			fragment.handler.sendEmptyMessage(8);
		} else {
			fragment.setChildrenEnabled(fragment.refreshLayout, true);
			fragment.refreshLayout.refreshComplete();
		}
	}

	@Override
	protected String doInBackground(Void... vd) {
		return requestLogin(vd);
	}

	@Override
	protected void onPostExecute(String s1) {
		onLoginResult(s1);
	}

	@Override
	protected void onPreExecute() {
		// A null progressDialog only skips setting the message; message 7 is still sent.
		if (showLoading) {
			if (fragment.progressDialog != null) {
				fragment.progressDialog.setMessage(fragment.getString(R.string.login_on));
			}
			fragment.handler.sendEmptyMessage(7);
		} else {
			fragment.setChildrenEnabled(fragment.refreshLayout, false);
		}
	}
}
