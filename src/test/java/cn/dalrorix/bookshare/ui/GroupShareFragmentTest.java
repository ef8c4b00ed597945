/*
 * Robolectric tests for the group-share tab in MainActivity's book pages. groupTab clicks the tab
 * label and returns its ListView, and rows are rendered through FriendsAndGroup.row. The tests
 * check tab selection and colour, row contents and the detail intent, collect and praise in a row
 * with a server error shown as a toast, the hint for a user with no groups, and paging after a
 * failed pull followed by a top refresh.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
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
public class GroupShareFragmentTest {

	private static ListView groupTab(MainActivity main) {
		AppDriver.click(main, R.id.group_share_tv);
		return (ListView) main.findViewById(R.id.group_share_list);
	}

	@Test
	public void theGroupTabListsTheGroupsBooksAndOpensTheGroupDetail() {
		FriendsAndGroup s = new FriendsAndGroup();
		MainActivity main = FriendsAndGroup.friendsBooksTab(s.a);
		ListView list = groupTab(main);
		// The group tab is ViewPager page 1, and its label takes the selected text colour.
		assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
		assertEquals(main.getResources().getColor(R.color.book_text_selected), ((TextView) main.findViewById(R.id.group_share_tv)).getCurrentTextColor());
		View row = FriendsAndGroup.row(list, 1, 0);
		assertEquals("BookB", ((TextView) row.findViewById(R.id.book_name)).getText().toString());
		assertEquals("G", ((TextView) row.findViewById(R.id.share_name)).getText().subSequence(0, 1));
		list.performItemClick(row, 0, 0);
		GroupShareDetailActivity detail = AppDriver.await(GroupShareDetailActivity.class);
		assertEquals(s.ub, detail.getIntent().getStringExtra("destUserId"));
		assertEquals(s.groupId, detail.getIntent().getStringExtra("groupId"));
		// bookId is read from the activity's field, so it checks what the detail screen parsed,
		// not only the intent.
		assertEquals(s.bookB, detail.bookId);
	}

	@Test
	public void collectAndPraiseFlipTheRowAndAFailedReplyIsToasted() {
		FriendsAndGroup s = new FriendsAndGroup();
		View row = FriendsAndGroup.row(groupTab(FriendsAndGroup.friendsBooksTab(s.a)), 1, 0);
		row.findViewById(R.id.collect_layout).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.collect).getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "1".equals(FriendsAndGroup.show(s.ua, s.bookB).optString("collectFlag"))));
		row.findViewById(R.id.praise_layout).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.praise).getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "1".equals(FriendsAndGroup.show(s.ua, s.bookB).optString("praiseFlag"))));
		// Once the book is deleted on the server, the next collect fails, and the server's message
		// is shown as a toast.
		AppDriver.api("book/del?userId=" + s.ub + "&bookId=" + s.bookB);
		row.findViewById(R.id.collect_layout).performClick();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("书籍不存在")));
	}

	@Test
	public void withoutGroupsTheJoinHintShows() {
		AppDriver.start();
		// The modulo keeps the numeric suffix to at most nine digits. The new user belongs to no
		// group, so the join hint must show.
		MainActivity main = FriendsAndGroup.friendsBooksTab(AppDriver.newUser("c" + System.nanoTime() % 1000000000L, "secret3"));
		groupTab(main);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(main).contains("加入群，就能看到附近很多书")));
	}

	@Test
	public void pullsPageOnAndRestartAndTheSpinnerStops() {
		FriendsAndGroup s = new FriendsAndGroup();
		// Twenty extra books push the list past one page of 20. After the failed offline pull, the
		// retry brings the count to 21 with More19 at index 20, and a top pull resets the list to
		// 20 rows.
		for (int i = 0; i < 20; i++) {
			FriendsAndGroup.book(s.ub, "More" + i);
		}
		ListView list = groupTab(FriendsAndGroup.friendsBooksTab(s.a));
		// The list's parent is the SwipyRefreshLayout that drives both pull directions.
		SwipyRefreshLayout layout = (SwipyRefreshLayout) list.getParent();
		FriendsAndGroup.row(list, 20, 0);
		AppDriver.offline(() -> AppDriver.pull(layout, SwipyRefreshLayoutDirection.BOTTOM));
		AppDriver.pull(layout, SwipyRefreshLayoutDirection.BOTTOM);
		assertEquals("More19", ((TextView) FriendsAndGroup.row(list, 21, 20).findViewById(R.id.book_name)).getText().toString());
		// The spinner must stop once the bottom pull has finished loading.
		assertFalse(layout.isRefreshing());
		AppDriver.pull(layout, SwipyRefreshLayoutDirection.TOP);
		assertTrue(AppDriver.waitUntil(() -> !layout.isRefreshing() && list.getAdapter().getCount() == 20));
	}
}
