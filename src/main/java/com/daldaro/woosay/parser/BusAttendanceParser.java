/*
 * Builds DriveRecord entries from the BusAttendanceInfo table of a JSON response, splitting
 * Updowntime into a date and a time and tagging every record with the given classid. An empty
 * response returns an empty list.
 */
package com.daldaro.woosay.parser;

import android.text.TextUtils;

import com.daldaro.woosay.dao.DriveRecord;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusAttendanceParser {
    public List parseBusAttendance(String response, String classid) {
        List DriveRecords = new ArrayList();
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonobj = new JSONObject(response);
                JSONArray datetimetable = new JSONArray(jsonobj.getString("BusAttendanceInfo"));
                for (int i = 0; i < datetimetable.length(); i++) {
                    DriveRecord dr = new DriveRecord();
                    JSONObject mm = datetimetable.getJSONObject(i);
                    String time = mm.getString("Updowntime").replace("/", "-");
                    // Only times with at least one space are used: "Y/M/D h:m" turns into the date
                    // "Y-M-D" and the time "h:m", and an entry without a space is skipped
                    // silently.
                    if(!TextUtils.isEmpty(time)&&time.split(" ")!=null&&time.split(" ").length>1){
                    String date = time.split(" ")[0];
                    time =  time.split(" ")[1];
                    dr.setStudentId(mm.getString("Userid"));
                    dr.setStudentName(mm.getString("Studentname"));
                    dr.setType(mm.getString("Type"));
                    dr.setDate(date);
                    dr.setTime(time);
                    dr.setInfoId(mm.getString("Infoid"));
                    dr.setDClassid(classid);
                    DriveRecords.add(dr);
                    }

                }
            } catch (JSONException e) {
                // Stops at the first bad entry and returns the records collected up to that point.
                e.printStackTrace();
            }
        }
        return DriveRecords;
    }
}
