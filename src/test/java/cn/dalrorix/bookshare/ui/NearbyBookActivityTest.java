/*
 * Checks that the nearby-books screen pages through another user's books, shows the right title in
 * a row, and on a tap opens the detail screen or a login prompt. The test gives a second user 21
 * books through the server API and signs in as the first user. It then triggers bottom refreshes
 * until the pull layout stops allowing both directions. Each round runs one refresh while offline
 * and then one online, so a page that failed to load must still arrive. The screen's list size is
 * then compared with the server's count, and the seeded book's row is found by its id and clicked.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.FriendsBooksResponse;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NearbyBookActivityTest {

	@Test
	public void listsOthersBooksPageByPageAndOpensOne() {
		AppDriver.start();
		// The nanoTime suffix keeps user and book names unique when several runs hit the same
		// server.
		long t = System.nanoTime();
		JSONObject me = AppDriver.newUser("nb" + t, "secret1"), owner = AppDriver.newUser("nc" + t, "secret1");
		// Only this first book has an author, and its id is the one the row lookup and the detail
		// intent are checked against.
		String bookId = AppDriver.api("book/add?userId=" + owner.optString("userId") + "&bookName=Near" + t + "&authorName=Lu").optString("bookId");
		// Twenty more books, 21 in all, give the paging loop below pages to fetch.
		for (int i = 0; i < 20; i++) {
			AppDriver.api("book/add?userId=" + owner.optString("userId") + "&bookName=Near" + t + "n" + i);
		}
		AppDriver.signIn(me);
		NearbyBookActivity screen = AppDriver.launch(NearbyBookActivity.class, new Intent());
		assertTrue(AppDriver.texts(screen).startsWith("附近图书"));
		assertTrue(AppDriver.waitUntil(() -> screen.booksResponse != null));
		// Pulls from the bottom while the screen offers more pages.
		while (screen.swipyRefreshLayout.getDirection() == SwipyRefreshLayoutDirection.BOTH) {
			FriendsBooksResponse before = screen.booksResponse;
			// The offline refresh is expected to fail; the online refresh right after must still
			// fetch the page that failed, which the size check after the loop verifies.
			AppDriver.offline(() -> new BookRefreshListener(screen).onRefresh(SwipyRefreshLayoutDirection.BOTTOM));
			new BookRefreshListener(screen).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
			// The wait compares by identity, so any new response object ends it; the loop
			// condition is read again only after that.
			assertTrue(AppDriver.waitUntil(() -> screen.booksResponse != before));
		}
		// No page went missing: the screen holds every book the server counts.
		assertEquals(AppDriver.api("book/nearby?userId=" + me.optString("userId")).optInt("bookCount"), screen.books.size());
		// The row position is the seeded book's index in the screen's list, which assumes the
		// adapter shows books in list order.
		int row = screen.books.stream().map(b -> b.bookId).collect(Collectors.toList()).indexOf(bookId);
		ListView list = screen.mListView;
		// The row view is built straight from the adapter, and its tag holds the view holder whose
		// title text is checked.
		View view = list.getAdapter().getView(row, null, list);
		assertEquals("Near" + t, ((NearbyBookActivity$ViewHolder) view.getTag()).bookNameTv.getText().toString());
		// The row is passed as both position and id; the started intent must carry the owner's id
		// as destUserId and the book's id.
		list.performItemClick(view, row, row);
		Intent detail = shadowOf(screen).getNextStartedActivity();
		assertEquals(FriendsBooksDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(owner.optString("userId"), detail.getStringExtra("destUserId"));
		assertEquals(bookId, detail.getStringExtra("bookId"));
		// A visitor gets the login prompt instead.
		BookShareApp.getInstance().setUserId("3");
		list.performItemClick(view, row, row);
		assertEquals("您需要先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// A tap on the title bar's center view is expected to finish the screen.
		AppDriver.click(screen, R.id.title_bar_center);
		assertTrue(screen.isFinishing());
	}
}
