/*
 * Builds ClassBean entries from the pipe-delimited classid and times fields of the
 * SchoolChangeClassTable. It reads the array from last to first, then marks as "old" any class
 * whose name repeats one earlier in the list. Empty input gives an empty list, and a JSONException
 * returns whatever was built before it, without the marking step.
 */
package com.daldaro.woosay.parser;

import android.text.TextUtils;

import com.daldaro.woosay.bean.ClassBean;
import com.daldaro.woosay.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolChangeClassParser {
    /**
     * 与前面班级同名的后续班级标记为old
     */
    private List markOldClasses(List listclassbeans) {
        // Compares every pair, so the cost is quadratic. For list names [A, B, A], the A at index
        // 2 is set to "old" and the first A stays "new".
        for (int i = 0; i < listclassbeans.size(); i++) {
            for (int j = i + 1; j < listclassbeans.size(); j++) {
                if (((ClassBean)listclassbeans.get(i)).getName().equals(
                        ((ClassBean)listclassbeans.get(j)).getName())) {
                    ((ClassBean)listclassbeans.get(j)).setSchedule("old");
                }
            }
        }
        return listclassbeans;
    }

    public List parse(String response) {
        List schoolchangeclass = new ArrayList();
        boolean bstudents = TextUtils.isEmpty(response);
        try {
            if (!bstudents) {
                JSONObject jsonobj = new JSONObject(response);
                JSONArray datetimetable = new JSONArray(jsonobj
                        .getString("SchoolChangeClassTable"));
                // Iterating backwards reverses the order, so among duplicate names the entry last
                // in the JSON comes first and stays "new".
                for (int j = datetimetable.length() - 1; j >= 0; j--) {
                    ClassBean classBean = new ClassBean();
                    JSONObject mm = datetimetable.getJSONObject(j);
                    // A classid of "N|p|q" gives the name "N" and the code "q|p"; the split takes
                    // a regex, so the pipe is escaped.
                    String[] classids = mm.getString("classid").split("\\|");
                    // When an entry has fewer than three parts, parse returns at once with the
                    // classes built so far and skips markOldClasses.
                    if (classids != null && classids.length > 2) {
                        classBean.setName(classids[0]);
                        classBean.setCode(classids[2] + "|" + classids[1]);
                        String times = mm.getString("times");
                        // The teacher is the text before the first pipe; a times value with no
                        // pipe makes substring throw StringIndexOutOfBoundsException, which is not
                        // caught.
                        classBean.setTeacher(times.substring(0, times.indexOf("|")));
                        classBean.setSchedule("new");
                        // When a second pipe follows, only the final character is dropped, so
                        // "T|R|" gives the room "R". A remainder containing "now" is replaced by
                        // DateUtil.today().
                        if (times.substring(times.indexOf("|") + 1, times.length()).contains("|")) {
                            if (times.substring(times.indexOf("|") + 1, times.length())
                                    .contains("now")) {
                                classBean.setRoom(DateUtil.today());
                            } else {
                                classBean.setRoom(times.substring(times.indexOf("|") + 1, times
                                        .length() - 1));
                            }

                        } else {
                            if (times.substring(times.indexOf("|") + 1, times.length()).contains(
                                    "now")) {
                                classBean.setRoom(DateUtil.today());
                            } else {
                                classBean.setRoom(times.substring(times.indexOf("|") + 1, times
                                        .length()));
                            }
                        }
                        schoolchangeclass.add(classBean);
                    } else {
                        return schoolchangeclass;
                    }
                }
            }
            // Runs only when all entries parsed, so a list returned early or after a JSONException
            // keeps every schedule as "new".
            schoolchangeclass = markOldClasses(schoolchangeclass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return schoolchangeclass;
    }
}
