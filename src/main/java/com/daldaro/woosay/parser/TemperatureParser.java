/*
 * Converts the TemperatureTable of a JSON response into Temp records, splitting each test time
 * into date and time and stamping each record with the given teacherid as its class id. An empty
 * or malformed response raises JSONException, which is caught here, so the result is an empty or
 * partial list.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.dao.Temp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemperatureParser {
    public List parseTemperatures(String response, String teacherid) {
        List temperatures = new ArrayList();
        try {
            JSONObject jsonobj = new JSONObject(response);
            JSONArray datetimetable = new JSONArray(jsonobj.getString("TemperatureTable"));
            for (int j = 0; j < datetimetable.length(); j++) {
                Temp tp = new Temp();
                JSONObject mm = datetimetable.getJSONObject(j);
                String time = mm.getString("Testtime");
                time = time.replace("/", "-");
                tp.setStudentName(mm.getString("Studentname"));
                tp.setTemperature(mm.getString("Temperature"));
                tp.setTempId(mm.getString("Infoid"));
                // A Testtime of "Y/M/D h:m" gives the time "h:m", the full value "Y-M-D h:m" and
                // the date "Y-M-D". A value with no space throws StringIndexOutOfBoundsException,
                // which escapes the catch.
                tp.setTime(time.substring(time.indexOf(" ") + 1, time.length()));
                tp.setStudentId(mm.getString("Studentid"));
                tp.setDateTime(time);
                tp.setTempDate(time.substring(0, time.indexOf(" ")));
                tp.setTClassid(teacherid);
                temperatures.add(tp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temperatures;
    }

}
