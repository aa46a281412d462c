/*
 * Parses a JSON object's AreaList array into an ArrayList of StringPair, with areaid as first and
 * areaname as second, kept in array order. Malformed text or a missing key throws JSONException to
 * the caller, so no partial list is ever returned.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.StringPair;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaParser {
    public ArrayList parse(String response) throws JSONException {
        ArrayList areas = new ArrayList();
        JSONObject jsonObject = new JSONObject(response);
        JSONArray jsonArray = jsonObject.getJSONArray("AreaList");
        JSONObject object = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            object = jsonArray.getJSONObject(i);
            StringPair pair = new StringPair();
            pair.setFirst(object.getString("areaid"));
            pair.setSecond(object.getString("areaname"));
            areas.add(pair);
        }
        return areas;
    }
}
