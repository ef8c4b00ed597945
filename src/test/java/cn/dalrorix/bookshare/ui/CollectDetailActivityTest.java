/*
 * Tests the collect-detail screen that a opens for b's BookB after collecting it through the API.
 * Each test calls open(), which signs a in, launches the screen with destUserId and bookId, and
 * waits until the book name shows. The tests then check the text shown and the sharer link, the
 * uncollect and praise toggles, the borrow request, adding a comment through the comment screen,
 * and comment paging after a failed load.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.AppDriver;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectDetailActivityTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets new users, a new group and new
	 * books.
	 */
	private final FriendsAndGroup s = new FriendsAndGroup();

	/**
	 * Collecting before launch makes the screen start in the collected state, with a collect count
	 * of 1.
	 */
	private CollectDetailActivity open() {
		AppDriver.api("book/collect?userId=" + s.ua + "&bookId=" + s.bookB);
		AppDriver.signIn(s.a);
		CollectDetailActivity detail = AppDriver.launch(CollectDetailActivity.class,
				new Intent().putExtra("destUserId", s.ub).putExtra("bookId", s.bookB));
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(detail).contains("BookB")));
		return detail;
	}

	@Test
	public void showsTheBookAndOpensTheSharersPage() {
		AppDriver.api("comment/add?userId=" + s.ua + "&bookId=" + s.bookB + "&content=Nice");
		CollectDetailActivity d = open();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(d).contains("Nice")));
		// Texts are joined with " | " in screen order; the t1/t2 tags that FriendsAndGroup.book
		// sets must appear unchanged.
		assertTrue(AppDriver.texts(d).startsWith("书籍详情 | BookB | Author | 正常 | " + s.b.optString("userName") + " | t1/t2 | 1 | 1 | 借阅"));
		d.ownerNameTv.performClick();
		assertEquals(s.ub, FriendsAndGroup.started().getStringExtra("destUserId"));
	}

	@Test
	public void uncollectMovesTheCountAndPraiseFlipsItsIcons() {
		CollectDetailActivity d = open();
		// Uncollecting is expected to show commentIv at once, and the collect count to fall from 1
		// to 0 once the server answers.
		d.collectLayout.performClick();
		assertEquals(View.VISIBLE, d.commentIv.getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "0".equals(d.collectCountTv.getText().toString())));
		d.praiseLayout.performClick();
		assertEquals(View.VISIBLE, d.praiseIv.getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "1".equals(FriendsAndGroup.show(s.ua, s.bookB).optString("praiseFlag"))));
		// Collecting again must bring the count back to 1.
		d.collectLayout.performClick();
		assertTrue(AppDriver.waitUntil(() -> "1".equals(d.collectCountTv.getText().toString())));
	}

	@Test
	public void theBorrowButtonSendsTheRequest() {
		open().borrowTv.performClick();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("求借请求成功")));
	}

	@Test
	public void aCommentWrittenOnTheCommentScreenIsListedOnReturn() {
		CollectDetailActivity d = open();
		// shareIv starts the comment screen for a result; writeComment sends "Later" and hands the
		// result back, after which the list must show it.
		d.shareIv.performClick();
		FriendsAndGroup.writeComment(d, "Later");
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(d).contains("Later")));
	}

	@Test
	public void aPageOfCommentsThatFailedToLoadIsAskedForAgain() {
		// Eleven comments against a first page of ten leave one for the second page, and c0, the
		// first one added, is expected there at index 10.
		for (int i = 0; i <= 10; i++) {
			AppDriver.api("comment/add?userId=" + s.ua + "&bookId=" + s.bookB + "&content=c" + i);
		}
		CollectDetailActivity d = open();
		assertTrue(AppDriver.waitUntil(() -> d.commentList.size() == 10));
		// The offline pull fails; the online pull after it must ask for that same page, so the
		// list reaches 11 rather than skipping a page.
		AppDriver.offline(() -> AppDriver.pull(d.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM));
		AppDriver.pull(d.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		assertTrue(AppDriver.waitUntil(() -> d.commentList.size() == 11));
		assertEquals("c0", d.commentList.get(10).getCommentContent());
	}
}
