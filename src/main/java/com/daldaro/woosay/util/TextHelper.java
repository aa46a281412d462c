/*
 * Static string helpers that work independently of each other: a score-to-color threshold, random
 * ids, rewriting image paths under fixed folders, full-width to half-width conversion,
 * phone-number matching and comma-list splitting.
 */
package com.daldaro.woosay.util;

import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {

    public static int colorForScore(String score) {
        int color;
        // The score is scaled by ten and truncated, then checked against 373 and 380: "37" gives
        // 370 (green), "37.5" gives 375 (orange) and "39" gives 390 (red). Text that is not a
        // number throws NumberFormatException.
        int scaledScore = (int) (Float.parseFloat(score) * 10);
        if (scaledScore > 380) {
            color = 0xffff0000;
        } else if (scaledScore <= 373) {
            color = 0xff008000;
        } else {
            color = 0xffff9000;
        }
        return color;
    }

    public static String randomUuid() {
        UUID uuidStr = UUID.randomUUID();
        // The result is 32 lowercase hex digits with the dashes removed.
        return uuidStr.toString().replace("-", "");
    }

    public static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }

    /**
     * 返回SchoolLessonImages图片路径
     */
    public static String toSchoolLessonImagePath(String semiPath) {
        String s = "";
        //"/Controls/Editor/"之前的部分
        String s2 = "";
        // Without the marker the result is "". With it, "x/Controls/Editor/UploadImg/a.jpg" gives
        // "x/AppImages/SchoolLessonImages/a.jpg", keeping the prefix and the last segment with its
        // slash.
        if (semiPath.contains("/Controls/Editor/")) {
            try {
                s2 += semiPath.subSequence(0, semiPath.indexOf("/Controls/Editor/"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String imageName = (String) semiPath.subSequence(semiPath.lastIndexOf("/"), semiPath.length());
            s = s2 + "/AppImages/SchoolLessonImages" + imageName;
        }
        return s;
    }

    /**
     * 拼接SchoolShareImages图片路径
     */
    public static String toSchoolShareImagePath(String semiPath) {
        String s = "";
        if (semiPath.contains("/")) {
            String[] s2 = semiPath.split("/");
            //获取最后两段路径
            String pathName = s2[s2.length - 2] + "/" + s2[s2.length - 1];
            s = "/AppImages/SchoolShareImages/" + pathName;
        }
        return s;
    }

    /**
     * 上传图片时候用到的路径
     */
    public static String toUploadImagePath(String semiPath) {
        String s = "";
        String s1 = "/Controls/Editor/UploadImg";
        if (semiPath.contains("/")) {
            // The last segment keeps its leading slash, so "a/b.png" gives
            // "/Controls/Editor/UploadImg/b.png"; input with no "/" gives "".
            String imageName = (String) semiPath.subSequence(semiPath.lastIndexOf("/"), semiPath.length());
            s = s1 + imageName;
        }
        return s;
    }

    /**
     * 获取GoWhereStudyImages
     */
    public static String toGoWhereStudyImagePath(String semiPath) {
        String s = "";
        String s1 = "/AppImages/GoWhereStudyImages";
        if (semiPath.contains("/")) {
            // Follows the same rule as toUploadImagePath, with a different folder.
            String imageName = (String) semiPath.subSequence(semiPath.lastIndexOf("/"), semiPath.length());
            s = s1 + imageName;
        }
        return s;
    }

    /**
     * 转换全角字符
     */
    public static String toHalfWidth(String src) {
        char[] c = src.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is U+3000, the ideographic space.
            if (c[i] == 12288) {
                // 全角空格
                c[i] = (char) 32;
                continue;
            }
            // 65281 to 65374 are the full-width forms U+FF01 to U+FF5E. Subtracting 65248 maps
            // them onto ASCII 33 to 126, so full-width 'A' (65313) becomes 65.
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 检测是否是电话号码
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // matches() needs the whole string, so only 11 digits starting 13, 14, 15, 17 or 18 pass;
        // the first alternative already covers the second.
        Pattern p = Pattern.compile("((^1(3|5|7|8|4)\\d{9})|(^(13|15|18)[0-9]{9}$))");
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    /**
     * 把','分隔的字符串转换为ArrayList<String>
     */
    public static ArrayList<String> splitToList(String s) {
        ArrayList<String> result = new ArrayList<String>();
        if (s != null && s.length() > 0) {
            // split drops trailing empty strings, so "a,b," gives [a, b] while ",a" keeps a
            // leading "".
            String[] arr = s.split(",");
            for (String element : arr) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Exact token match on a comma split, with no trimming: "13,3" contains "3", but "13" and "1,
     * 3" do not. The function limit lists are stored in this form.
     */
    public static boolean containsItem(String source, String item) {
        for (String sourceItem : source.split(",")) {
            if (sourceItem.equals(item)) {
                return true;
            }
        }
        return false;
    }
}
