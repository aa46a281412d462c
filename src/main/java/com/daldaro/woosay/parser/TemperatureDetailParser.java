/*
 * Turns a JSON array response into a list of TempDetail, one per element in array order, copying
 * its three strings.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.TempDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemperatureDetailParser {
    /**
     * Reads a class's TemperatureDetailList, a bare JSON array of {"studentname","temperature",
     * "testtime"} entries; testtime is "yyyy-MM-dd HH:mm:ss".
     */
    public List<TempDetail> parse(String response) throws JSONException {
        List<TempDetail> details = new ArrayList<TempDetail>();
        // An empty array gives an empty list. Text that is not a JSON array throws JSONException,
        // and so does any element lacking one of the three keys.
        JSONArray jsonArray = new JSONArray(response);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            TempDetail detail = new TempDetail();
            detail.setStudentName(object.getString("studentname"));
            detail.setTemperature(object.getString("temperature"));
            detail.setTime(object.getString("testtime"));
            details.add(detail);
        }
        return details;
    }
}
