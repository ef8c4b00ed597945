/*
 * Robolectric tests drive the detail screen for a book owned by another account. Each test goes
 * through open, which signs a user in, launches FriendsBooksDetailActivity with destUserId and
 * bookId extras, and waits for "BookB" to render. Server state is set up and read back through
 * AppDriver.api and the FriendsAndGroup fixture held in s. Screen loads and server writes happen
 * asynchronously, so assertions poll with waitUntil instead of checking at once.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FriendsBooksDetailActivityTest {

	/**
	 * JUnit builds a new test instance for every test method, so each test gets its own
	 * FriendsAndGroup.
	 */
	private final FriendsAndGroup s = new FriendsAndGroup();

	/**
	 * Returns only once the book name is in the screen text, so callers can click views straight
	 * away; the test fails if the first load never finishes.
	 */
	private FriendsBooksDetailActivity open(JSONObject user) {
		AppDriver.signIn(user);
		FriendsBooksDetailActivity detail = AppDriver.launch(FriendsBooksDetailActivity.class,
				new Intent().putExtra("destUserId", s.ub).putExtra("bookId", s.bookB));
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(detail).contains("BookB")));
		return detail;
	}

	@Test
	public void showsTheBookAndItsCommentsWhoseAuthorsPagesOpen() {
		// The comment is added on the server before launch so that it is part of the screen's
		// first load.
		AppDriver.api("comment/add?userId=" + s.ua + "&bookId=" + s.bookB + "&content=Nice");
		FriendsBooksDetailActivity d = open(s.a);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(d).contains("Nice")));
		// texts joins the visible strings with " | " in layout order, so this prefix pins the
		// order of the header fields, from the title through the borrow label.
		assertTrue(AppDriver.texts(d).startsWith("书籍详情 | BookB | Author | t1/t2 | 正常 | 1 | " + s.b.optString("userName") + " | 0 | 借阅"));
		d.descriptionText.performClick();
		assertEquals(s.ub, FriendsAndGroup.started().getStringExtra("destUserId"));
		// The comment sits at adapter position 1, not 0, and its nick_layout opens the commenter's
		// page rather than the book owner's.
		d.mListView.getAdapter().getView(1, null, d.mListView).findViewById(R.id.nick_layout).performClick();
		assertEquals(s.ua, FriendsAndGroup.started().getStringExtra("destUserId"));
	}

	@Test
	public void collectMovesTheCountAndPraiseFlipsItsOwnIcon() {
		FriendsBooksDetailActivity d = open(s.a);
		d.collectLayout.performClick();
		assertTrue(AppDriver.waitUntil(() -> "1".equals(d.countText.getText().toString())));
		// Praise switches the icons locally at once, but the server flag is polled because the
		// request completes later.
		d.praiseLayout.performClick();
		assertEquals(View.VISIBLE, d.praiseImage.getVisibility());
		assertEquals(View.INVISIBLE, d.notPraisedImage.getVisibility());
		assertEquals(View.VISIBLE, d.collectImage.getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "1".equals(FriendsAndGroup.show(s.ua, s.bookB).optString("praiseFlag"))));
		d.collectLayout.performClick();
		assertTrue(AppDriver.waitUntil(() -> "0".equals(d.countText.getText().toString())));
		assertEquals("0", FriendsAndGroup.show(s.ua, s.bookB).optString("collectFlag"));
	}

	@Test
	public void borrowSendsTheRequestOnce() {
		FriendsBooksDetailActivity d = open(s.a);
		d.borrowText.performClick();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("求借请求成功")));
		// The second click must not send a new request: the server answers with the already-sent
		// toast instead of the success toast.
		d.borrowText.performClick();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("请求已发送，请等待对方处理")));
	}

	@Test
	public void aCommentWrittenOnTheCommentScreenIsListedOnReturn() {
		FriendsBooksDetailActivity d = open(s.a);
		// shareImage leads to the comment screen that writeComment fills in; the list is expected
		// to reload when the screen returns.
		d.shareImage.performClick();
		FriendsAndGroup.writeComment(d, "Later");
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(d).contains("Later")));
	}

	@Test
	public void theVisitorIsAskedToLogIn() {
		FriendsBooksDetailActivity d = open(AppDriver.api("user/login/vistor"));
		// For the visitor account, collecting raises the login dialog instead of calling the
		// server.
		d.collectLayout.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您需要先登录", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// settle(0) flushes the click so the launched LoginActivity intent can be read.
		AppDriver.settle(0);
		assertEquals(LoginActivity.class.getName(), FriendsAndGroup.started().getComponent().getClassName());
	}

	@Test
	public void aPageOfCommentsThatFailedToLoadIsAskedForAgain() {
		// Eleven comments, c0 through c10, against pages of ten leave exactly one comment for the
		// second page.
		for (int i = 0; i <= 10; i++) {
			AppDriver.api("comment/add?userId=" + s.ua + "&bookId=" + s.bookB + "&content=c" + i);
		}
		FriendsBooksDetailActivity d = open(s.a);
		assertTrue(AppDriver.waitUntil(() -> d.comments.size() == 10));
		// The first bottom pull is made offline so it fails. The second pull must ask for the same
		// page again instead of skipping ahead, so the count reaches 11 with the oldest comment,
		// c0, last.
		AppDriver.offline(() -> AppDriver.pull(d.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM));
		AppDriver.pull(d.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		assertTrue(AppDriver.waitUntil(() -> d.comments.size() == 11));
		assertEquals("c0", d.comments.get(10).getCommentContent());
	}
}
