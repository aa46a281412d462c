/*
 * Maps each entry of the BusinessInfo array onto a generic ItemBean. Address goes to title,
 * Businessname to subtitle, Email to icon, Introduction to content, Phone to date, Picture to
 * author, Lastmodifytime to status, Lookcount to type and Remark to remark. Any of these keys
 * missing throws JSONException.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.ItemBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessParser extends Object {
    
    public BusinessParser() {
        super();
    }

    public ArrayList parse(String response) throws JSONException {
        ArrayList itemBeans = new ArrayList();
        JSONObject jsonobj = new JSONObject(response);
        JSONArray jsonArray = jsonobj.getJSONArray("BusinessInfo");
        ItemBean tmpBean = null;
        JSONObject tmpObj = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            tmpObj = jsonArray.getJSONObject(i);
            tmpBean = new ItemBean();
            tmpBean.setItemId(tmpObj.getString("Businessid"));
            tmpBean.setTitle(tmpObj.getString("Address"));
            tmpBean.setSubtitle(tmpObj.getString("Businessname"));
            tmpBean.setIcon(tmpObj.getString("Email"));
            tmpBean.setContent(tmpObj.getString("Introduction"));
            tmpBean.setDate(tmpObj.getString("Phone"));
            tmpBean.setAuthor(tmpObj.getString("Picture"));
            tmpBean.setStatus(tmpObj.getString("Lastmodifytime"));
            tmpBean.setType(tmpObj.getString("Lookcount"));
            tmpBean.setRemark(tmpObj.getString("Remark"));
            // Isopen is optional, and when it is absent extra defaults to the string "True".
            if (tmpObj.has("Isopen"))
                tmpBean.setExtra(tmpObj.getString("Isopen"));
            else
                tmpBean.setExtra("True");
            itemBeans.add(tmpBean);
        }
        return itemBeans;
    }

}
