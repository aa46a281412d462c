/*
 * Reads a top-level JSON array of check records into AttendDetail objects that hold check type,
 * state, time and, when present, student name.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.AttendDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendDetailParser {
    public List parse(String response) throws JSONException {
        List attendDetails = new ArrayList();
        JSONArray jsonArray = new JSONArray(response);
        JSONObject object = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            object = jsonArray.getJSONObject(i);
            AttendDetail ad = new AttendDetail();
            ad.setCheckType(object.getString("checktype"));
            ad.setState(object.getString("state"));
            // studentname is optional, and when it is absent the setter is skipped; checktype,
            // state and checktime are required, and a missing one throws JSONException.
            if (object.has("studentname")) {
                ad.setStudentName(object.getString("studentname"));
            }
            ad.setTime(object.getString("checktime"));
            attendDetails.add(ad);
        }
        return attendDetails;
    }
}
