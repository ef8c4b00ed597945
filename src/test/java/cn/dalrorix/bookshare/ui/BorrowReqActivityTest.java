/*
 * Drives the borrow-request screen as the book owner. User a asks through the server API to borrow
 * two of b's books, then b opens each request from the main screen. Agreeing to Walden is checked
 * on the screen, on both users' book lists and, once the result is handed back, on the main list.
 * For Emma, the book and friend rows are checked to start screens with the right ids before the
 * request is refused.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BorrowReqActivityTest {

	/**
	 * Returns the bookStatus string of the first entry the server lists for that user; callers
	 * compare it with fixed codes.
	 */
	static String shelfStatus(JSONObject user) throws Exception {
		return AppDriver.api("book/list?userId=" + user.getString("userId")).getJSONArray("books").getJSONObject(0).getString("bookStatus");
	}

	@Test
	public void ownerAgreesToOneRequestAndRefusesAnother() throws Exception {
		AppDriver.start();
		long n = System.nanoTime();
		JSONObject a = AppDriver.newUser("ba" + n, "secret1"), b = AppDriver.newUser("bb" + n, "secret2");
		for (String name : new String[] {"Walden", "Emma"}) {
			String bookId = AppDriver.api("book/add?userId=" + b.getString("userId") + "&bookName=" + name).getString("bookId");
			AppDriver.api("borrow?userId=" + a.getString("userId") + "&bookId=" + bookId + "&destUserId=" + b.getString("userId"));
		}
		MainActivity main = MessageFragmentTest.openAs(b);
		Intent walden = MessageFragmentTest.open(main, "《Walden》");
		// The request screen is launched with the Intent taken from the main screen for the Walden
		// message, and that same Intent is later passed back as the result.
		BorrowReqActivity req = AppDriver.launch(BorrowReqActivity.class, walden);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(req).contains("《Walden》 | ba" + n + " | 拒绝 | 同意")));
		AppDriver.click(req, R.id.btn_agree);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(req).contains("ba" + n + " | 已同意")));
		assertEquals("3", shelfStatus(a));
		assertEquals("2", shelfStatus(b));
		AppDriver.click(req, R.id.title_bar_left);
		// Robolectric does not deliver the result to main by itself, so it is handed over here
		// with the Walden Intent; the main list is then expected to show the request as agreed.
		shadowOf(main).receiveResult(walden, Activity.RESULT_OK, null);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(main).contains("《Walden》 | 已同意")));

		BorrowReqActivity emma = AppDriver.launch(BorrowReqActivity.class, MessageFragmentTest.open(main, "《Emma》"));
		AppDriver.click(emma, R.id.book_layout);
		// getNextStartedActivity takes the most recent started Intent, so each click is checked
		// right after it is made.
		assertEquals(emma.getIntent().getStringExtra("bookId"), shadowOf(emma).getNextStartedActivity().getStringExtra("bookId"));
		AppDriver.click(emma, R.id.friend_layout);
		assertEquals(a.getString("userId"), shadowOf(emma).getNextStartedActivity().getStringExtra("destUserId"));
		AppDriver.click(emma, R.id.btn_refuse);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(emma).contains("已拒绝")));
		// With both requests handled, the main screen's unread marker is expected to be hidden.
		assertEquals(View.INVISIBLE, main.redPointTv.getVisibility());
		AppDriver.chat(null);
	}
}
