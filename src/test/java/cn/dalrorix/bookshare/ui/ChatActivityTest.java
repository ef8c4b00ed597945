/*
 * Drives ChatActivity against the chat service through AppDriver. In the one-to-one test b chats
 * with a: an incoming message, a read receipt, an ignored empty send, the profile button and the
 * main screen's conversation list are checked, and once the chat screen is destroyed a new message
 * must show as one unread. In the group test b sends to a group it has not joined, sees the send
 * fail, joins, resends through the avatar's confirm screen and expects success and a conversation
 * row.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import com.easemob.chat.EMMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

	@Test
	public void openChatShowsTheFriendsMessagesAndReadReceiptsAndSendsNoEmptyText() throws Exception {
		AppDriver.start();
		long n = System.nanoTime();
		JSONObject a = AppDriver.newUser("ca" + n, "secret1"), b = AppDriver.newUser("cb" + n, "secret2");
		MainActivity main = MessageFragmentTest.openAs(b);
		// The ActivityController is kept so the screen can be paused, stopped and destroyed later,
		// which the final unread check needs.
		ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("hxUserName",
				a.getString("hxUserName")).putExtra("destUserId", a.getString("userId")).putExtra("nickName", "ca").putExtra("chatType", 1));
		ChatActivity chat = screen.setup().get();
		// Posts a text message from a to b to the chat service; the nanoTime in msgId gives each
		// run a new message id.
		AppDriver.chatPost("messages", new JSONObject().put("msgId", "c" + n).put("from", a.getString("hxUserName"))
				.put("to", b.getString("hxUserName")).put("chatType", "single").put("type", "txt").put("text", "are you there"));
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(chat).contains("are you there")));
		AppDriver.answered();
		// While the chat with a is open, the incoming message is expected not to raise the main
		// screen's unread marker.
		assertEquals(View.INVISIBLE, main.redPointTv.getVisibility());
		main.messageFragment.refresh();
		// The conversation row opened from the main list must carry the same nickName and
		// destUserId the chat screen was started with.
		Intent reopen = MessageFragmentTest.open(main, "are you there");
		assertEquals("ca/" + a.getString("userId"), reopen.getStringExtra("nickName") + "/" + reopen.getStringExtra("destUserId"));

		// Pressing send with an empty input must add nothing, so the list still holds only the one
		// received message.
		AppDriver.click(chat, R.id.chat_btn_send);
		assertEquals(1, chat.listView.getCount());
		AppDriver.type(chat, R.id.chat_et_message, "yes");
		AppDriver.click(chat, R.id.chat_btn_send);
		// The sent message sits at index 1, after the received one; its status is polled until the
		// send succeeds.
		EMMessage sent = chat.adapter.getItem(1);
		assertTrue(AppDriver.waitUntil(() -> sent.status == EMMessage.Status.SUCCESS));
		// An "acks" post for the sent msgId from a serves as a's read receipt, after which the row
		// is expected to read 已读.
		AppDriver.chatPost("acks", new JSONObject().put("msgId", sent.getMsgId()).put("from", a.getString("hxUserName"))
				.put("to", b.getString("hxUserName")));
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(chat).contains("yes | 已读")));
		AppDriver.click(chat, R.id.title_bar_right);
		assertEquals(a.getString("userId"), shadowOf(chat).getNextStartedActivity().getStringExtra("destUserId"));

		// The result of this wait is not asserted; it gives the message store time to hold the
		// "yes" row before the list is refreshed.
		AppDriver.waitUntil(() -> main.messageStore.getMessagesList().stream().anyMatch(row -> "yes".equals(row.getMsg())));
		main.messageFragment.refresh();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(main).contains("ca" + n + " | yes")));

		// Taking the chat screen through pause, stop and destroy means the next message arrives
		// with no chat open, so the list must count it as one unread: "ca… | 1 | bye".
		screen.pause().stop().destroy();
		AppDriver.chatPost("messages", new JSONObject().put("msgId", "d" + n).put("from", a.getString("hxUserName"))
				.put("to", b.getString("hxUserName")).put("chatType", "single").put("type", "txt").put("text", "bye"));
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(main).contains("ca" + n + " | 1 | bye")));
		AppDriver.chat(null);
	}

	@Test
	public void groupChatResendsAMessageTheGroupRefused() throws Exception {
		AppDriver.start();
		long n = System.nanoTime();
		JSONObject a = AppDriver.newUser("ka" + n, "secret1"), b = AppDriver.newUser("kb" + n, "secret2");
		// a creates the group; b is not yet a member, so b's first send is expected to fail.
		JSONObject group = AppDriver.api("group/create?userId=" + a.getString("userId") + "&groupName=Poets&groupDesc=d&groupType=1");
		MainActivity main = MessageFragmentTest.openAs(b);
		ChatActivity chat = AppDriver.launch(ChatActivity.class, new Intent().putExtra("groupName", "Poets")
				.putExtra("groupId", group.getString("groupId")).putExtra("chatType", 2).putExtra("hxGroupId", group.getString("hxGroupId")));
		assertTrue(AppDriver.texts(chat).startsWith("Poets | "));
		AppDriver.type(chat, R.id.chat_et_message, "hello poets");
		AppDriver.click(chat, R.id.chat_btn_send);
		assertTrue(AppDriver.waitUntil(() -> chat.adapter.getItem(0).status == EMMessage.Status.FAIL));

		AppDriver.api("group/join?userId=" + b.getString("userId") + "&groupId=" + group.getString("groupId"));
		// After b joins, the adapter is refreshed and settle(0) runs before child 0 is read, so
		// the failed row exists as a drawn view whose avatar can be clicked.
		chat.adapter.refresh();
		AppDriver.settle(0);
		chat.listView.getChildAt(0).findViewById(R.id.iv_avatar).performClick();
		// Clicking the failed row's avatar starts a confirm screen for a result; AlertDialog here
		// is the activity class in this package, since android.app.AlertDialog is not imported.
		Intent confirm = shadowOf(chat).getNextStartedActivityForResult().intent;
		AlertDialog dialog = AppDriver.launch(AlertDialog.class, confirm);
		assertTrue(AppDriver.texts(dialog).contains("确认重发该消息？"));
		dialog.ok(null);
		// The dialog's result code and Intent are handed back to the chat screen by hand, which is
		// what triggers the resend.
		shadowOf(chat).receiveResult(confirm, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
		assertTrue(AppDriver.waitUntil(() -> chat.adapter.getItem(0).status == EMMessage.Status.SUCCESS));
		AppDriver.waitUntil(() -> main.messageStore.getMessagesList().size() == 1);
		main.messageFragment.refresh();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(main).contains("Poets | hello poets")));
		AppDriver.chat(null);
	}
}
