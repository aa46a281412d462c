/*
 * Checks the client's failure path against a local HttpServer whose one handler records the
 * request's Content-Type and body, then answers every request with a SOAP 1.2 Fault and status
 * 500. The test then asserts three things: the call throws WebServiceException, the Fault's reason
 * text is in the cause's message, and the recorded request was a SOAP 1.2 post of
 * GetGowherestudyCityList.
 */
package com.daldaro.woosay.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.daldaro.woosay.TestApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The SOAP client's failure path (the login tests cover its answers): a server's SOAP 1.2 Fault reaches the app's
 * caller as its own WebServiceException, after the request was posted as a SOAP 1.2 call of the operation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WebServiceClientTest {
	/**
	 * Written by the server's handler while the call runs, and read only after the server is
	 * stopped.
	 */
	private String contentType;
	private String body;

	@Test
	public void faultReachesTheCallerAsWebServiceException() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from getAddress when the URL
		// is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The "/" context matches every path, so the asmx path in the URL reaches this handler
		// too.
		server.createContext("/", exchange -> {
			contentType = exchange.getRequestHeaders().getFirst("Content-Type");
			body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] fault = ("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body><soap:Fault>"
					+ "<soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"en\">"
					+ "City table offline</soap:Text></soap:Reason></soap:Fault></soap:Body></soap:Envelope>")
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
			// Status 500 with a Fault body, as SOAP 1.2 servers send a Receiver fault.
			exchange.sendResponseHeaders(500, fault.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(fault);
			}
		});
		server.start();
		try {
			WebServiceFactory.createClient()
					.getCityList("http://127.0.0.1:" + server.getAddress().getPort() + "/padservice/GowherestudyWS.asmx");
			fail("a fault must fail the call");
		} catch (WebServiceException e) {
			// The fault's Reason text must survive into the cause's message; the cause is also the
			// assertion's failure text.
			assertTrue(String.valueOf(e.getCause()), e.getCause().getMessage().contains("City table offline"));
		} finally {
			server.stop(0);
		}
		assertEquals("application/soap+xml;charset=utf-8;action=\"http://webservice.example/GetGowherestudyCityList\"",
				contentType);
		assertTrue(body, body.contains("<GetGowherestudyCityList xmlns=\"http://webservice.example/\"><a>1</a>"));
	}
}
