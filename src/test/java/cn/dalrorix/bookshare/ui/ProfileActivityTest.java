/*
 * Drives the profile screen: the header with name, number and counts, the two book lists it opens,
 * logout, and a retried page in the shared list. The first test adds one book, checks the header
 * line, opens the shared and the inLayout lists in ProfileBooksActivity, and logs out to the login
 * screen. The second adds 21 books and expects 20 on the first page. After a failed offline bottom
 * pull and an online one, the list must reach 21.
 */
package cn.dalrorix.bookshare.ui;

import static cn.dalrorix.bookshare.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.dalrorix.bookshare.AppDriver;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

	@Test
	public void profileCountsOpenTheirBookListsAndLogoutGoesToLogin() throws Exception {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("pr" + System.nanoTime(), "secret1");
		String id = user.getString("userId");
		String dune = AppDriver.api("book/add?userId=" + id + "&bookName=Dune&authorName=Herbert").getString("bookId");
		AppDriver.signIn(user);
		// The header is the screen's joined texts: the name, the number label with the id, then 1
		// shared and 0 lent, since the user has one book and lent none.
		String header = user.getString("userName") + " | 多近编号：" + id + " | 1 | 分享 | 0 | 借出";
		ProfileActivity profile = AppDriver.launch(ProfileActivity.class, new Intent());
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(profile).contains(header)));

		click(profile.shareLayout);
		ProfileBooksActivity shared = AppDriver.await(ProfileBooksActivity.class);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(shared).contains("分享图书 | Dune | Herbert")));
		// Position 0 is Dune, the only shared book, and the intent started for a result must carry
		// its id.
		shared.mListView.performItemClick(null, 0, 0);
		assertEquals(dune, shadowOf(shared).getNextStartedActivityForResult().intent.getStringExtra("bookId"));
		// The list opened from inLayout is expected to be empty for this new user once its
		// response has arrived.
		click(profile.inLayout);
		ProfileBooksActivity in = AppDriver.await(ProfileBooksActivity.class);
		assertTrue(AppDriver.waitUntil(() -> in.response != null));
		assertEquals(0, in.books.size());

		click(profile.btnLogout);
		AppDriver.await(LoginActivity.class);
		assertTrue(profile.isFinishing());
	}

	@Test
	public void aPageOfSharedBooksThatFailedToLoadIsAskedForAgain() throws Exception {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("pp" + System.nanoTime(), "secret1");
		// i runs from 0 to 20 inclusive, so 21 books are added, Book0 to Book20.
		for (int i = 0; i <= 20; i++) {
			AppDriver.api("book/add?userId=" + user.getString("userId") + "&bookName=Book" + i);
		}
		AppDriver.signIn(user);
		click(AppDriver.launch(ProfileActivity.class, new Intent()).shareLayout);
		ProfileBooksActivity shared = AppDriver.await(ProfileBooksActivity.class);
		// The first page is expected to stop at 20 books, which leaves Book20 for the next pull.
		assertTrue(AppDriver.waitUntil(() -> shared.books.size() == 20));
		AppDriver.offline(() -> AppDriver.pull(shared.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM));
		AppDriver.pull(shared.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		// An adapter count of 21 shows the retried page was appended, and index 20 must hold the
		// last book added.
		assertTrue(AppDriver.waitUntil(() -> shared.mListView.getAdapter().getCount() == 21));
		assertEquals("Book20", shared.books.get(20).getBookName());
	}
}
