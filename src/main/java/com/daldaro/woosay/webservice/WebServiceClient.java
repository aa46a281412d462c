/*
 * Calls SOAP web service operations through ksoap2 and returns each response as a string. Every
 * public method names an operation, collects its arguments as SoapProperty values in a fixed
 * order, picks a namespace and an endpoint, and hands them to invokeService. invokeService builds
 * the request object, wraps it in the envelope from newSoapCall, sends it over HTTP and returns
 * the envelope's response. Transport, parsing and null-pointer failures come back as
 * WebServiceException. The class has no instance fields.
 */
package com.daldaro.woosay.webservice;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import com.daldaro.woosay.AppConfig;

public class WebServiceClient {
    private static String TAG = "WsImpl";

    /**
     * Builds a SoapObject named methodName in namespace, copies each parameter into it as a
     * property in list order, and posts the envelope to url with the SOAP action namespace +
     * methodName. A null or empty list sends the operation with no properties. The result is
     * whatever the envelope's getResponse yields; callers turn it into text with String.valueOf,
     * so a null response would become the string "null".
     */
    private Object invokeService(String methodName, SoapParams params,
	    String namespace, String url) throws WebServiceException {
	Log.d(TAG, "methodName " + methodName + " url = " + url);
	SoapObject soap = new SoapObject(namespace,
		methodName);

	int i = 0;
	if (params.getParams() != null && params.getParams().size() > 0) {
	    ArrayList arr = params.getParams();
	    for (i = 0; i < arr.size(); i++) {
		// Every item must be a SoapProperty because of this cast; any other type fails with a
		// ClassCastException, which is not wrapped.
		SoapProperty property = (SoapProperty) arr.get(i);
		// values may carry passwords, so only the name is logged
		Log.i(TAG, property.getName() + "  =  ***");
		soap.addProperty(property.getName(), property
			.getValue());
	    }
	}

	SoapSerializationEnvelope client = newSoapCall(soap);

	try {
	    // The second argument is the timeout in milliseconds, here 30000.
	    org.ksoap2.transport.HttpTransportSE httpCall = new org.ksoap2.transport.HttpTransportSE(url,
		    30 * 1000);
	    // For example, namespace "N/" and method "GetCode" give the action "N/GetCode"; the
	    // namespaces used here end with a slash, so no separator is added.
	    httpCall.call(namespace + methodName, client);
	    return client.getResponse();
	} catch (IOException e) {
	    // ksoap2 raises a SOAP fault as an IOException subclass, so server faults are wrapped here
	    // as well.
	    throw new WebServiceException(e);
	} catch (org.xmlpull.v1.XmlPullParserException e) {
	    throw new WebServiceException(e);
	} catch (NullPointerException e) {
	    throw new WebServiceException(e);
	}
    }

    private SoapSerializationEnvelope newSoapCall(SoapObject soap) {
	// 120 is the value of ksoap2's SoapEnvelope.VER12, which selects a SOAP 1.2 envelope.
	int soap_version = 120;
	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(soap_version);
	envelope.dotNet = true; // dot net webservice had to set this property as
	// true.
	envelope.setOutputSoapObject(soap);

	// The envelope now holds the request; after httpCall.call it also holds the response that
	// invokeService reads.
	return envelope;
    }

