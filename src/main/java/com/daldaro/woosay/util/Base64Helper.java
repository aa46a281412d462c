/*
 * Converts strings to and from standard Base64 using the platform default charset; decode returns
 * its input unchanged when that input is not valid Base64.
 */
package com.daldaro.woosay.util;

public class Base64Helper {

    public static String encode(String uuid) {
        return java.util.Base64.getEncoder().encodeToString(uuid.getBytes()).replace("\r\n", "");
    }


    public static String decode(String base62) {
        String decodedString = base62;
        try {
            byte[] decodedBytes = java.util.Base64.getDecoder().decode(base62);
            decodedString = new String(decodedBytes);
        } catch (Exception ex) {
            // 解码失败时返回原字符串
        }

        return decodedString;
    }
}
