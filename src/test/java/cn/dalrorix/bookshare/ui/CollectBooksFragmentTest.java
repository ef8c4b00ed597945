/*
 * Checks the collected-books list on the main screen, using FriendsAndGroup's two friends, where a
 * collects b's BookB. One test collects from the friends' list and opens the collect detail. One
 * starts with the book already collected and toggles praise and collect, checking the icons and
 * the server. One pages past the first page, with the first pull made offline, and checks that the
 * second page is appended while a toggle set on the first page is kept.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectBooksFragmentTest {

	@Test
	public void aBookCollectedFromTheFriendsListIsListedAndOpensTheCollectDetail() {
		FriendsAndGroup s = new FriendsAndGroup();
		MainActivity main = FriendsAndGroup.friendsBooksTab(s.a);
		// Clicking collect on the single friend row is how BookB enters a's collected list; the
		// server's collectFlag confirms it before the tab is switched.
		FriendsAndGroup.row((ListView) main.findViewById(R.id.friend_share_list), 1, 0).findViewById(R.id.collect_layout).performClick();
		assertTrue(AppDriver.waitUntil(() -> "1".equals(FriendsAndGroup.show(s.ua, s.bookB).optString("collectFlag"))));
		AppDriver.click(main, R.id.collect_books_tv);
		ListView list = (ListView) main.findViewById(R.id.list_view);
		View row = FriendsAndGroup.row(list, 1, 0);
		assertEquals("BookB", ((TextView) row.findViewById(R.id.book_name)).getText().toString());
		// Clicking position 0 is expected to open CollectDetailActivity for b's BookB.
		list.performItemClick(row, 0, 0);
		CollectDetailActivity detail = AppDriver.await(CollectDetailActivity.class);
		assertEquals(s.ub, detail.getIntent().getStringExtra("destUserId"));
		assertEquals(s.bookB, detail.bookId);
	}

	@Test
	public void uncollectAndPraiseFlipTheRowAndReachTheServer() {
		FriendsAndGroup s = new FriendsAndGroup();
		// Collecting through the API before launch makes BookB appear already collected when the
		// list loads.
		AppDriver.api("book/collect?userId=" + s.ua + "&bookId=" + s.bookB);
		MainActivity main = FriendsAndGroup.friendsBooksTab(s.a);
		AppDriver.click(main, R.id.collect_books_tv);
		View row = FriendsAndGroup.row((ListView) main.findViewById(R.id.list_view), 1, 0);
		row.findViewById(R.id.praise_book_layout).performClick();
		// The icon is checked without waiting, so it must flip on the click itself; only the
		// server flag is polled.
		assertEquals(View.VISIBLE, row.findViewById(R.id.praise_book_iv).getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "1".equals(FriendsAndGroup.show(s.ua, s.bookB).optString("praiseFlag"))));
		// Clicking collect on an already collected row uncollects it: the no-collect icon shows
		// and collectFlag goes back to "0".
		row.findViewById(R.id.collect_book_layout).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.no_collect_book_iv).getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "0".equals(FriendsAndGroup.show(s.ua, s.bookB).optString("collectFlag"))));
	}

	@Test
	public void aSecondPageAddsRowsAndKeepsTheFirstPagesToggles() {
		FriendsAndGroup s = new FriendsAndGroup();
		// 21 collected books, with the first page expected to hold 20 rows, so More20 can only
		// arrive with the second page.
		for (int i = 0; i < 21; i++) {
			AppDriver.api("book/collect?userId=" + s.ua + "&bookId=" + FriendsAndGroup.book(s.ub, "More" + i));
		}
		MainActivity main = FriendsAndGroup.friendsBooksTab(s.a);
		AppDriver.click(main, R.id.collect_books_tv);
		ListView list = (ListView) main.findViewById(R.id.list_view);
		// Praise is set on row 0 before paging so the last assertion can check that the toggle
		// survives the appended page.
		FriendsAndGroup.row(list, 20, 0).findViewById(R.id.praise_book_layout).performClick();
		// The first pull runs offline and loads nothing; the online pull after it must still bring
		// the second page, so 21 rows show that the failed pull skipped no page.
		AppDriver.offline(() -> AppDriver.pull((SwipyRefreshLayout) list.getParent(), SwipyRefreshLayoutDirection.BOTTOM));
		AppDriver.pull((SwipyRefreshLayout) list.getParent(), SwipyRefreshLayoutDirection.BOTTOM);
		assertEquals("More20", ((TextView) FriendsAndGroup.row(list, 21, 20).findViewById(R.id.book_name)).getText().toString());
		// getView with a null convertView rebuilds row 0 from the adapter's data, so the praise
		// icon shows only if the toggle was kept in the data and not just in the old view.
		assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.praise_book_iv).getVisibility());
	}
}
