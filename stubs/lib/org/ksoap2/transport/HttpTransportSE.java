/*
 * Stand-in for kSOAP2's HttpTransportSE (kSOAP2 is not served by the registry): POSTs a
 * SoapSerializationEnvelope to the service URL over HttpURLConnection and lets the envelope read the
 * answer (an HTTP error status with a SOAP Fault body becomes the fault's IOException). Own code,
 * written from the app's calls (webservice/WebServiceClient).
 */
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransportSE {
	final String url;
	final int timeout;

	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope)
			throws IOException, XmlPullParserException {
		byte[] body = envelope.toXml().getBytes("UTF-8");
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			if (envelope.version == SoapSerializationEnvelope.VER12) {
				// SOAP 1.2 carries the action as a parameter of the content type
				connection.setRequestProperty("Content-Type",
						"application/soap+xml;charset=utf-8;action=\"" + soapAction + "\"");
			} else {
				connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
				connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			}
			connection.setFixedLengthStreamingMode(body.length);
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			int status = connection.getResponseCode();
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			if (in == null)
				throw new IOException("HTTP " + status + " from " + url);
			try {
				envelope.parse(in);
			} finally {
				in.close();
			}
			if (status >= 400)
				throw new IOException("HTTP " + status + " from " + url);
		} finally {
			connection.disconnect();
		}
	}
}
