package com.daldaro.woosay.activity;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.LoginMessage;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.webservice.WebServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StandIns;

/**
 * The child's birthday: fetched and changed by ChildInfoUpdateTask, kept in the preferences under one key, and read
 * back from there by the child screen when it opens again without the servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ChangeChildrenInfoActivityTest {

	@Test
	public void changedBirthdayIsKeptForTheChildScreen() throws Exception {
		StandIns servers = StandIns.start();
		try {
			WooSayApplication app = WooSayApplication.getInstance();
			String answer = WebServiceFactory.createClient().login("parent1", "parent123",
					AppConfig.loginUrl("http://version.service-host.example/ws/UserLogin.asmx"));
			LoginMessage login = ParserFactory.createClassInfoParser().parse(answer);
			app.applyLogin(login);
			login.saveLoginFiles("parent123");
			login.saveToPreferences();
			app.user = ParserFactory.createStudentParser().parse(answer);

			ChangeChildrenInfoActivity screen = Robolectric.buildActivity(ChangeChildrenInfoActivity.class).setup().get();
			TestApp.until(() -> "2016-03-02".equals(screen.birthdayText.getText().toString()));
			screen.onDateSet(null, 2016, 3, 9);
			TestApp.until(() -> "2016-04-09".equals(screen.birthdayText.getText().toString()));
		} finally {
			servers.stop();
		}
		ChangeChildrenInfoActivity reopened = Robolectric.buildActivity(ChangeChildrenInfoActivity.class).setup().get();
		TestApp.until(() -> "2016-04-09".equals(reopened.birthdayText.getText().toString()));
	}
}
