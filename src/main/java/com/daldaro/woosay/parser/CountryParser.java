/*
 * Reads the GetCountryTable array into HomeworkBean objects, storing CountryCord as title,
 * CountryName as answer, CountryWs as content and ClientWs as deadline.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.HomeworkBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryParser {
    public ArrayList parse(String response) throws JSONException {
        ArrayList itemBeans = new ArrayList();
        JSONObject jsonobj = new JSONObject(response);
        JSONArray jsonArray = jsonobj.getJSONArray("GetCountryTable");
        HomeworkBean tmpBean = null;
        JSONObject tmpObj = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            tmpObj = jsonArray.getJSONObject(i);
            String countrycode = tmpObj.getString("CountryCord");
            // Entries whose CountryCord is an empty string are skipped, so the list can be shorter
            // than the array.
            if (countrycode != null && countrycode.length() > 0) {
                tmpBean = new HomeworkBean();
                tmpBean.setTitle(tmpObj.getString("CountryCord"));
                tmpBean.setAnswer(tmpObj.getString("CountryName"));
                tmpBean.setContent(tmpObj.getString("CountryWs"));
                tmpBean.setDeadline(tmpObj.getString("ClientWs"));
                itemBeans.add(tmpBean);
            }
        }
        return itemBeans;
    }

}
