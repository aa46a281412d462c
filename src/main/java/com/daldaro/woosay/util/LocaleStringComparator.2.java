package com.daldaro.woosay.util;

import java.text.Collator;
import java.util.Comparator;

class LocaleStringComparator implements Comparator<String> {

    // 按当前语言环境的规则比较字符串
    @Override
    public int compare(String object1, String object2) {
        // The default locale is read again on every comparison.
        return Collator.getInstance().compare(object1, object2);
    }
}
