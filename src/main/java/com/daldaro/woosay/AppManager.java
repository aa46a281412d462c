/*
 * Tracks open activities in one process-wide stack, so code can find the top one or finish groups
 * of them. pushActivity adds entries and popActivity removes them, and currentActivity reads the
 * most recently pushed one. finishAll both finishes and removes activities. finishAllExcept and
 * finishActivitiesByName only call finish and leave the entries in the stack.
 */
package com.daldaro.woosay;

import android.app.Activity;
import android.util.Log;

import com.daldaro.woosay.activity.BaseActivity;

import java.util.Iterator;
import java.util.Stack;

public class AppManager {

    private static AppManager instance;
    /**
     * This is a raw Stack, and the finish methods cast its elements to BaseActivity. volatile
     * covers only the reference, not the contents.
     */
    private volatile Stack activityStack = new Stack();

    private AppManager() {
    }

    //1,getInstance()方法中需要使用同步锁synchronized (AppManager.class)防止多线程同时进入造成instance被多次实例化。
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * @description 获取activity堆栈
     */
    public Stack getActivityStack() {
        return this.activityStack;
    }

    /**
     * @param activity 当前Activity
     *                 #descrip 移除堆栈中的activity
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            Log.d("MyActivityManager", "popActivity: "
                    + activity.getLocalClassName());
            this.activityStack.remove(activity);
        }
    }

    /**
     * @param activity 需要压入堆栈的activity
     *                 压入activity
     */
    public void pushActivity(BaseActivity activity) {
        this.activityStack.add(activity);
    }

    public void finishAllExcept(Class aClass) {
        if (aClass != null) {
            // The runtime class must equal aClass exactly, so subclasses of aClass are finished
            // too. A null aClass finishes nothing.
            for (BaseActivity activity : (Stack<BaseActivity>) this.activityStack) {
                if ((activity != null) && (!activity.getClass().equals(aClass))) {
                    activity.finish();
                }
            }
        }
    }

    public void finishActivitiesByName(String name) {
        // The stack index of each activity whose local class name equals name is collected into a
        // comma-separated string. Every match except the last one found is then finished. Example:
        // matches at 1 and 4 give "1,4,", and only index 1 is finished. A single match finishes
        // nothing.
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = this.activityStack.iterator();
        while (true) {
            if (iterator.hasNext()) {
                BaseActivity activity = (BaseActivity) iterator.next();
                if (activity.getLocalClassName().equals(name)) {
                    stringBuilder.append(activityStack.indexOf(activity) + ",");
                }
                continue;
            }
            String index = stringBuilder.toString();
            if ((index != null) && (index.length() > 0)) {
                String[] indexArray = index.split(",");
                // finish every matching activity except the last one
                if (indexArray.length > 1) {
                    for (int i = 0; i < indexArray.length - 1; i++) {
                        ((BaseActivity) activityStack.get(Integer.parseInt(indexArray[i]))).finish();
                    }
                    return;
                }
            }
            return;
        }
    }

    public Activity currentActivity() {
        Activity activity = null;

        if (this.activityStack.empty()) {
            return null;
        }

        if (!this.activityStack.empty()) {
            activity = (Activity) this.activityStack.lastElement();
        }
        return activity;
    }

    public void finishAll() {
        Activity activity = null;
        // Each pass finishes and pops the top entry. The pop is what moves the loop forward, and
        // an empty stack ends it.
        do {
            activity = currentActivity();
            if (activity == null)
                return;
            activity.finish();
            popActivity(activity);
        } while (true);
    }

}
