/*
 * Stand-in for kSOAP2's SoapSerializationEnvelope (kSOAP2 is not served by the registry): writes the
 * SOAP 1.1 (version 110) or 1.2 (version 120) envelope of a request and reads the result text of the
 * response. A SOAP Fault becomes an IOException. Own code, written from the app's calls
 * (webservice/WebServiceClient).
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class SoapSerializationEnvelope {
	public static final int VER11 = 110;
	public static final int VER12 = 120;

	public final int version;
	/** .NET services: the properties are qualified by the operation's namespace. */
	public boolean dotNet;
	SoapObject bodyOut;
	Object response;

	public SoapSerializationEnvelope(int version) {
		this.version = version;
	}

	public void setOutputSoapObject(SoapObject soapObject) {
		bodyOut = soapObject;
	}

	/** The text of the response element's first child: "anyType{}" when that is empty, null when absent. */
	public Object getResponse() {
		return response;
	}

	public String envelopeNamespace() {
		return version == VER12 ? "http://www.w3.org/2003/05/soap-envelope"
				: "http://schemas.xmlsoap.org/soap/envelope/";
	}

	public String toXml() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		xml.append("<v:Envelope xmlns:v=\"").append(envelopeNamespace()).append("\"><v:Body>");
		String tag = dotNet ? bodyOut.name : "n0:" + bodyOut.name;
		xml.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
				.append(escape(bodyOut.namespace)).append("\">");
		for (String[] property : bodyOut.properties) {
			xml.append('<').append(property[0]).append('>');
			if (property[1] != null)
				xml.append(escape(property[1]));
			xml.append("</").append(property[0]).append('>');
		}
		return xml.append("</").append(tag).append("></v:Body></v:Envelope>").toString();
	}

	public void parse(InputStream in) throws IOException, XmlPullParserException {
		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XmlPullParser parser = factory.newPullParser();
		parser.setInput(in, null);
		while (!(parser.next() == XmlPullParser.START_TAG && "Body".equals(parser.getName()))) {
			if (parser.getEventType() == XmlPullParser.END_DOCUMENT)
				throw new XmlPullParserException("no SOAP Body", parser, null);
		}
		parser.nextTag();
		if ("Fault".equals(parser.getName()))
			throw new IOException("SOAP Fault: " + faultText(parser));
		response = null;
		if (parser.nextTag() == XmlPullParser.START_TAG) {
			String text = parser.nextText();
			response = text.length() == 0 ? "anyType{}" : text;
		}
	}

	/** The fault's reason (1.2 Reason/Text, 1.1 faultstring), or all its text. */
	private static String faultText(XmlPullParser parser) throws IOException, XmlPullParserException {
		StringBuilder text = new StringBuilder();
		for (int depth = 1; depth > 0;) {
			int event = parser.next();
			if (event == XmlPullParser.START_TAG)
				depth++;
			else if (event == XmlPullParser.END_TAG)
				depth--;
			else if (event == XmlPullParser.TEXT && parser.getText().trim().length() > 0)
				text.append(text.length() > 0 ? " " : "").append(parser.getText().trim());
		}
		return text.toString();
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
