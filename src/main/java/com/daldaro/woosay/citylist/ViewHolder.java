/*
 * Keeps a row's name and letter views in its tag so recycled rows skip lookups.
 */
package com.daldaro.woosay.citylist;

import android.widget.TextView;

/**
 * 列表项控件持有类
 */
final class ViewHolder {
    TextView nameView, letterView;
}
