/*
 * Turns the GetOtherStudentData array of a JSON response into AssociateChild objects, copying the
 * user id, account, password, name and photo URL of each entry in order. Any missing key throws
 * JSONException out of parse and drops the entries already read, while an empty array yields an
 * empty list.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.dao.AssociateChild;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssociateChildParser {
    
    public ArrayList parse(String response) throws JSONException {
        ArrayList associateChildren = new ArrayList();
        JSONObject jsonObject = new JSONObject(response);
        JSONArray jsonArray = jsonObject.getJSONArray("GetOtherStudentData");
        JSONObject object = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            object = jsonArray.getJSONObject(i);
            AssociateChild child = new AssociateChild();
            child.setUserId(object.getString("Userid"));
            child.setUserAccount(object.getString("Useraccount"));
            child.setPassword(object.getString("Password"));
            child.setStudentName(object.getString("Studentname"));
            child.setStudentPhotoUrl(object.getString("Studentphotourl"));
            associateChildren.add(child);
        }
        return associateChildren;
    }

}
