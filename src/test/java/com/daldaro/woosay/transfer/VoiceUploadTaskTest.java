/*
 * Sets teacher1 as the user and stores the StandIns web address as the picture base for that
 * account. It writes a small AMR temp file and runs the upload task's background step on the test
 * thread. The reply's code must be 0, and its bigurl must serve back the same bytes.
 */
package com.daldaro.woosay.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.util.AppPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubserver.StandIns;

/** A voice message's upload: the task PUTs the file with the code's check value to the upload base the login stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class VoiceUploadTaskTest {

	@Test
	public void uploadedVoiceIsStoredAtTheReturnedUrl() throws Exception {
		StandIns servers = StandIns.start();
		try {
			CourseDetailBean user = new CourseDetailBean();
			user.setTitle("teacher1");
			WooSayApplication.getInstance().user = user;
			AppPreferences.getInstance(WooSayApplication.getAppContext()).setPictureUrl(servers.webUrl(), "teacher1");
			File voice = File.createTempFile("voice", ".amr");
			byte[] data = "#!AMR\n voice frames".getBytes("UTF-8");
			Files.write(voice.toPath(), data);

			// doInBackground is called directly, so no executor is involved; the last three
			// arguments are null.
			String answer = new VoiceUploadTask(voice.getPath(), "3", null, null, null).doInBackground();

			JSONObject reply = new JSONObject(answer);
			assertEquals(0, reply.getInt("code"));
			// data holds a JSON string, which is parsed a second time to reach bigurl.
			String url = new JSONObject(reply.getString("data")).getString("bigurl");
			try (InputStream stored = new URL(url).openStream()) {
				assertArrayEquals(data, stored.readAllBytes());
			}
		} finally {
			// Stops the servers even when an assertion fails.
			servers.stop();
		}
	}
}
