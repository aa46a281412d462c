package com.daldaro.woosay.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login answer's rule: every key is required, so an answer lacking one stores nothing. */
@RunWith(RobolectricTestRunner.class)
public class LoginMessageParserTest {
	private static final String[] KEYS = { "DbinfoId", "UserId", "UserAccount", "UserName", "UserStyle",
			"WebServiceIp", "SocketIp", "SocketPort", "AppThriftIp", "AppThriftPort", "ImageUrl", "Orgid", "Orgname",
			"Classids", "Userphotourl", "Userclassname", "SchoolLogo", "SchoolPhotos", "Orgdescription", "Studentid",
			"Childname", "Childurl", "OtherChildData", "ChildRelationship", "LinkageServiceIp" };

	@Test
	public void answerLackingAnyKeyIsRejected() throws Exception {
		JSONObject answer = new JSONObject();
		for (String key : KEYS) {
			answer.put(key, "7");
		}
		assertEquals("7", new LoginMessageParser().parse(answer.toString()).getAppThriftPort());
		for (String key : KEYS) {
			JSONObject lacking = new JSONObject(answer.toString());
			lacking.remove(key);
			try {
				new LoginMessageParser().parse(lacking.toString());
				fail("accepted without " + key);
			} catch (JSONException expected) {
			}
		}
	}
}
