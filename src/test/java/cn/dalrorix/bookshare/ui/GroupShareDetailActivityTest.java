/*
 * Robolectric tests for the detail screen of a book shared in a group, opened with destUserId,
 * bookId and groupId extras. open signs in s.a and waits for the book name. The tests match the
 * friends' book detail tests: header text and the sharer's page, collect and praise checked on
 * screen and on the server, borrowing, returning from the comment screen, and retrying a failed
 * page of comments.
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
public class GroupShareDetailActivityTest {

	private final FriendsAndGroup s = new FriendsAndGroup();

	private GroupShareDetailActivity open() {
		AppDriver.signIn(s.a);
		GroupShareDetailActivity detail = AppDriver.launch(GroupShareDetailActivity.class,
				new Intent().putExtra("destUserId", s.ub).putExtra("bookId", s.bookB).putExtra("groupId", s.groupId));
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(detail).contains("BookB")));
		return detail;
	}

	@Test
	public void showsTheBookInItsGroupAndOpensTheSharersPage() {
		AppDriver.api("comment/add?userId=" + s.ua + "&bookId=" + s.bookB + "&content=Nice");
		GroupShareDetailActivity d = open();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(d).contains("Nice")));
		String sharer = s.b.optString("userName");
		// The group name is checked as "G" followed by the sharer's name from its second character
		// on.
		assertTrue(AppDriver.texts(d).startsWith("书籍详情 | Author | t1/t2 | " + sharer + " | 正常 | BookB | G" + sharer.substring(1) + " | 1 | 0 | 借阅"));
		d.pagesTv.performClick();
		assertEquals(s.ub, FriendsAndGroup.started().getStringExtra("destUserId"));
	}

	@Test
	public void collectMovesTheCountAndPraiseFlipsItsIcons() {
		GroupShareDetailActivity d = open();
		d.collectLayout.performClick();
		// shareIcon shows as soon as collect is clicked, before the count comes back from the
		// server.
		assertEquals(View.VISIBLE, d.shareIcon.getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "1".equals(d.countTv.getText().toString())));
		d.praiseLayout.performClick();
		assertEquals(View.VISIBLE, d.praiseIcon.getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "1".equals(FriendsAndGroup.show(s.ua, s.bookB).optString("praiseFlag"))));
		d.collectLayout.performClick();
		assertTrue(AppDriver.waitUntil(() -> "0".equals(d.countTv.getText().toString())));
		assertEquals("0", FriendsAndGroup.show(s.ua, s.bookB).optString("collectFlag"));
	}

	@Test
	public void theBorrowButtonSendsTheRequest() {
		// On this screen collectTv sends the borrow request, which the success toast confirms.
		open().collectTv.performClick();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("求借请求成功")));
	}

	@Test
	public void aCommentWrittenOnTheCommentScreenIsListedOnReturn() {
		GroupShareDetailActivity d = open();
		// borrowBtn opens the comment screen here; the new comment must be listed once the screen
		// returns.
		d.borrowBtn.performClick();
		FriendsAndGroup.writeComment(d, "Later");
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(d).contains("Later")));
	}

	@Test
	public void aPageOfCommentsThatFailedToLoadIsAskedForAgain() {
		// Eleven comments against pages of ten. The offline pull fails, and the retry must still
		// load the second page, which puts c0 at index 10.
		for (int i = 0; i <= 10; i++) {
			AppDriver.api("comment/add?userId=" + s.ua + "&bookId=" + s.bookB + "&content=c" + i);
		}
		GroupShareDetailActivity d = open();
		assertTrue(AppDriver.waitUntil(() -> d.comments.size() == 10));
		AppDriver.offline(() -> AppDriver.pull(d.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM));
		AppDriver.pull(d.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		assertTrue(AppDriver.waitUntil(() -> d.comments.size() == 11));
		assertEquals("c0", d.comments.get(10).getCommentContent());
	}
}
