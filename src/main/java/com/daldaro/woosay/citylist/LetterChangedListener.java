/*
 * Callback for the side bar, passing the letter a touch is now over.
 */
package com.daldaro.woosay.citylist;

/**
 * 右边栏滑动事件接口
 */
public interface LetterChangedListener {
    void onLetterChanged(String s);
}