    public String getCityList(String url) throws WebServiceException {
	// Sends one fixed property, a = "1", with no caller input.
	String serviceName = "GetGowherestudyCityList";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "a", "1"));

	String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String getClassStyle(String businessstyle, String url)
	    throws WebServiceException {
	// Sends businessstyle as the only property.
	String serviceName = "GetGowherestudyClassStyle";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "businessstyle", businessstyle));

	String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String getDataList(String dbinfoid, String userid, String url)
	    throws WebServiceException {
	// Properties go out as dbinfoid, then userid.
	String serviceName = "GetSdataList";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "dbinfoid", dbinfoid))
		.addParam(new SoapProperty(this, "userid", userid));

	String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String getSchoolSubject(String in0, String in1, String in2,
	    String url) throws WebServiceException {
	String serviceName = "GetSchoolSubject";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "in0", in0))
		.addParam(new SoapProperty(this, "in1", in1))
		.addParam(new SoapProperty(this, "in2", in2));

	// The three inputs are also written to the error-level log before the call.
	Log.e("GetSchoolSubject", "in0:" + in0);
	Log.e("GetSchoolSubject", "in1:" + in1);
	Log.e("GetSchoolSubject", "in2:" + in2);

	String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String getOneSubject(String in0, String in1, String in2,
	    String url, int in3, int in4) throws WebServiceException {
	// in3 and in4 are sent as decimal text, so 5 becomes "5".
	String serviceName = "GetOneSubject";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "in0", in0))
		.addParam(new SoapProperty(this, "in1", in1))
		.addParam(new SoapProperty(this, "in2", in2))
		.addParam(
			new SoapProperty(this, "in3", String.valueOf(in3)))
		.addParam(
			new SoapProperty(this, "in4", String.valueOf(in4)));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String getSubjectUpdown(String in0, String in1, String in2,
	    String url, int in3, int in4, String in5, String in6)
	    throws WebServiceException {
	// Same shape as getOneSubject, with two more string properties, in5 and in6, appended last.
	String serviceName = "GetSubjectUpdown";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "in0", in0))
		.addParam(new SoapProperty(this, "in1", in1))
		.addParam(new SoapProperty(this, "in2", in2))
		.addParam(
			new SoapProperty(this, "in3", String.valueOf(in3)))
		.addParam(
			new SoapProperty(this, "in4", String.valueOf(in4)))
		.addParam(new SoapProperty(this, "in5", in5))
		.addParam(new SoapProperty(this, "in6", in6));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String resetPasswordNew(String newPassword, String useraccount,
	    String oldPassword, String code, String url)
	    throws WebServiceException {
	// Same as resetPassword, plus a code property sent last.
	String serviceName = "ForPasswordNew";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "newPassword", newPassword))
		.addParam(new SoapProperty(this, "useraccount", useraccount))
		.addParam(new SoapProperty(this, "oldPassword", oldPassword))
		.addParam(new SoapProperty(this, "code", code));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String searchSubject(String subjectContent, String dbinfoid,
	    String classid, String url, String start, String end)
	    throws WebServiceException {
	String serviceName = "SearchSubject";
	SoapParams params = new SoapParams(this)
		.addParam(
			new SoapProperty(this, "subjectcontent", subjectContent))
		.addParam(new SoapProperty(this, "dbinfoid", dbinfoid))
		.addParam(new SoapProperty(this, "classid", classid))
		.addParam(new SoapProperty(this, "start", start))
		.addParam(new SoapProperty(this, "end", end));

		String wsNamespace = "http://webservice.example/";
		// The caller's url is rewritten by AppConfig.buildSubjectWsUrl before use, and the
		// rewritten value is also printed to standard output.
		String url2 = AppConfig.buildSubjectWsUrl(url);
		System.out.println(url2);
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url2));
    }

    public String getBusinessList(String key, String classid, String cityid,
	    String areaid, String startCount, String endCount, String pageTime,
	    String style, String ordermode, String businessstyle,
	    String url) throws WebServiceException {
	// Sends ten properties in the order key, classid, cityid, areaid, startCount, endCount,
	// pageTime, style, ordermode, businessstyle, each passed on as the caller gave it.
	String serviceName = "GetGussYouLike";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "key", key))
		.addParam(new SoapProperty(this, "classid", classid))
		.addParam(new SoapProperty(this, "cityid", cityid))
		.addParam(new SoapProperty(this, "areaid", areaid))
		.addParam(new SoapProperty(this, "startCount", startCount))
		.addParam(new SoapProperty(this, "endCount", endCount))
		.addParam(new SoapProperty(this, "pageTime", pageTime))
		.addParam(new SoapProperty(this, "style", style))
		.addParam(new SoapProperty(this, "ordermode", ordermode))
		.addParam(
			new SoapProperty(this, "businessstyle", businessstyle));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String getResponse(String url) throws WebServiceException {
	// The only call here with no properties, and the only one that uses a different namespace.
	String serviceName = "GetCountryWs";
	SoapParams params = new SoapParams(this);

	String wsNamespace = "http://tempuri.org/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String getAreaList(String cityid, String url)
	    throws WebServiceException {
	// Sends cityid as the only property.
	String serviceName = "GetGowherestudyAreaList";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "cityid", cityid));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String login(String useraccount, String password, String url)
	    throws WebServiceException {
	// url serves both as the endpoint and as a property named url.
	String serviceName = "UserLoginNew";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "useraccount", useraccount))
		.addParam(new SoapProperty(this, "password", password))
		.addParam(new SoapProperty(this, "url", url));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String getLessonContent(String in0, String in1, String in2,
	    String url) throws WebServiceException {
	// Uses the same three-input shape as getSchoolSubject, without its logging.
	String serviceName = "GetOneSubjectContent";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "in0", in0))
		.addParam(new SoapProperty(this, "in1", in1))
		.addParam(new SoapProperty(this, "in2", in2));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String listBusinesses(String userid, String startCount,
	    String endCount, String pageTime, String style, String url)
	    throws WebServiceException {
	// The paging values startCount, endCount and pageTime are passed on as strings without checks.
	String serviceName = "GetUserRecord";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "userid", userid))
		.addParam(new SoapProperty(this, "startCount", startCount))
		.addParam(new SoapProperty(this, "endCount", endCount))
		.addParam(new SoapProperty(this, "pageTime", pageTime))
		.addParam(new SoapProperty(this, "style", style));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String addLookCount(String businessid, String url)
	    throws WebServiceException {
	// Sends businessid as the only property.
	String serviceName = "AddLookCount";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "businessid", businessid));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String userLoginNchild(String useraccount, String password,
	    String url) throws WebServiceException {
	// Same properties and endpoint use as login, sent to the UserLoginNewForNchild operation.
	String serviceName = "UserLoginNewForNchild";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "useraccount", useraccount))
		.addParam(new SoapProperty(this, "password", password))
		.addParam(new SoapProperty(this, "url", url));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String getUserInfo(String userid, String userstyle,
	    String dbinfoid, String url) throws WebServiceException {
	String serviceName = "GetUserInfo";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "userid", userid))
		.addParam(new SoapProperty(this, "userstyle", userstyle))
		.addParam(new SoapProperty(this, "dbinfoid", dbinfoid));

		String wsNamespace = "http://webservice.example/";
		// The endpoint is rewritten by AppConfig.buildClientWsUrl first, and, unlike login, the
		// url is not sent as a property.
		String url2 = AppConfig.buildClientWsUrl(url);
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url2));
    }

    public String getVerifyCode(String phone, String url)
	    throws WebServiceException {
	// Sends phone and the endpoint url as properties.
	String serviceName = "GetCode";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "phone", phone))
		.addParam(new SoapProperty(this, "url", url));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }

    public String resetPassword(String newPassword, String useraccount,
	    String oldPassword, String url) throws WebServiceException {
	// Sends newPassword, useraccount and oldPassword in that order, without the code that
	// resetPasswordNew adds.
	String serviceName = "ForPassword";
	SoapParams params = new SoapParams(this)
		.addParam(new SoapProperty(this, "newPassword", newPassword))
		.addParam(new SoapProperty(this, "useraccount", useraccount))
		.addParam(new SoapProperty(this, "oldPassword", oldPassword));

		String wsNamespace = "http://webservice.example/";
	return String
		.valueOf(invokeService(serviceName, params, wsNamespace, url));
    }
}
