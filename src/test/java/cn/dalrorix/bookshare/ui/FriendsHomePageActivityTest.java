/*
 * Robolectric tests for a user's home page as seen by another account. open signs in the viewer,
 * launches FriendsHomePageActivity with destUserId, and waits for the book list adapter before
 * returning. The tests create users and books on the server. They then check the rendered header,
 * the friend button switching between add and delete alongside the server's friend list, the chat
 * and book intents, paged loading after a failed request, and the visitor's login prompt.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FriendsHomePageActivityTest {

	private static FriendsHomePageActivity open(JSONObject viewer, String destUserId) {
		AppDriver.signIn(viewer);
		FriendsHomePageActivity page = AppDriver.launch(FriendsHomePageActivity.class, new Intent().putExtra("destUserId", destUserId));
		assertTrue(AppDriver.waitUntil(() -> ((ListView) page.findViewById(R.id.myList)).getAdapter() != null));
		return page;
	}

	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void showsTheUserAddsAndDeletesTheFriendOpensChatAndBooks() throws Exception {
		AppDriver.start();
		String n = "hp" + System.nanoTime();
		JSONObject a = AppDriver.newUser(n + "a", "secret1"), b = AppDriver.newUser(n + "b", "secret1");
		String bid = b.getString("userId");
		String book = AppDriver.api("book/add?userId=" + bid + "&bookName=Book" + n + "&authorName=Au").getString("bookId");
		FriendsHomePageActivity page = open(a, bid);
		// The header text is checked as one joined string, so any field added or reordered on the
		// page breaks this prefix.
		assertTrue(AppDriver.texts(page).startsWith("好友主页 | " + n + "b | 多近编号：" + bid + " | 1 | 分享 | 0 | 借出 | 0 | 收藏 | 0 | 借入 | 加好友 | 发消息 | Book" + n + " | Au"));

		// The label and toast change only after the server answers; the friend list is then read
		// back through the API to confirm the add reached the server.
		page.friendButton.performClick();
		assertTrue(AppDriver.waitUntil(() -> "删除".equals(page.friendButton.getText().toString())));
		assertEquals("添加成功", AppDriver.toast());
		assertEquals(1, AppDriver.api("friend/list?userId=" + a.get("userId")).getJSONArray("friends").length());
		page.friendButton.performClick();
		assertTrue(AppDriver.waitUntil(() -> "添加好友".equals(page.friendButton.getText().toString())));
		assertEquals("删除成功", AppDriver.toast());
		assertEquals(0, AppDriver.api("friend/list?userId=" + a.get("userId")).getJSONArray("friends").length());

		page.messageButton.performClick();
		Intent chat = started();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(b.get("hxUserName"), chat.getStringExtra("hxUserName"));
		// This page sends chatType 1 with the user's hxUserName, whereas GroupInfoActivityTest
		// expects 2 with an hxGroupId.
		assertEquals(1, chat.getIntExtra("chatType", 0));
		ListView list = page.findViewById(R.id.myList);
		// The only book is at list position 1, so the list has one row ahead of the books.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertEquals(book, started().getStringExtra("bookId"));
	}

	@Test
	public void aPageOfBooksThatFailedToLoadIsAskedForAgain() throws Exception {
		AppDriver.start();
		String n = "hb" + System.nanoTime();
		JSONObject a = AppDriver.newUser(n + "a", "secret1");
		String bid = AppDriver.newUser(n + "b", "secret1").getString("userId");
		// Twenty-one books, Book0 to Book20, fill a page of 20 and leave one more. The offline
		// pull fails, and the retry must fetch that same second page, which puts Book20 at index
		// 20.
		for (int i = 0; i <= 20; i++) {
			AppDriver.api("book/add?userId=" + bid + "&bookName=Book" + i);
		}
		FriendsHomePageActivity page = open(a, bid);
		AppDriver.offline(() -> AppDriver.pull(page.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM));
		AppDriver.pull(page.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		assertTrue(AppDriver.waitUntil(() -> page.books.size() == 21));
		assertEquals("Book20", page.books.get(20).getBookName());
	}

	@Test
	public void theVisitorIsAskedToLogInInsteadOfAddingAFriend() {
		AppDriver.start();
		// The viewed user is created fresh; the viewer is the visitor account, whose friend button
		// only raises the login dialog.
		FriendsHomePageActivity page = open(AppDriver.api("user/login/vistor"), AppDriver.newUser("hv" + System.nanoTime(), "secret1").optString("userId"));
		page.friendButton.performClick();
		assertEquals("您需要先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppDriver.settle(0);
		assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
	}
}
