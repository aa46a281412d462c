/*
 * Orders City objects by sort letter so "@" entries come first, "#" entries come last, and all
 * others follow String order; every sort letter must be non-null.
 */
package com.daldaro.woosay.citylist;

import java.util.Comparator;

/**
 * 右边侧边栏排列
 */
public class CityComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return CityComparator.this.compareCities((City) o1, (City) o2);
    }

    public int compareCities(City c1, City c2) {
        // Equal letters are checked first, so two "#" cities compare as 0 rather than -1; for
        // example "A" vs "#" then falls to the next branch and returns -1.
        if (c1.getSortLetter().equals(c2.getSortLetter())) {
            return 0;
        }
        if (c1.getSortLetter().equals("@")
                || c2.getSortLetter().equals("#")) {
            return -1;
        } else if (c1.getSortLetter().equals("#")
                || c2.getSortLetter().equals("@")) {
            return 1;
        } else {
            return c1.getSortLetter().compareTo(c2.getSortLetter());
        }
    }
}
