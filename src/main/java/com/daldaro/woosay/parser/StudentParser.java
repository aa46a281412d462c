/*
 * Reads the StudentTable array from a JSON reply into StudentInfo objects holding only name and
 * id.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.dao.StudentInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentParser {

    public List parseStudents(String json) {
        List studentList = new ArrayList();
        try {
            JSONObject jo = new JSONObject(json);
            // StudentTable is read as text and parsed again, so either an array or its string form
            // works.
            JSONArray ja = new JSONArray(jo.getString("StudentTable"));
            for (int i = 0; i < ja.length(); i++) {
                StudentInfo student = new StudentInfo();
                JSONObject job = ja.getJSONObject(i);
                student.setStudentName(job.getString("Studentname"));
                student.setStudentId(job.getString("Studentid"));

                studentList.add(student);
            }
        } catch (JSONException e) {
            // Errors are printed, and the students read so far are returned.
            e.printStackTrace();
        }
        return studentList;
    }
}
