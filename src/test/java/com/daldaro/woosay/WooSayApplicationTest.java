/*
 * A login answer is parsed and saved as the login screen saves it, then the application's onCreate
 * runs again. The test checks that the user comes back with its fields mapped and that the chat
 * store opens a database named after the user id. After a logout, the next start finds no user.
 */
package com.daldaro.woosay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The logged-in user as the next start of the app finds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WooSayApplicationTest {

	@Test
	public void userSavedAtLoginIsTheUserOfTheNextStart() throws Exception {
		WooSayApplication app = WooSayApplication.getInstance();
		// The asserts fix the mapping: UserId 1001 becomes the end time, DbinfoId 7 the start
		// time, UserAccount the title, and the first of Classids "11,12" the status.
		String answer = "{\"DbinfoId\":\"7\",\"UserId\":\"1001\",\"UserName\":\"Wang Fang\",\"Userphotourl\":\"1.jpg\","
				+ "\"UserStyle\":\"3\",\"WebServiceIp\":\"http://127.0.0.1\",\"SocketIp\":\"127.0.0.1\",\"SocketPort\":\"9\","
				+ "\"UserAccount\":\"teacher1\",\"Orgid\":\"1\",\"Orgname\":\"School\",\"OtherChildData\":\"\","
				+ "\"Classids\":\"11,12\"}";
		// As the login screen's ModelListTask keeps it.
		AppPreferences.getInstance(app).saveObject(ParserFactory.createStudentParser().parse(answer), "user.bin");

		// Clearing the user in memory makes getCurrentUser read it back from the saved user.bin.
		app.user = null;
		app.onCreate();
		CourseDetailBean user = app.getCurrentUser();
		assertEquals("1001", user.getEndTime());
		assertEquals("7", user.getStartTime());
		assertEquals("teacher1", user.getTitle());
		assertEquals("11", user.getStatus());
		// Each user's chat cache lives in its own database file, named by the user id.
		assertTrue(ChatCache.getInstance(app).getDao().getDatabase().getPath().endsWith("/1001"));

		// The null afterwards shows that logout leaves no saved user for the next start.
		app.logout();
		app.onCreate();
		assertNull(app.getCurrentUser());
	}
}
