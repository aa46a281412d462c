/*
 * Ordered list of SoapProperty objects that invokeService adds to the request in the same order;
 * addParam returns this, so calls can be chained.
 */
package com.daldaro.woosay.webservice;

import java.util.ArrayList;

class SoapParams {
    final WebServiceClient client;
    ArrayList params;

    SoapParams(WebServiceClient client) {
	this.client = client;
	params = new ArrayList();
    }

    public SoapParams addParam(SoapProperty param) {
	params.add(param);
	return this;
    }

    public ArrayList getParams() {
	return params;
    }
}
