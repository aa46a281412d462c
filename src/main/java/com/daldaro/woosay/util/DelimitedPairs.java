/*
 * Works on strings of comma-separated "key|value" pairs, splitting each pair at its first "|".
 * extractKeys and extractValues return arrays parallel to the pairs, and each "-" in a value is
 * turned into "|". containsPair finds a pair by substring and converted value. pickAndSaveFirst
 * and pickAndSaveOther use these either to move a chosen key or value to the front or, when it is
 * not found, to store the first one in AppPreferences under imgUrl, in a slot picked by
 * sclItemPosition.
 */
package com.daldaro.woosay.util;

import android.content.Context;
import android.util.Log;

import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.dao.manager.FriendManager;

import java.util.Arrays;

public class DelimitedPairs {

    public static String sortByValue(String paris) {
        String result = "";
        // An empty input returns "" at once.
        if (!paris.isEmpty()) {
            String[] pairs = paris.split(",");
            String[] values = new String[pairs.length];
            for (int i = 0; i < pairs.length; i++) {
                String pair = pairs[i];
                if (pair.contains("|")) {
                    // A pair without "|" leaves a null here and is never matched below, so it
                    // drops out of the result.
                    values[i] = pair.substring(pair.indexOf("|") + 1, pair.length());
                }
            }

            Arrays.sort(values, new LocaleStringComparator());

            // used keeps a pair from being emitted twice when several pairs share a value; pairs
            // with equal values come out in their original order, so "a|X,b|X" stays "a|X,b|X".
            boolean[] used = new boolean[pairs.length];
            for (String value : values) {
                for (int i = 0; i < pairs.length; i++) {
                    String pair = pairs[i];
                    // Each sorted value maps back to the first unused pair whose value equals it.
                    if (!used[i] && pair.contains("|") && pair.substring(pair.indexOf("|") + 1).equals(value)) {
                        used[i] = true;
                        result += pair + ",";
                        break;
                    }
                }
            }
            // Removes the trailing comma added after the last pair.
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Matches a pair whose text contains imgUrl anywhere, on either the key or value side, and
     * whose value equals pairString once each "-" is turned into "|". For example, value "k1|3-7"
     * with imgUrl "k1" and pairString "3|7" gives true.
     */
    public static boolean containsPair(String value, String pairString, String imgUrl) {
        boolean result = false;
        String[] pairs = value.split(",");

        // A whole-string check runs first, so the pairs are scanned only when imgUrl occurs
        // somewhere.
        if (value.contains(imgUrl)) {
            for (String pair : pairs) {
                if (pair.contains(imgUrl) && pair.contains("|")) {
                    String key = pair.substring(pair.indexOf("|") + 1, pair.length()).replaceAll("-", "|");
                    Log.i("isExit", key);
                    if (key.equals(pairString)) {
                        result = true;
                        return result;
                    }
                }
            }
        }
        return result;
    }

    public static String[] pickAndSaveFirst(String value, Context context, String cEditRequestCode, String selectId, int sclItemPosition, String imgUrl) {
        String[] items = extractKeys(value);
        String[] result = new String[items.length];
        // In this call cEditRequestCode is the substring searched for and selectId is the value
        // that must match.
        boolean isExist = containsPair(value, selectId, cEditRequestCode);
        if (items != null && items.length > 0) {
            // When the pair is found and cEditRequestCode is one of the keys, it goes first,
            // the other keys keep their order, and nothing is saved.
            if (cEditRequestCode != null && cEditRequestCode.length() > 0 && isExist
                    && Arrays.asList(items).contains(cEditRequestCode)) {
                // Every copy of cEditRequestCode is skipped in the loop below, so duplicate keys
                // leave null slots at the end of result.
                result[0] = cEditRequestCode;
                int index = 1;
                for (int i = 0; i < items.length; i++) {
                    if (!items[i].equals(cEditRequestCode)) {
                        result[index] = items[i];
                        index++;
                    }
                }
                return result;
            }
            // Otherwise the keys keep their order and the first one is saved; it is null if the
            // first pair has no "|".
            result = items.clone();
            // Positions 0, 1 and 2 pick the M, A and T setters; any other position, including a
            // negative one, uses the S setter.
            if (sclItemPosition == 0) {
                AppPreferences.getInstance(context).setMclassId(imgUrl, result[0]);
            } else if (sclItemPosition == 1) {
                AppPreferences.getInstance(context).setAclassId(imgUrl, result[0]);
            } else if (sclItemPosition == 2) {
                AppPreferences.getInstance(context).setTclassId(imgUrl, result[0]);
            } else {
                AppPreferences.getInstance(context).setSclassId(imgUrl, result[0]);
            }
        }
        return result;
    }

    public static String[] pickAndSaveOther(String value, Context context, String cEditRequestCode, String selectId, int sclItemPosition, String imgUrl) {
        // Values come back with "-" already turned into "|", the same form containsPair compares.
        String[] items = extractValues(value);
        String[] result = new String[items.length];
        // The roles are swapped from pickAndSaveFirst: selectId is the substring searched for and
        // cEditRequestCode the value that must match.
        boolean isExist = containsPair(value, cEditRequestCode, selectId);
        if (items != null && items.length > 0) {
            // No separate membership check is needed. If containsPair succeeds, some converted
            // value equals cEditRequestCode, so skipping it frees at least one slot.
            if (cEditRequestCode != null && cEditRequestCode.length() > 0 && isExist) {
                result[0] = cEditRequestCode;
                int ind = 1;
                for (int i = 0; i < items.length; i++) {
                    String s = items[i];
                    if (!s.equals(cEditRequestCode)) {
                        result[ind] = items[i];
                        ind++;
                    }
                }
                return result;
            }
            result = items.clone();
            // Uses the same slot choice as pickAndSaveFirst, but the name setters store the first
            // value.
            if (sclItemPosition == 0) {
                AppPreferences.getInstance(context).setMclassName(imgUrl, result[0]);
            } else if (sclItemPosition == 1) {
                AppPreferences.getInstance(context).setAclassName(imgUrl, result[0]);
            } else if (sclItemPosition == 2) {
                AppPreferences.getInstance(context).setTclassName(imgUrl, result[0]);
            } else {
                AppPreferences.getInstance(context).setSclassName(imgUrl, result[0]);
            }
        }
        return result;
    }

    /**
     * Returns only the names joined by commas, with keys dropped. For example, "u1|Ann,u2|Bo" with
     * replacingKey "u1" and replacingValue "Me" gives "Me,Bo", or the FriendManager name for u2 in
     * place of "Bo" when it has one.
     */
    public static StringBuilder replaceNames(String value, String replacingKey, String replacingValue) {
        StringBuilder values = new StringBuilder();
        String[] pairs = value.split(",");
        String[] items = new String[pairs.length];
        FriendManager fm = FriendManager.getInstance(WooSayApplication.getAppContext());
        for (int i = 0; i < items.length; i++) {
            String itemName = pairs[i].substring(pairs[i].indexOf("|") + 1, pairs[i].length());
            // Every pair must contain "|"; otherwise indexOf is -1 and substring(0, -1) throws
            // StringIndexOutOfBoundsException. A key equal to replacingKey takes precedence over
            // any friend name.
            if (pairs[i].substring(0, pairs[i].indexOf("|")).equals(replacingKey)) {
                itemName = replacingValue;
            } else if (fm.getFriendName(pairs[i].substring(0, pairs[i].indexOf("|"))) != null) {
                itemName = fm.getFriendName(pairs[i].substring(0, pairs[i].indexOf("|")));
            }

            items[i] = itemName;

            if (i < items.length - 1) {
                values.append(items[i] + ",");
            } else {
                values.append(items[i]);
            }
        }
        return values;
    }

    /**
     * An entry stays null for a pair without "|", which keeps indices aligned with the pairs.
     */
    public static String[] extractKeys(String values) {
        String[] pairs = values.split(",");
        String[] items = new String[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            if (pairs[i].contains("|")) {
                items[i] = pairs[i].substring(0, pairs[i].indexOf("|"));
            }
        }
        return items;
    }

    /**
     * Splits at the first "|" and turns each "-" in the value into "|", so "k|3-7" yields "3|7"; a
     * pair without "|" stays null.
     */
    public static String[] extractValues(String values) {
        String[] pairs = values.split(",");
        String[] items = new String[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            if (pairs[i].contains("|")) {
                items[i] = pairs[i].substring(pairs[i].indexOf("|") + 1, pairs[i].length()).replaceAll("-", "|");
            }
        }
        return items;
    }
}
