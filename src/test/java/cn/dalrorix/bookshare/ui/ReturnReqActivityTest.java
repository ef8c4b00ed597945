/*
 * Tests the return request screen from the lender's side. Setup gives user b two books, Walden and
 * Emma, and for each one runs a's borrow, b's agreement and a's return through the API, which
 * leaves return requests in b's messages. On b's main screen, opened through MessageFragmentTest,
 * the test confirms the Walden return and checks a's book list. It then passes the result back so
 * the message row updates. For Emma it checks that the book and friend rows open the right
 * screens, and then refuses the return.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReturnReqActivityTest {

	@Test
	public void ownerConfirmsOneReturnAndReportsAnotherNotReturned() throws Exception {
		AppDriver.start();
		long n = System.nanoTime();
		JSONObject a = AppDriver.newUser("ra" + n, "secret1"), b = AppDriver.newUser("rb" + n, "secret2");
		for (String name : new String[] {"Walden", "Emma"}) {
			String bookId = AppDriver.api("book/add?userId=" + b.getString("userId") + "&bookName=" + name).getString("bookId");
			AppDriver.api("borrow?userId=" + a.getString("userId") + "&bookId=" + bookId + "&destUserId=" + b.getString("userId"));
			AppDriver.api("borrow/agree?userId=" + b.getString("userId") + "&bookId=" + bookId + "&fromUserId=" + a.getString("userId"));
			AppDriver.api("return?userId=" + a.getString("userId") + "&bookId=" + bookId + "&destUserId=" + b.getString("userId"));
		}
		MainActivity main = MessageFragmentTest.openAs(b);
		Intent walden = MessageFragmentTest.open(main, "归还了《Walden》");
		ReturnReqActivity req = AppDriver.launch(ReturnReqActivity.class, walden);
		// Before any action the screen shows the title, the borrower's name and both status
		// labels.
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(req).contains("《Walden》 | ra" + n + " | 未归还 | 已归还")));
		AppDriver.click(req, R.id.btn_agree);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(req).contains("ra" + n + " | 已归还")));
		// After the return is confirmed, the server's book list for a holds only Emma.
		JSONArray shelf = AppDriver.api("book/list?userId=" + a.getString("userId")).getJSONArray("books");
		assertEquals(1, shelf.length());
		assertEquals("Emma", shelf.getJSONObject(0).getString("bookName"));
		AppDriver.click(req, R.id.title_bar_left);
		// Handing RESULT_OK back to the main screen with the same intent is what refreshes the
		// message row to show the book as returned.
		shadowOf(main).receiveResult(walden, Activity.RESULT_OK, null);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(main).contains("《Walden》 | 已归还")));

		// The Emma message is found by its title alone.
		ReturnReqActivity emma = AppDriver.launch(ReturnReqActivity.class, MessageFragmentTest.open(main, "《Emma》"));
		AppDriver.click(emma, R.id.book_layout);
		// The book row must start a screen for the same bookId this request was opened with.
		assertEquals(emma.getIntent().getStringExtra("bookId"), shadowOf(emma).getNextStartedActivity().getStringExtra("bookId"));
		AppDriver.click(emma, R.id.friend_layout);
		assertEquals(a.getString("userId"), shadowOf(emma).getNextStartedActivity().getStringExtra("destUserId"));
		AppDriver.click(emma, R.id.btn_refuse);
		// A refusal leaves 未归还 as the last status in the screen text.
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(emma).endsWith("ra" + n + " | 未归还 |")));
		assertEquals("2", main.redPointTv.getText().toString()); // the set-up's two borrow requests, never opened
		AppDriver.chat(null);
	}
}
