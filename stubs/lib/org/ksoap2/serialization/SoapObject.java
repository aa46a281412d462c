/*
 * Stand-in for kSOAP2's SoapObject (kSOAP2 is not served by the registry): the request element of a
 * SOAP call, its namespace, its operation name and its properties in the order they were added.
 * Own code, written from the app's calls (webservice/WebServiceClient).
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
	final String namespace;
	final String name;
	final List<String[]> properties = new ArrayList<String[]>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		properties.add(new String[] { name, value == null ? null : value.toString() });
		return this;
	}
}
