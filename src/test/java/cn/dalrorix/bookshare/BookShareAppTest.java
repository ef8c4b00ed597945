/*
 * Checks the path of a chat message that arrives while the main screen is in the background. Two
 * new users are registered and the device switches to b. MainActivity is started, paused and
 * stopped, and then a sends a message. The test waits for one notification and one stored borrow
 * message, then fires the notification's content intent and checks the main screen it brings back.
 */
package cn.dalrorix.bookshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.dalrorix.bookshare.im.BorrowMessageDao;
import cn.dalrorix.bookshare.ui.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class BookShareAppTest {

	@Test
	public void messageAfterTheHomeKeyIsNotifiedAndItsClickBringsBackTheMainScreen() throws Exception {
		AppDriver.start();
		long n = System.nanoTime();
		JSONObject a = AppDriver.newUser("na" + n, "secret1"), b = AppDriver.newUser("nb" + n, "secret2");
		AppDriver.switchTo(b);
		Robolectric.buildActivity(MainActivity.class, new Intent()).setup().pause().stop();
		// The chat logs in as b only after the screen is stopped, so the message arrives with the
		// app in the background.
		AppDriver.chat(b);
		AppDriver.chatPost("messages", new JSONObject().put("msgId", "n" + n).put("from", a.getString("hxUserName"))
				.put("to", b.getString("hxUserName")).put("chatType", "single").put("type", "txt").put("text", "see you"));
		ShadowNotificationManager notes = shadowOf((NotificationManager) BookShareApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE));
		assertTrue(AppDriver.waitUntil(() -> notes.size() == 1
				&& new BorrowMessageDao(BookShareApp.getInstance()).getMessagesList().size() == 1));
		Notification note = notes.getAllNotifications().get(0);
		// The notification text is the sender's chat name, a colon and the message text.
		assertEquals(a.getString("hxUserName") + ": see you", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		note.contentIntent.send();
		MainActivity main = AppDriver.await(MainActivity.class);
		// The relaunched screen must carry the clear-top flag and show one unread message in its
		// red point.
		assertTrue((main.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals("1", ((TextView) main.findViewById(R.id.redPointTv)).getText().toString());
		AppDriver.chat(null);
	}
}
