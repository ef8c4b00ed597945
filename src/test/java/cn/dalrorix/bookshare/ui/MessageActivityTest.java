/*
 * Checks that the conversation list screen shows a received single chat with its sender name and
 * unread count, and that tapping the row opens that chat. User b is opened through
 * MessageFragmentTest.openAs, a message from a is posted to the chat server, and
 * MessageFragmentTest.row waits for it to arrive before MessageActivity is launched.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.dalrorix.bookshare.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

	@Test
	public void listsConversationsAndOpensTheChatOfARow() throws Exception {
		AppDriver.start();
		long n = System.nanoTime();
		JSONObject a = AppDriver.newUser("sa" + n, "secret1"), b = AppDriver.newUser("sb" + n, "secret2");
		MainActivity main = MessageFragmentTest.openAs(b);
		AppDriver.chatPost("messages", new JSONObject().put("msgId", "s" + n).put("from", a.getString("hxUserName"))
				.put("to", b.getString("hxUserName")).put("chatType", "single").put("type", "txt").put("text", "lunch?"));
		// Waiting for the row makes sure the message has been delivered before the list screen
		// reads the conversations.
		MessageFragmentTest.row(main, "lunch?");

		MessageActivity messages = AppDriver.launch(MessageActivity.class, new Intent());
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(messages).contains("sa" + n)));
		// The row text is the content and then the unread count 1, joined by " | " as texts
		// renders views.
		assertTrue(AppDriver.texts(messages).contains("lunch? | 1"));
		messages.listView.performItemClick(messages.listView.getChildAt(0), 0, 0);
		ChatActivity chat = AppDriver.await(ChatActivity.class);
		// The chat screen text must start with the sender's name followed by the separator.
		assertEquals("sa" + n + " | ", AppDriver.texts(chat).substring(0, ("sa" + n + " | ").length()));
		assertTrue(AppDriver.texts(chat).contains("lunch?"));
		// chat(null) ends the chat login that openAs started.
		AppDriver.chat(null);
	}
}
