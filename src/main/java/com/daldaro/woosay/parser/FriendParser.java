/*
 * Parses a top-level JSON array of contacts into Friend objects, copying class, photo, account,
 * user and modify-time fields and then deriving the active flag from Islive. Any of the required
 * string keys missing throws JSONException out of parse.
 */
package com.daldaro.woosay.parser;

import android.util.Log;

import com.daldaro.woosay.dao.Friend;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendParser {
    public List parse(String response) throws JSONException {
        List friends = new ArrayList();
        JSONArray jsonArray = new JSONArray(response);
        JSONObject object = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            object = jsonArray.getJSONObject(i);
            Friend friend = new Friend();
            /* 班级ID */
            friend.setClassId(object.getString("Classid"));
            /* 头像 */
            friend.setUserPhotoUrl(object.getString("Userphotourl"));
            /* 班级名称 */
            friend.setClassName(object.getString("Classname"));
            // 班级的样式
            friend.setClassStyle(object.getString("ClassStyle"));
            /* 用户账号 */
            friend.setUserAccount(object.getString("UserAccount"));
            /* 用户ID */
            friend.setUserId(object.getString("Userid"));
            /* 用户名称 */
            friend.setUserName(object.getString("Username"));
            /* 最后修改时间 */
            friend.setLastModifyTime(object.getString("LastModifyTime"));
            // The comparison is exact and case sensitive, so only "true" marks the friend active.
            // A value such as "True" or "1" is logged under the user name and treated as inactive,
            // the same as a missing Islive.
            try {
                String live = object.getString("Islive");
                if("true".equals(live)){
                    friend.setIsActive(Boolean.valueOf(true));
                }else if("false".equals(live)){
                    friend.setIsActive(Boolean.valueOf(false));
                }else{
                    Log.e("激活状态错误", friend.getUserName()+":"+live);
                    friend.setIsActive(Boolean.valueOf(false));
                }
            } catch (Exception e) {
                //缺少该字段时视为未激活
                friend.setIsActive(Boolean.valueOf(false));
            }
            friends.add(friend);
        }
        return friends;
    }
}
