package com.daldaro.woosay.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.daldaro.woosay.util.DelimitedPairs;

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

	/** The class list stored at login is sorted by name, each class once, though one name holds another. */
	@Test
	public void classesSortByNameEachOnce() {
		assertEquals("1|Class 1,2|Class 10", DelimitedPairs.sortByValue("2|Class 10,1|Class 1"));
	}
}
