/*
 * Converts the AttendanceTable of a JSON response into Attendance records, splitting each check
 * time into a date part and a time part and stamping every record with the given teacherid as its
 * class id. An empty response returns an empty list without parsing.
 */
package com.daldaro.woosay.parser;

import android.text.TextUtils;

import com.daldaro.woosay.dao.Attendance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceParser {
    public List parseAttendance(String response, String teacherid) {
        List attendance = new ArrayList();
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonobj = new JSONObject(response);
                // getString coerces the value to text, so AttendanceTable may be an embedded array
                // or a string that holds one.
                JSONArray datetimetable = new JSONArray(jsonobj.getString("AttendanceTable"));
                for (int j = 0; j < datetimetable.length(); j++) {
                    Attendance at = new Attendance();
                    JSONObject mm = datetimetable.getJSONObject(j);
                    String time = mm.getString("Checktime");
                    time = time.replace("/", "-");
                    // A Checktime of the form "Y/M/D h:m" becomes "Y-M-D h:m", giving the date
                    // "Y-M-D" and the time "h:m". A value with no space makes substring throw
                    // StringIndexOutOfBoundsException, which is not caught here.
                    at.setAttDate(time.substring(0, time.indexOf(" ")));
                    at.setAttId(mm.getString("Id"));
                    at.setAttState(mm.getString("Checktype"));
                    at.setTime(time.substring(time.indexOf(" ") + 1, time.length()));
                    at.setStudentId(mm.getString("Studentid"));
                    at.setStudentName(mm.getString("Studentname"));
                    at.setDateTime(time);
                    at.setClassId(teacherid);
                    attendance.add(at);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return attendance;
    }
}
