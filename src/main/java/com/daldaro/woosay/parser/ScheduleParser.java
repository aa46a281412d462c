package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.KeyValueBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleParser {
    /**
     * Reads the Data of GetStudentSexAndBrithday, a bare JSON array of {"sex","birthday"} entries,
     * into pairs with the sex as key and the birthday (yyyy-MM-dd) as value.
     */
    public List<KeyValueBean> parse(String response) throws JSONException {
        List<KeyValueBean> pairs = new ArrayList<KeyValueBean>();
        JSONArray jsonArray = new JSONArray(response);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            KeyValueBean pair = new KeyValueBean();
            pair.setKey(object.getString("sex"));
            pair.setValue(object.getString("birthday"));
            pairs.add(pair);
        }
        return pairs;
    }
}
