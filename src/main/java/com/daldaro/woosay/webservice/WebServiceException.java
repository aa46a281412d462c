/*
 * Checked exception that invokeService throws around I/O, XML parsing and null-pointer failures.
 */
package com.daldaro.woosay.webservice;

public class WebServiceException extends Exception {
    public WebServiceException() {
	super();
    }

    public WebServiceException(Throwable throwable) {
	super(throwable);
    }
}
