/*
 * Tests the friends' books tab on the main screen with FriendsAndGroup's set-up, where a sees b's
 * BookB. It checks the row's text and opening its detail, collect and praise toggles on the row
 * and on the server, the share panel shown to a user with no friends, and paging that appends a
 * second page while keeping a toggle made on the first.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendShareFragmentTest {

	@Test
	public void listsTheFriendsBooksAndOpensOne() {
		FriendsAndGroup s = new FriendsAndGroup();
		ListView list = (ListView) FriendsAndGroup.friendsBooksTab(s.a).findViewById(R.id.friend_share_list);
		// The list is expected to hold one row, b's BookB; a's own BookA does not appear among a's
		// friends' books.
		View row = FriendsAndGroup.row(list, 1, 0);
		assertEquals("BookB", ((TextView) row.findViewById(R.id.book_name)).getText().toString());
		assertEquals(s.b.optString("userName"), ((TextView) row.findViewById(R.id.share_nickname)).getText().toString());
		// Clicking the row must open FriendsBooksDetailActivity with b's id and BookB's id.
		list.performItemClick(row, 0, 0);
		FriendsBooksDetailActivity detail = AppDriver.await(FriendsBooksDetailActivity.class);
		assertEquals(s.ub, detail.getIntent().getStringExtra("destUserId"));
		assertEquals(s.bookB, detail.bookId);
	}

	@Test
	public void collectAndPraiseFlipTheRowAndReachTheServer() {
		FriendsAndGroup s = new FriendsAndGroup();
		View row = FriendsAndGroup.row((ListView) FriendsAndGroup.friendsBooksTab(s.a).findViewById(R.id.friend_share_list), 1, 0);
		row.findViewById(R.id.collect_layout).performClick();
		// Icons are checked without waiting, so they must flip on the click itself; only the
		// server flags are polled.
		assertEquals(View.VISIBLE, row.findViewById(R.id.collect).getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "1".equals(FriendsAndGroup.show(s.ua, s.bookB).optString("collectFlag"))));
		row.findViewById(R.id.praise_layout).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.praise).getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "1".equals(FriendsAndGroup.show(s.ua, s.bookB).optString("praiseFlag"))));
		// A second collect click on the same row uncollects, showing the no-collect icon and
		// setting collectFlag back to "0".
		row.findViewById(R.id.collect_layout).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.no_collect).getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "0".equals(FriendsAndGroup.show(s.ua, s.bookB).optString("collectFlag"))));
	}

	@Test
	public void withoutFriendsTheSharePanelHandsTheLinkToTheShareSheet() {
		AppDriver.start();
		// The nanoTime is cut to its last nine digits, as in FriendsAndGroup, which keeps the user
		// name short.
		JSONObject lone = AppDriver.newUser("c" + System.nanoTime() % 1000000000L, "secret3");
		MainActivity main = FriendsAndGroup.friendsBooksTab(lone);
		// The panel is waited for because it shows only after the friend list has loaded empty.
		assertTrue(AppDriver.waitUntil(() -> main.findViewById(R.id.share_layout).getVisibility() == View.VISIBLE));
		assertTrue(AppDriver.texts(main).contains("您还没有好友，点击分享自己，让好友来找我吧"));
		main.findViewById(R.id.share_btn).performClick();
		// The started Intent is a chooser; its EXTRA_INTENT holds the send Intent, whose text must
		// carry the user's id as destUserId.
		Intent send = FriendsAndGroup.started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("destUserId=" + lone.optString("userId")));
	}

	@Test
	public void aSecondPageAddsRowsAndKeepsTheFirstPagesToggles() {
		FriendsAndGroup s = new FriendsAndGroup();
		// BookB plus 20 more of b's books make 21; the first page is expected to hold 20 and the
		// second page the last one.
		for (int i = 0; i < 20; i++) {
			FriendsAndGroup.book(s.ub, "More" + i);
		}
		ListView list = (ListView) FriendsAndGroup.friendsBooksTab(s.a).findViewById(R.id.friend_share_list);
		// Collect is set on row 0 before paging so that the last assertion can check it is kept.
		FriendsAndGroup.row(list, 20, 0).findViewById(R.id.collect_layout).performClick();
		// The first pull runs offline and loads nothing; the online pull after it must still fetch
		// the second page.
		AppDriver.offline(() -> AppDriver.pull((SwipyRefreshLayout) list.getParent(), SwipyRefreshLayoutDirection.BOTTOM));
		AppDriver.pull((SwipyRefreshLayout) list.getParent(), SwipyRefreshLayoutDirection.BOTTOM);
		// BookB and More0 to More18 fill the first page, so More19 arrives at position 20 with the
		// second page.
		assertEquals("More19", ((TextView) FriendsAndGroup.row(list, 21, 20).findViewById(R.id.book_name)).getText().toString());
		// Rebuilding row 0 with a null convertView shows whether the collect toggle from before
		// paging is kept in the list's data and not just in the old view.
		assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.collect).getVisibility());
	}
}
