/*
 * Converts the SchoolMonthList array into CalendarBean events with id, title, content, start and
 * end taken from required keys, in array order. A missing key throws JSONException to the caller.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.dao.CalendarBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolMonthParser extends Object {

    public ArrayList parse(String response) throws JSONException {
        ArrayList calendarBeans = new ArrayList();
        JSONObject jsonobj = new JSONObject(response);
        JSONArray jsonArray = jsonobj.getJSONArray("SchoolMonthList");
        JSONObject tmpObj = null;
        CalendarBean tmpBean = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            tmpObj = jsonArray.getJSONObject(i);
            tmpBean = new CalendarBean();
            tmpBean.setId(tmpObj.getString("Infoid"));
            tmpBean.setTitle(tmpObj.getString("Title"));
            tmpBean.setContent(tmpObj.getString("Content"));
            tmpBean.setStartTime(tmpObj.getString("Startime"));
            tmpBean.setEndTime(tmpObj.getString("Endtime"));
            // Every event is marked as timed rather than all-day, whatever its start and end
            // values are.
            tmpBean.setAllDay(false);
            calendarBeans.add(tmpBean);
        }
        return calendarBeans;
    }

}
