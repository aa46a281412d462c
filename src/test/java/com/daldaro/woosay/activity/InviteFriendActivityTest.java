package com.daldaro.woosay.activity;

import static com.daldaro.woosay.TestApp.logIn;
import static com.daldaro.woosay.TestApp.shows;
import static com.daldaro.woosay.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceHost;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.chat.ExtractFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubserver.StandIns;

/**
 * Inviting a relative from the more tab: the code's countdown on its button, and the invite stored with the relation
 * picked and the name typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class InviteFriendActivityTest {

	@Test
	public void theInviteIsStoredWithTheNameTyped() {
		StandIns servers = StandIns.start();
		ServiceHost.install();
		try {
			MainActivity main = logIn("parent1", "parent123");
			main.findViewById(R.id.tab4).performClick();
			until(() -> shows(main, ExtractFragment.class));
			main.findViewById(R.id.invite_layout).performClick();
			InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class,
					shadowOf(main).getNextStartedActivity()).setup().get();
			// phoneNumbers is null until the relations are loaded; no relation is picked, so its
			// first entry is the one expected in the stored kindred field.
			until(() -> invite.phoneNumbers != null); // the relations the family has not taken
			((EditText) invite.findViewById(R.id.phone_edit)).setText("13800000099");
			invite.inviteButton.performClick();
			// The countdown appears only once the code request is accepted; the pattern accepts
			// 100 to 199 seconds, so a few ticks may pass before the check.
			until(() -> invite.inviteButton.getText().toString().matches("Resend in 1[0-9]{2} s"));

			((EditText) invite.findViewById(R.id.code_edit)).setText(servers.store().code("13800000099"));
			((EditText) invite.findViewById(R.id.name_edit1)).setText("Wang Fang");
			invite.findViewById(R.id.submit_button1).performClick();
			// Submitting is asynchronous, so the store is polled for the invite row keyed by phone
			// before its fields are read.
			until(() -> servers.store().find("invites", "phone", "13800000099") != null);
			Map<String, String> stored = servers.store().find("invites", "phone", "13800000099");
			assertEquals("Wang Fang", stored.get("name"));
			assertEquals(invite.phoneNumbers[0], stored.get("kindred"));
		} finally {
			servers.stop();
		}
	}
}
