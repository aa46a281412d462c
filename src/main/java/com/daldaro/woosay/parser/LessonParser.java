/*
 * Parses the SubjectformTable array of a JSON response into Lesson objects, taking the id, style
 * id, content, teacher, issue time, picture and app URL from required keys. A missing required key
 * throws JSONException.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.dao.Lesson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LessonParser {
    public ArrayList parse(String response) throws JSONException {
        ArrayList schoolNotices = new ArrayList();
        JSONObject jsonObject = new JSONObject(response);
        JSONArray jsonArray = jsonObject.getJSONArray("SubjectformTable");
        JSONObject object = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            object = jsonArray.getJSONObject(i);
            Lesson lesson = new Lesson();
            /* 主题ID */
            lesson.setLessonId(object.getString("subjectid"));
            /* 主题类型ID */
            lesson.setSubjectStyleId(object.getString("Subjectstyleid"));

            // Mode is the only optional key; when it is absent the lesson gets the fixed string
            // "2222".
            if (object.has("Mode"))
                lesson.setMode(object.getString("Mode"));
            else
                lesson.setMode("2222");
            /* 主题内容 */
            lesson.setTitle(object.getString("Content"));
            /* 老师Id */
            lesson.setTeacherId(object.getString("Teacherid"));
            /* 发表时间 */
            lesson.setTime(object.getString("Issuetime"));
            /* 图片路径 */
            lesson.setImagePath(object.getString("Pictureurl"));
            /* 链接 */
            lesson.setPlayUrl(object.getString("Appurl"));
            schoolNotices.add(lesson);
        }
        return schoolNotices;
    }
}
