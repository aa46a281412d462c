/*
 * Rewrites family-role and group labels inside names to suit the device's default locale region.
 * For region codes ZH or CN the text is returned as is. TW or HK get Traditional Chinese forms,
 * and every other region, including none, gets English words. Each method reads the locale on
 * every call, so a locale change applies at once.
 */
package com.daldaro.woosay.util;

import com.daldaro.woosay.dao.Friend;

import java.util.Locale;

public class NameLocalizer {

    /**
     * Changes the given Friend in place and returns that same reference. A null friend comes back
     * as null.
     */
    public static Friend localizeFriend(Friend friend) {
        Locale locale = Locale.getDefault();
        // Upper-casing with the default locale makes the region comparison case-insensitive.
        String country = locale.getCountry().toUpperCase(locale);

        if (country.equals("ZH") || country.equals("CN")) {
            // Simplified Chinese: left unchanged
        } else if (country.equals("TW") || country.equals("HK")) {
            // Both userName and className must be non-null; if either is missing, neither one is
            // changed.
            if (friend != null && friend.getUserName() != null && friend.getClassName() != null) {
                friend.setUserName(friend.getUserName()
                        .replace("(爸爸)", "(爸爸)")
                        .replace("(妈妈)", "(媽媽)")
                        .replace("(爷爷)", "(爺爺)")
                        .replace("(奶奶)", "(奶奶)")
                        .replace("(外公)", "(外公)")
                        .replace("(外婆)", "(外婆)")
                        .replace("(其他)", "(其他)")
                        .replace("(其它)", "(其它)"));
                // Only the two group labels are replaced; the rest of the class name stays as it
                // was.
                friend.setClassName(friend.getClassName()
                        .replace("监护老师", "監護老師")
                        .replace("家庭成员", "家庭成員"));
            }
        } else {
            if (friend != null && friend.getUserName() != null && friend.getClassName() != null) {
                // Only parenthesized role markers match, so a bare role word elsewhere in the name
                // is not touched; for example, 王明(妈妈) becomes 王明(Mother).
                friend.setUserName(friend.getUserName()
                        .replace("(爸爸)", "(Father)")
                        .replace("(妈妈)", "(Mother)")
                        .replace("(爷爷)", "(Grandfather)")
                        .replace("(奶奶)", "(Grandmother)")
                        .replace("(外公)", "(Grandpa)")
                        .replace("(外婆)", "(Grandma)")
                        .replace("(其他)", "(Others)")
                        .replace("(其它)", "(Others)"));
                friend.setClassName(friend.getClassName()
                        .replace("监护老师", "Teachers")
                        .replace("家庭成员", "Members"));
            }
        }

        // The same object is returned in every branch.
        return friend;
    }

    /**
     * Same role mapping as localizeFriend, but applied to one string, with no className step. A
     * null name is returned unchanged.
     */
    public static String localizeName(String name) {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry().toUpperCase(locale);

        if (country.equals("ZH") || country.equals("CN")) {
            // Simplified Chinese: left unchanged
        } else if (country.equals("TW") || country.equals("HK")) {
            if (name != null) {
                name = name
                        .replace("(爸爸)", "(爸爸)")
                        .replace("(妈妈)", "(媽媽)")
                        .replace("(爷爷)", "(爺爺)")
                        .replace("(奶奶)", "(奶奶)")
                        .replace("(外公)", "(外公)")
                        .replace("(外婆)", "(外婆)")
                        .replace("(其他)", "(其他)")
                        .replace("(其它)", "(其它)");
            }
        } else {
            if (name != null) {
                name = name
                        .replace("(爸爸)", "(Father)")
                        .replace("(妈妈)", "(Mother)")
                        .replace("(爷爷)", "(Grandfather)")
                        .replace("(奶奶)", "(Grandmother)")
                        .replace("(外公)", "(Grandpa)")
                        .replace("(外婆)", "(Grandma)")
                        .replace("(其他)", "(Others)")
                        .replace("(其它)", "(Others)");
            }
        }

        return name;
    }

    /**
     * Matches role words without parentheses. Each word is first wrapped in parentheses, and then
     * every parenthesis in the string is stripped, including any the name already had.
     */
    public static String localizeNameBare(String name) {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry().toUpperCase(locale);

        if (country.equals("ZH") || country.equals("CN")) {
            // Simplified Chinese: left unchanged
        } else if (country.equals("TW") || country.equals("HK")) {
            if (name != null) {
                // Example for TW: 李明妈妈 becomes 李明(媽媽), and stripping the brackets then gives 李明媽媽.
                name = name
                        .replace("爸爸", "(爸爸)")
                        .replace("妈妈", "(媽媽)")
                        .replace("爷爷", "(爺爺)")
                        .replace("奶奶", "(奶奶)")
                        .replace("外公", "(外公)")
                        .replace("外婆", "(外婆)")
                        .replace("其他", "(其他)")
                        .replace("其它", "(其它)")
                        .replace("(", "")
                        .replace(")", "");
            }
        } else {
            if (name != null) {
                // Example for other regions: 李明妈妈 becomes 李明(Mother) and then 李明Mother, with no
                // space added.
                name = name
                        .replace("爸爸", "(Father)")
                        .replace("妈妈", "(Mother)")
                        .replace("爷爷", "(Grandfather)")
                        .replace("奶奶", "(Grandmother)")
                        .replace("外公", "(Grandpa)")
                        .replace("外婆", "(Grandma)")
                        .replace("其他", "(Others)")
                        .replace("其它", "(Others)")
                        .replace("(", "")
                        .replace(")", "");
            }
        }

        return name;
    }
}
