/*
 * Reads the Msg and Type strings of one JSON object into a new TalkBean, which is returned as
 * Object, so callers must cast it; a missing key throws JSONException.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.bean.TalkBean;

import org.json.JSONException;
import org.json.JSONObject;

public class TalkBeanParser extends Object {

    public TalkBeanParser() {
        super();
    }

    public Object parse(String response) throws JSONException {
        JSONObject jsonobj = new JSONObject(response);
        TalkBean talkBean;
        talkBean = new TalkBean();
        talkBean.setMsg(jsonobj.getString("Msg"));
        talkBean.setType(jsonobj.getString("Type"));
        return talkBean;
    }

}
