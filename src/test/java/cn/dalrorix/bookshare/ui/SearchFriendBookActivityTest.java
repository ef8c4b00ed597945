/*
 * Tests the search for other users' books. Each test names its users and books with a nanoTime
 * value, so only this run's books match the keyword, then signs in as a user who does not own them
 * and searches. One test checks the row's texts and that a click starts the detail screen with the
 * owner's id and the book id as extras. The other checks that a page whose load failed while
 * offline is fetched on the next pull.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFriendBookActivityTest {

	@Test
	public void findsOthersBooksByKeywordAndOpensOne() {
		AppDriver.start();
		long t = System.nanoTime();
		JSONObject me = AppDriver.newUser("sf" + t, "secret1"), owner = AppDriver.newUser("sg" + t, "secret1");
		String bookId = AppDriver.api("book/add?userId=" + owner.optString("userId") + "&bookName=Found" + t + "&authorName=Lu").optString("bookId");
		AppDriver.signIn(me);
		SearchFriendBookActivity screen = AppDriver.launch(SearchFriendBookActivity.class, new Intent());
		AppDriver.type(screen, R.id.search_et, "Found" + t);
		AppDriver.click(screen, R.id.search_btn);
		ListView list = screen.findViewById(R.id.lv_search_result);
		assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getCount() == 1));
		String texts = AppDriver.texts(screen);
		assertTrue(texts, texts.startsWith("图书搜索 | Found" + t + " | 搜索 | Found" + t + " | Lu | sg" + t));
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent detail = shadowOf(screen).getNextStartedActivity();
		assertEquals(FriendsBooksDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(owner.optString("userId"), detail.getStringExtra("destUserId"));
		assertEquals(bookId, detail.getStringExtra("bookId"));
	}

	@Test
	public void aPageOfResultsThatFailedToLoadIsAskedForAgain() {
		AppDriver.start();
		long t = System.nanoTime();
		JSONObject me = AppDriver.newUser("sp" + t, "secret1");
		String owner = AppDriver.newUser("sq" + t, "secret1").optString("userId");
		// 0 through 20 inclusive is 21 books, one more than the 20 the first search shows, so
		// exactly one is left for the next page.
		for (int i = 0; i <= 20; i++) {
			AppDriver.api("book/add?userId=" + owner + "&bookName=Paged" + t + "n" + i);
		}
		AppDriver.signIn(me);
		SearchFriendBookActivity screen = AppDriver.launch(SearchFriendBookActivity.class, new Intent());
		AppDriver.type(screen, R.id.search_et, "Paged" + t);
		AppDriver.click(screen, R.id.search_btn);
		ListView list = screen.findViewById(R.id.lv_search_result);
		assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getCount() == 20));
		// This first pull runs offline and cannot load anything. The next pull must ask for the
		// same page again, since the test then expects 21 rows with book n20 at index 20.
		AppDriver.offline(() -> AppDriver.pull(screen.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM));
		AppDriver.pull(screen.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		assertTrue(AppDriver.waitUntil(() -> list.getCount() == 21));
		assertEquals("Paged" + t + "n20", screen.books.get(20).getBookName());
	}
}
