package com.daldaro.woosay.webservice;

/**
 * One named string value of a SOAP request. The name is the wire name of the property.
 */
class SoapProperty {
    final WebServiceClient client;
    private final String name;
    private final String value;

    SoapProperty(WebServiceClient client, String name, String value) {
	this.client = client;
	this.name = name;
	this.value = value;
    }

    public String getName() {
	return name;
    }

    public String getValue() {
	return value;
    }
}
