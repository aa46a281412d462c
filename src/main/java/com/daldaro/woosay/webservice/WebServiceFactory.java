/*
 * createClient returns a new WebServiceClient on each call; that client has no instance fields.
 */
package com.daldaro.woosay.webservice;

public class WebServiceFactory {

    public static WebServiceClient createClient() {
	return new WebServiceClient();
    }

}
