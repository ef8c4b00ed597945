/*
 * Tests the book detail screen from the owner's and the borrower's side. It covers the shown
 * fields, comments paged ten at a time by pull-to-refresh, a status change through
 * ModifyMyBookStatusActivity, the recommend toggle, adding a comment through AddCommentActivity,
 * and a borrower's return request. book(int) creates the owner, the reader and the book with that
 * many reader comments and must run first; open signs a user in and waits until the comment count
 * shows; book() reads the stored book back from the server. Results of started screens are
 * delivered back with receiveResult.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MyBooksDetailsActivityTest {

	/**
	 * Set by book(int) and read by open and book(), so each test calls book(int) before anything
	 * else.
	 */
	private JSONObject owner;
	private JSONObject reader;
	private String bookId;

	/** The owner's new book, which the reader has commented on the given number of times. */
	private void book(int comments) throws Exception {
		AppDriver.start();
		owner = AppDriver.newUser("owner" + System.nanoTime(), "secret1");
		reader = AppDriver.newUser("reader" + System.nanoTime(), "secret1");
		// %23 is a URL-encoded '#', so the book is stored with the tags novel and german.
		bookId = AppDriver.api("book/add?userId=" + owner.getString("userId") + "&bookName=Kafka&authorName=Franz&tags=novel%23german").getString("bookId");
		for (int i = 0; i < comments; i++) {
			AppDriver.api("comment/add?userId=" + reader.getString("userId") + "&bookId=" + bookId + "&content=c" + i);
		}
	}

	/** The book's detail screen, as the user opens it from the shelf. */
	private MyBooksDetailsActivity open(JSONObject user) {
		AppDriver.signIn(user);
		MyBooksDetailsActivity activity = AppDriver.launch(MyBooksDetailsActivity.class, new Intent().putExtra("bookId", bookId));
		// descriptionText holds the comment count, so any text in it means the detail has loaded.
		AppDriver.waitUntil(() -> activity.descriptionText.getText().length() > 0);
		return activity;
	}

	private JSONObject book() {
		// Uses opt calls, so a missing book field gives null instead of an exception.
		return AppDriver.api("book/show?userId=" + owner.optString("userId") + "&bookId=" + bookId).optJSONObject("book");
	}

	@Test
	public void detailShowsTheBookAndPagesItsComments() throws Exception {
		book(12);
		MyBooksDetailsActivity activity = open(owner);
		assertEquals("Kafka", activity.titleText.getText().toString());
		// The tags are shown in isbnText, joined with '/'.
		assertEquals("novel/german", activity.isbnText.getText().toString());
		assertEquals("正常", activity.statusText.getText().toString());
		// The count covers all 12 comments, though only 10 are loaded at first.
		assertEquals("12", activity.descriptionText.getText().toString());
		assertEquals(10, activity.comments.size());
		// Comments come newest first, so c11 heads the first page.
		assertEquals("c11", activity.comments.get(0).getCommentContent());

		// A pull made while offline must not stop the next online pull from loading the last 2
		// comments.
		AppDriver.offline(() -> AppDriver.pull(activity.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM));
		AppDriver.pull(activity.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		assertTrue(AppDriver.waitUntil(() -> activity.comments.size() == 12));
		// Once every comment is loaded, the refresh direction is back to TOP.
		assertEquals(SwipyRefreshLayoutDirection.TOP, activity.swipyRefreshLayout.getDirection());
		// With 12 comments, adapter position 12 is the last view, so one item sits ahead of the
		// comments.
		View last = activity.mListView.getAdapter().getView(12, null, activity.mListView);
		AppDriver.click(last.findViewById(R.id.nick_layout));
		// Tapping a comment's nickname opens the commenter's profile with destUserId.
		assertEquals(reader.getString("userId"), shadowOf(activity).getNextStartedActivity().getStringExtra("destUserId"));

		// A pull from the top replaces commentResponse and cuts the list back to the first page of
		// 10.
		Object page2 = activity.commentResponse;
		AppDriver.pull(activity.swipyRefreshLayout, SwipyRefreshLayoutDirection.TOP);
		AppDriver.waitUntil(() -> activity.commentResponse != page2);
		assertEquals(10, activity.comments.size());
	}

	@Test
	public void statusPickedOnTheStatusScreenIsSavedAndShown() throws Exception {
		book(0);
		MyBooksDetailsActivity activity = open(owner);
		AppDriver.click(activity.statusText);
		IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		// The status screen is started for a result with request code 101.
		assertEquals(101, request.requestCode);
		ModifyMyBookStatusActivity status = AppDriver.launch(ModifyMyBookStatusActivity.class, request.intent);
		AppDriver.click(status, R.id.btn_out);
		assertTrue(status.isFinishing());

		// The status screen's result is delivered back to the detail screen.
		shadowOf(activity).receiveResult(request.intent, shadowOf(status).getResultCode(), shadowOf(status).getResultIntent());
		assertEquals("借出", activity.statusText.getText().toString());
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("修改书籍状态成功")));
		// The server stores bookStatus "2" for the status shown as 借出.
		assertEquals("2", book().getString("bookStatus"));
	}

	@Test
	public void ownerLayoutRecommendsTheBookThenCancels() throws Exception {
		book(0);
		MyBooksDetailsActivity activity = open(owner);
		AppDriver.click(activity.ownerLayout);
		// The first click shows statusIcon and sets recommendFlag to "1"; the second shows
		// shareIcon and sets it back to "0".
		assertEquals(View.VISIBLE, activity.statusIcon.getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "1".equals(book().optString("recommendFlag"))));
		AppDriver.click(activity.ownerLayout);
		assertEquals(View.VISIBLE, activity.shareIcon.getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "0".equals(book().optString("recommendFlag"))));
	}

	@Test
	public void commentScreenRefusesEmptyTextAndANewCommentHeadsTheList() throws Exception {
		book(1);
		MyBooksDetailsActivity activity = open(owner);
		AppDriver.click(activity.moreButton);
		IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		AddCommentActivity comment = AppDriver.launch(AddCommentActivity.class, request.intent);
		AppDriver.click(comment, R.id.title_bar_right);
		// An empty comment only shows a toast, and the screen stays open.
		assertEquals("评论内容不能为空", AppDriver.toast());
		assertFalse(comment.isFinishing());

		AppDriver.type(comment, R.id.comment_content, "好书 & 推荐");
		AppDriver.click(comment, R.id.title_bar_right);
		assertTrue(AppDriver.waitUntil(comment::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(comment).getResultIntent());
		// After the result, the count goes from 1 to 2 and the new comment heads the list.
		assertTrue(AppDriver.waitUntil(() -> "2".equals(activity.descriptionText.getText().toString())));
		assertEquals("好书 & 推荐", activity.comments.get(0).getCommentContent());
		assertEquals(2, activity.comments.size());
	}

	@Test
	public void borrowerAsksToReturnTheBook() throws Exception {
		book(0);
		// The reader asks to borrow the book and the owner agrees, so the reader now holds it.
		AppDriver.api("borrow?userId=" + reader.getString("userId") + "&bookId=" + bookId);
		AppDriver.api("borrow/agree?userId=" + owner.getString("userId") + "&bookId=" + bookId + "&fromUserId=" + reader.getString("userId"));
		MyBooksDetailsActivity activity = open(reader);
		// Only the borrower's view shows title_right, which sends the return request.
		assertEquals(View.VISIBLE, activity.titleRight.getVisibility());
		assertEquals("借入", activity.statusText.getText().toString());
		AppDriver.click(activity, R.id.title_right);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("归还请求成功")));
	}
}
