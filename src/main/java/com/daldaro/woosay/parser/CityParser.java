/*
 * Parses the CityList array of a JSON response into TripleBean objects holding cityid, cityname
 * and spell as first, second and third, in array order. A missing key or bad JSON throws
 * JSONException to the caller.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.TripleBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityParser {
    public ArrayList parseCityList(String response) throws JSONException {
        ArrayList cities = new ArrayList();
        JSONObject jsonObject = new JSONObject(response);
        JSONArray jsonArray = jsonObject.getJSONArray("CityList");
        JSONObject object = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            object = jsonArray.getJSONObject(i);
            TripleBean tripleBean = new TripleBean();
            tripleBean.setFirst(object.getString("cityid"));
            tripleBean.setSecond(object.getString("cityname"));
            tripleBean.setThird(object.getString("spell"));
            cities.add(tripleBean);
        }
        return cities;
    }
}
