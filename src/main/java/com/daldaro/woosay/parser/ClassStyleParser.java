/*
 * Parses the ClassStyle array into IconItem objects, putting each entry's id into the title and
 * its name into the summary. Any missing key throws JSONException, so no partial list is returned.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.IconItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassStyleParser {
    public ArrayList parse(String response) throws JSONException {
        ArrayList iconItems = new ArrayList();
        JSONObject jsonObject = new JSONObject(response);
        JSONArray jsonArray = jsonObject.getJSONArray("ClassStyle");
        JSONObject object = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            object = jsonArray.getJSONObject(i);
            IconItem iconItem = new IconItem();
            iconItem.setTitle(object.getString("id"));
            iconItem.setSummary(object.getString("name"));
            iconItems.add(iconItem);
        }
        return iconItems;
    }
}
