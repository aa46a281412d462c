package com.daldaro.woosay.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.bean.SchoolNewsCommentsBean;
import com.daldaro.woosay.bean.ThriftEndpoint;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.Base64Helper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import stubserver.StandIns;

/** ThriftService against the Thrift stand-in, at the address a login stores in AppThriftBean.bin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ThriftServiceTest {
	private StandIns servers;
	private AppPreferences preferences;

	@Before
	public void startServers() {
		servers = StandIns.start();
		preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
		storeThriftAddress(servers.thriftPort());
		// As the login screen does; ThriftService logs in again with these after a failed connection.
		preferences.setAccount("teacher1");
		preferences.setPassword("teach123");
	}

	@After
	public void stopServers() {
		servers.stop();
	}

	/** Writes AppThriftBean.bin as LoginMessage.saveLoginFiles does. */
	private void storeThriftAddress(int port) {
		// Saved as an object file under the name that holds the Thrift address.
		ThriftEndpoint endpoint = new ThriftEndpoint();
		endpoint.setIp("127.0.0.1");
		endpoint.setPort(port);
		preferences.saveObject(endpoint, "AppThriftBean.bin");
	}

	@Test
	public void friendsListQueryGivesTheTeachersClassmates() throws Exception {
		String reply = ThriftService.getInstance().query(ServiceQuery.GetFriendsList, "3", "1001", "7");
		List<String> accounts = new ArrayList<String>();
		for (Object friend : ParserFactory.createFriendParser().parse(reply)) {
			accounts.add(((Friend) friend).getUserAccount());
		}
		// containsAll allows other accounts too; the failure message shows the accounts found.
		assertTrue(accounts.toString(), accounts.containsAll(List.of("parent1", "parent2", "parent3")));
	}

	@Test
	public void uploadedCommentIsReturnedByTheCommentQuery() {
		// The Base64 text is both what goes up and what the comment query returns.
		String content = Base64Helper.encode("Thank you for the photos");
		// upload answers with the string true on success.
		assertEquals("true", ThriftService.getInstance().upload(ServiceUpdate.InsertSchoolNewsComment, "7", "1",
				content, "", "2001", "c0000000000000000000000000000099", "97"));

		String reply = ThriftService.getInstance().query(ServiceQuery.GetSchoolNewsCommentList, "7", "", "1", "10",
				"old");
		List<?> comments = ParserFactory.createLoginParser().parse(reply, RuntimeEnvironment.getApplication());
		// The first parsed entry is taken as the comment just added.
		SchoolNewsCommentsBean newest = (SchoolNewsCommentsBean) comments.get(0);
		assertEquals(content, newest.getCommentcontant());
	}

	@Test
	public void wrongArgumentCountSendsNoCall() {
		// GetFriendsList gets two arguments here instead of the three above, and SchoolNewsSaygood
		// gets two; both give an empty string.
		assertEquals("", ThriftService.getInstance().query(ServiceQuery.GetFriendsList, "3", "1001"));
		assertEquals("", ThriftService.getInstance().upload(ServiceUpdate.SchoolNewsSaygood, "7", "1"));
	}

	@Test
	public void serverDownGivesNullThenTheNextCallLogsInAgain() throws Exception {
		int closedPort;
		// Port 0 lets the system pick a free port. The socket closes at once, so nothing listens
		// there.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		storeThriftAddress(closedPort);
		// A failed connection gives null, not an empty string.
		assertNull(ThriftService.getInstance().query(ServiceQuery.GetModelList, "7"));

		// The next call logs in again, which stores the Thrift address of the login answer.
		assertNotNull(ThriftService.getInstance().query(ServiceQuery.GetModelList, "7"));
		assertEquals(servers.thriftPort(), ((ThriftEndpoint) preferences.loadObject("AppThriftBean.bin")).getPort());
	}
}
