/*
 * Tests of the message tab, plus helpers that other test classes reuse. openAs logs in as a user
 * and shows the tab, row polls the list until a clickable row with the given text appears, and
 * open clicks that row and returns the intent it started. Messages are seeded through the server
 * API and chatPost before openAs runs, so they are already waiting when the chat login happens.
 * One test covers a single chat, a borrow request and a group message together with the badge; the
 * other covers a group row's intent and deleting a borrow row with a long press.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

	/** The app opened as that user (stored login, main screen, chat login), on its message tab. */
	static MainActivity openAs(JSONObject user) {
		// The order matters: the stored login comes first, then the main screen, then the chat
		// login, and only then the tab click.
		AppDriver.switchTo(user);
		MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
		AppDriver.chat(user);
		AppDriver.click(main, R.id.messageTab);
		return main;
	}

	/** The message row showing that text, once its click is wired (after its info request). */
	static View row(MainActivity main, String text) {
		// A one-element array lets the lambda record the row, because locals a lambda captures
		// must be effectively final.
		View[] found = new View[1];
		AppDriver.waitUntil(() -> {
			ListView list = main.messageFragment.listView;
			for (int i = 0; i < list.getChildCount(); i++) {
				View row = list.getChildAt(i).findViewById(R.id.message_list_item_container);
				// A row qualifies only when the screen text contains the text, the row has a click
				// listener, and its content view holds the text. If several rows match, the last
				// one wins.
				if (AppDriver.texts(main).contains(text) && row.hasOnClickListeners()
						&& ((TextView) row.findViewById(R.id.message_list_item_content)).getText().toString().contains(text)) {
					found[0] = row;
				}
			}
			return found[0] != null;
		});
		// The waitUntil result is ignored so that a timeout raises this error, which names the
		// screen text.
		if (found[0] == null) {
			throw new AssertionError("no message row " + text + " in " + AppDriver.texts(main));
		}
		return found[0];
	}

	static Intent open(MainActivity main, String text) {
		row(main, text).performClick();
		// The intent is taken from the activity's queue of started activities, so each call
		// consumes the next one started.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void friendsChatAndBorrowRequestArriveInTheTabWithTheBadge() throws Exception {
		AppDriver.start();
		long n = System.nanoTime();
		JSONObject a = AppDriver.newUser("ma" + n, "secret1"), b = AppDriver.newUser("mb" + n, "secret2");
		// b owns the book that a later asks to borrow, which produces the borrow-request row in
		// b's list.
		String bookId = AppDriver.api("book/add?userId=" + b.getString("userId") + "&bookName=Walden").getString("bookId");
		AppDriver.switchTo(a);
		AppDriver.chat(a);
		ChatActivity chat = AppDriver.launch(ChatActivity.class, new Intent().putExtra("hxUserName", b.getString("hxUserName"))
				.putExtra("destUserId", b.getString("userId")).putExtra("nickName", "mb").putExtra("chatType", 1));
		AppDriver.type(chat, R.id.chat_et_message, "hello from A");
		AppDriver.click(chat, R.id.chat_btn_send);
		// The test waits until the first sent message reports SUCCESS, so that it has reached the
		// server before the later messages are posted.
		AppDriver.waitUntil(() -> chat.adapter.getItem(0).status == com.easemob.chat.EMMessage.Status.SUCCESS);
		AppDriver.api("borrow?userId=" + a.getString("userId") + "&bookId=" + bookId + "&destUserId=" + b.getString("userId"));
		AppDriver.chatPost("messages", new JSONObject().put("msgId", "m" + n).put("from", a.getString("hxUserName"))
				.put("to", b.getString("hxUserName")).put("chatType", "single").put("type", "txt").put("text", "and again"));
		JSONObject group = AppDriver.api("group/create?userId=" + a.getString("userId") + "&groupName=Club" + "&groupDesc=d&groupType=1");
		AppDriver.api("group/join?userId=" + b.getString("userId") + "&groupId=" + group.getString("groupId"));
		AppDriver.chatPost("messages", new JSONObject().put("msgId", "c" + n).put("from", a.getString("hxUserName"))
				.put("to", group.getString("hxGroupId")).put("chatType", "group").put("type", "txt").put("text", "club at six"));

		// Three messages in flight at login: one row a conversation, each under its own key.
		MainActivity main = openAs(b);
		// The borrow row's text contains the book title in 《》 marks.
		Intent borrow = open(main, "想借阅《Walden》");
		assertEquals(group.getString("hxGroupId"), open(main, "club at six").getStringExtra("hxGroupId"));
		AppDriver.answered();
		// Three rows remain: a's single chat, the borrow request and the group.
		assertEquals(3, main.messageFragment.adapter.getCount());
		String texts = AppDriver.texts(main);
		// a's row shows an unread count of 2, one for each single-chat message.
		assertTrue(texts, texts.contains("ma" + n + " | 2 | "));
		// Opening a's chat below drops the badge from 4 to 2, the two unread messages of that
		// conversation.
		assertEquals("4", main.redPointTv.getText().toString());
		// The row shows whichever single message is latest, so either text is accepted.
		Intent talk = open(main, texts.contains("hello from A") ? "hello from A" : "and again");
		// Opening the borrow row does not change its untreated mark.
		assertTrue(AppDriver.texts(main).contains("未处理"));
		assertEquals(BorrowReqActivity.class.getName(), borrow.getComponent().getClassName());
		assertEquals(bookId, borrow.getStringExtra("bookId"));
		assertEquals(a.getString("hxUserName"), talk.getStringExtra("hxUserName"));
		// chatType 1 is used for single chats; the group test expects 2.
		assertEquals(1, talk.getIntExtra("chatType", 0));
		// Messages that waited for the login are logged under the MainActivity tag.
		assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> "离线消息".equals(log.msg)));
		// The launched chat also holds the first message, not only the latest.
		assertTrue(AppDriver.texts(AppDriver.launch(ChatActivity.class, talk)).contains("hello from A"));
		assertEquals("2", main.redPointTv.getText().toString());
		AppDriver.chat(null);
	}

	@Test
	public void groupMessageOpensTheGroupChatAndALongPressDeletesARow() throws Exception {
		AppDriver.start();
		long n = System.nanoTime();
		JSONObject a = AppDriver.newUser("ga" + n, "secret1"), b = AppDriver.newUser("gb" + n, "secret2");
		JSONObject group = AppDriver.api("group/create?userId=" + a.getString("userId") + "&groupName=Readers" + "&groupDesc=d&groupType=1");
		AppDriver.api("group/join?userId=" + b.getString("userId") + "&groupId=" + group.getString("groupId"));
		AppDriver.chatPost("messages", new JSONObject().put("msgId", "g" + n).put("from", a.getString("hxUserName"))
				.put("to", group.getString("hxGroupId")).put("chatType", "group").put("type", "txt").put("text", "meet at six"));

		MainActivity main = openAs(b);
		Intent talk = open(main, "meet at six");
		// A group row shows the group name, the unread count and the text.
		assertTrue(AppDriver.texts(main).contains("Readers | 1 | meet at six"));
		assertEquals(group.getString("hxGroupId"), talk.getStringExtra("hxGroupId"));
		assertEquals(group.getString("groupId"), talk.getStringExtra("groupId"));
		assertEquals(2, talk.getIntExtra("chatType", 0));

		String bookId = AppDriver.api("book/add?userId=" + b.getString("userId") + "&bookName=Emma").getString("bookId");
		AppDriver.api("borrow?userId=" + a.getString("userId") + "&bookId=" + bookId + "&destUserId=" + b.getString("userId"));
		// A long press on the borrow row opens a dialog, and its negative button removes that row.
		row(main, "《Emma》").performLongClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The group row must survive the deletion.
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(main).contains("Readers | 1 | meet at six")));
		assertFalse(AppDriver.texts(main).contains("Emma"));
		assertFalse(AppDriver.texts(main).contains("未处理"));
		// refresh reloads the list, and the single remaining row shows the deletion was kept.
		main.messageFragment.refresh();
		assertEquals(1, main.messageFragment.adapter.getCount());
		AppDriver.chat(null);
	}
}
