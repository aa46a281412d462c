/*
 * Base fragment that keeps a login user name, a password, a CourseDetailBean and a host Context
 * for subclasses, each behind a plain getter and setter. It also plays a slide transition after
 * every activity it starts.
 */
package com.daldaro.woosay.chat;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.CourseDetailBean;

public class BaseLoginFragment extends Fragment {
    private CourseDetailBean userInfo;
    private String userName;
    private String password;
    private Context hostContext;

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public void setHostContext(Context context) {
        this.hostContext = context;
    }

    /**
     * The transition runs right after the launch so it applies to the new activity. getActivity()
     * must be non-null here, so the fragment has to be attached.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.right_up, R.anim.left_down);
    }

    public void setUserInfo(CourseDetailBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public CourseDetailBean getUserInfo() {
        return userInfo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Context getHostContext() {
        return hostContext;
    }
}
