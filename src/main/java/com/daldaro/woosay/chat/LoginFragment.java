/*
 * Drives the login screen. onCreateView inflates the layout once, sizes views from the screen,
 * picks a logo by SIM country or locale and prefills saved credentials. When a saved login and a
 * network both exist, it logs in straight away. A manual login goes submitLogin, attemptLogin,
 * performLogin, whose LoginTask posts results to handler; LoginHandler then calls back into
 * handleLoginResult, fetchModelList, setFormEnabled and showMessage. accountText, passwordText,
 * userInfo2 and userStore are package-visible state shared with LoginHandler, LoginTask and
 * ModelListTask, which read them after the network call returns.
 */
package com.daldaro.woosay.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.ForgetPwd;
import com.daldaro.woosay.activity.ForgetPwdActivity;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.CredentialBean;
import com.daldaro.woosay.customView.OnToggleListener;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.Locale;

import org.json.JSONException;

@SuppressLint("DefaultLocale")
public class LoginFragment extends BaseLoginFragment implements View.OnClickListener,
        View.OnTouchListener, TextView.OnEditorActionListener, OnToggleListener {
    private boolean isChinese = true;
    AppPreferences userStore;
    /**
     * Every UI change from the tasks and the debounce thread goes through this handler as a
     * numeric message code, which LoginHandler decodes. The handler binds to the looper of the
     * thread that constructs the fragment.
     */
    Handler handler = new Handler(new LoginHandler(this));
    CourseDetailBean userInfo2;
    /**
     * Credentials of the attempt in flight, kept so the result handlers can save them once the
     * server accepts the login.
     */
    String accountText = null, passwordText = null, pendingText = null;
    private View rootView;
    private InputMethodManager inputMethodManager;
    EditText accountInput;
    EditText passwordInput;
    Button loginButton;
    TextView forgetPwdView;
    private TextView versionView;
    private LinearLayout layoutView;
    private ImageView logoView;
    private CredentialBean userAccount;
    private ImageLoaderHelper loadingHelper;
    LoginListener listener;

    /**
     * passwordInput listens for the IME send action, so the keyboard key submits the same way as
     * the login button.
     */
    private void bindListeners() {
        passwordInput.setOnEditorActionListener(this);
        forgetPwdView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    /**
     * Must run after onCreate, which creates loadingHelper, and before restoreAccount, which reads
     * the userStore assigned at the end here.
     */
    @SuppressLint("DefaultLocale")
    private void initViews() {
        accountInput = (EditText) rootView.findViewById(R.id.etUserName);
        passwordInput = (EditText) rootView.findViewById(R.id.etPassword);
        versionView = (TextView) rootView.findViewById(R.id.tv_Version);
        loginButton = (Button) rootView.findViewById(R.id.btnLogin);
        forgetPwdView = (TextView) rootView.findViewById(R.id.btnForgetPwd);
        layoutView = (LinearLayout) rootView.findViewById(R.id.login_layout);
        logoView = (ImageView) rootView.findViewById(R.id.iv_logo);
        int[] screenSize = AppUtils.getScreenSize(getActivity());
        int width = screenSize[0];
        int height = screenSize[1];
        // Sizes are fractions of the screen, using integer division after the multiply. On a
        // 1080x1920 screen the layout gets 1920*2/7 = 548 px, and the logo gets 1920*18/80 = 432
        // px high and 1080/3 = 360 px wide.
        layoutView.getLayoutParams().height = height * 2 / 7;
        logoView.getLayoutParams().height = height * 18 / 80;
        logoView.getLayoutParams().width = width * 1 / 3;
        TelephonyManager manager = (TelephonyManager) getActivity()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Use the SIM country when a ready SIM is present, otherwise the device locale
        if (manager.getSimState() != TelephonyManager.SIM_STATE_ABSENT
                && manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            String simCountryISO = manager.getSimCountryIso();
            // The ISO code is lowercased first, so both "CN" and "cn" select the Chinese logo.
            if (simCountryISO.toLowerCase().equals("cn")) {
                isChinese = true;
            } else {
                isChinese = false;
            }
        } else {
            Locale locale = Locale.getDefault();
            if (locale != null
                    && locale.getCountry().toString().equals("CN")) {
                isChinese = true;
            } else {
                isChinese = false;
            }
        }
        int resourceId = isChinese ? R.drawable.logo_cn : R.drawable.logo_en;
        loadingHelper.displayDrawable(getActivity(), logoView, resourceId);
        String versionName = AppUtils.getAppVersionName(getActivity());
        versionView.setText("ver" + versionName);
        // Fields are prefilled from preferences here; restoreAccount may overwrite them from the
        // stored credential object.
        accountInput.setText(AppPreferences.getInstance(getActivity()).getAccount());
        passwordInput.setText(AppPreferences.getInstance(getActivity()).getPassword());
        userStore = AppPreferences.getInstance(WooSayApplication.getAppContext());
    }

    /**
     * With the saved flag set and a network up, it logs in at once using the stored credential
     * file and skips the start view. Otherwise it shows and animates the start view, prefills the
     * fields from that file and fetches the input method manager, which is only obtained on this
     * path.
     */
    private void restoreAccount() {
        if (userStore.isSave()
                && NetworkUtils.isNetworkAvailable(getActivity())) {
            userAccount = (CredentialBean) userStore.loadObject("userAccount.bin");
            if (userAccount != null) {
                accountText = userAccount.getAccount();
                passwordText = userAccount.getPassword();
                performLogin(userAccount.getAccount(), userAccount.getPassword());
            }
        } else {
            View viewStart = rootView.findViewById(R.id.viewStart);
            viewStart.setVisibility(View.VISIBLE);
            viewStart.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                    R.anim.splash_out));
            userAccount = (CredentialBean) userStore.loadObject("userAccount.bin");
            if (userAccount != null) {
                accountInput.setText(userAccount.getAccount());
                passwordInput.setText(userAccount.getPassword());
            }
            inputMethodManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    /**
     * Both fields are checked separately, so when both are empty, messages 6 and 7 are both posted
     * and two toasts appear. A request starts only when both fields are non-empty.
     */
    private void attemptLogin() {
        accountText = String.valueOf(accountInput.getText());
        passwordText = String.valueOf(passwordInput.getText());
        if (accountText.length() == 0 || passwordText.length() == 0) {
            if (accountText.length() == 0) {
                handler.sendEmptyMessage(6);
            }
            if (passwordText.length() == 0) {
                handler.sendEmptyMessage(7);
            }
        } else {
            performLogin(accountText, passwordText);
        }
    }

    /**
     * Called by LoginHandler on message 19, after the parsed user turns out to have a non-empty
     * grade.
     */
    final void fetchModelList() {
        new ModelListTask(this).execute();
    }

    /**
     * Hides the keyboard first, only when the manager and a window token both exist. With no
     * network it posts 5 instead of trying to log in.
     */
    private void submitLogin() {
        if (inputMethodManager != null && accountInput != null
                && accountInput.getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    accountInput.getWindowToken(), 0);
        }
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            attemptLogin();
        } else {
            handler.sendEmptyMessage(5);
        }
    }

    final WooSayApplication getApp() {
        return WooSayApplication.getInstance();
    }

    public static BaseLoginFragment newInstance() {
        return new LoginFragment();
    }

    void showMessage(int resId) {
        this.showToast(this.getString(resId));
    }

    /**
     * Parses the raw login JSON into userInfo2 and uses its end time to set the application
     * database name. A non-empty grade defers all saving to ModelListTask through message 19.
     * Otherwise it saves the user and credentials to files, sets the saved and start flags,
     * publishes the user on the application, copies the current field text to preferences,
     * notifies the listener and posts 10. A JSONException is only printed.
     */
    void handleLoginResult(String s) {
        try {
            userInfo2 = ParserFactory.createStudentParser().parse(s);
            if (userInfo2 != null) {
                WooSayApplication.setDbName(userInfo2.getEndTime());
                if (userInfo2.getGrade() != null
                        && userInfo2.getGrade().length() != 0) {
                    handler.sendEmptyMessage(19);
                } else {
                    CredentialBean credential = new CredentialBean();
                    credential.setAccount(accountText);
                    credential.setPassword(passwordText);
                    // A failed save is ignored, so the in-memory user and the preferences are
                    // still updated.
                    try {
                        userStore.saveObject(userInfo2, "user.bin");
                        userStore.saveObject(credential, "userAccount.bin");
                        userStore.setSave(true);
                        userStore.setStart(true);
                    } catch (Exception e) {
                    }
                    getApp().user = userInfo2;
                    userStore.setAccount(accountInput.getText().toString());
                    userStore.setPassword(passwordInput.getText().toString());
                    // The listener is called without a null check, so setListener must be called
                    // before a login can complete on this path.
                    this.listener.checkAppForeground();
                    handler.sendEmptyMessage(10);
                }
            } else {
                // Even when parsing yields null, the credential file and the saved and start flags
                // are still written.
                CredentialBean credential = new CredentialBean();
                credential.setAccount(accountText);
                credential.setPassword(passwordText);
                try {
                    userStore.saveObject(userInfo2, "user.bin");
                    userStore.saveObject(credential, "userAccount.bin");
                    userStore.setSave(true);
                    userStore.setStart(true);
                } catch (Exception e) {
                }
                getApp().user = userInfo2;
                userInfo2 = getApp().user;
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    private void showToast(String str) {
        Toast.makeText(getActivity(), str, Toast.LENGTH_LONG).show();
    }

    /**
     * Also toggles the host activity's settings button, so the activity layout must contain
     * btnSettings.
     */
    void setFormEnabled(boolean v) {
        loginButton.setEnabled(v);
        accountInput.setEnabled(v);
        passwordInput.setEnabled(v);
        getActivity().findViewById(R.id.btnSettings).setClickable(v);
        forgetPwdView.setClickable(v);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                  Bundle savedInstanceState) {
        // The view is inflated and set up once, then reused. On later calls it is first detached
        // from its previous parent, because a view that already has a parent cannot be added to a
        // new container.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.login, viewGroup, false);
            initViews();
            bindListeners();
            restoreAccount();
        } else {
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
        }
        if (rootView != null) {
            // onTouch consumes every touch on the root, so taps do not reach views beneath the
            // fragment.
            rootView.setOnTouchListener(this);
        }
        return rootView;
    }

    /**
     * Unlike the base version, this casts the host to MainActivity, so hosting the fragment in
     * another activity throws ClassCastException.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        ((MainActivity) getActivity()).overridePendingTransition(R.anim.right_up,
                R.anim.left_down);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because initViews, called later from onCreateView, uses it to load the
        // logo.
        loadingHelper = new ImageLoaderHelper();
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    /**
     * Public entry used by both manual login and auto-login. It checks neither the network nor
     * empty fields itself.
     */
    public void performLogin(String account, String password) {
        new LoginTask(this, account, password).execute();
    }

    @Override
    public void onToggled(boolean on) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                submitLogin();
                break;
            case R.id.btnForgetPwd:
                // Chooses the reset screen by SIM state. An absent SIM, or any state other than
                // ready, opens ForgetPwdActivity; a ready SIM with country cn opens ForgetPwd.
                TelephonyManager telephonyManager = (TelephonyManager) getActivity()
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                    startActivity(new Intent(getActivity(), ForgetPwdActivity.class));
                } else if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    String simCountryISO = telephonyManager.getSimCountryIso();
                    if (simCountryISO.toLowerCase().equals("cn")) {
                        startActivity(new Intent(getActivity(), ForgetPwd.class));
                    } else {
                        startActivity(new Intent(getActivity(), ForgetPwdActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), ForgetPwdActivity.class));
                }
                // Disables the link for one second after opening the screen, to absorb repeated
                // taps.
                new DebounceThread(this).start();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning true consumes the send action so it is not handled a second time.
        if (i == EditorInfo.IME_ACTION_SEND) {
            submitLogin();
            return true;
        }
        return false;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the page-end event in onPause, so the analytics page time covers the period
        // the page is visible.
        com.umeng.analytics.MobclickAgent.onPageStart("LoginFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("LoginFragment");
    }
}
