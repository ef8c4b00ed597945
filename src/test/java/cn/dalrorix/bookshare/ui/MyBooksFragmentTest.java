/*
 * Tests the shelf on tab 0 of the main screen. It covers a first page of 20 books and a bottom
 * pull for the next page, an empty next page, recommend toggling and deletion checked against the
 * server, a row opening its details, the add menu, and the login dialog a visitor gets. shelf
 * creates a user with N books, signs in and launches the main screen; it also stores userId, which
 * books() uses to read the server's list.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyBooksFragmentTest {

	/**
	 * Static and overwritten by every shelf call, so books() sees the user of the current test.
	 */
	private static String userId;

	/** Tab 0 of the main screen, for a new user who owns the given number of books. */
	private static MyBooksFragment shelf(int books) throws Exception {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("shelf" + System.nanoTime(), "secret1");
		userId = user.getString("userId");
		for (int i = 0; i < books; i++) {
			AppDriver.api("book/add?userId=" + userId + "&bookName=Book" + i + "&authorName=Author" + i);
		}
		AppDriver.signIn(user);
		MyBooksFragment fragment = AppDriver.launch(MainActivity.class, new Intent()).myBooksFragment;
		// The adapter is set once the first page has loaded.
		AppDriver.waitUntil(() -> fragment.mListView.getAdapter() != null);
		return fragment;
	}

	private static MyBooksFragment$MyBooksListAdapter$ViewHolder row(MyBooksFragment fragment, int position) {
		// Each row keeps its view holder as the tag, and the position counts visible children.
		return (MyBooksFragment$MyBooksListAdapter$ViewHolder) fragment.mListView.getChildAt(position).getTag();
	}

	/** The user's books as the server has them. */
	private static JSONArray books() {
		return AppDriver.api("book/list?userId=" + userId).optJSONArray("books");
	}

	@Test
	public void shelfListsTwentyBooksAndPullFromTheBottomAddsTheNextPage() throws Exception {
		// 21 books make a first page of 20, leaving one book for the next page.
		MyBooksFragment fragment = shelf(21);
		assertEquals(20, fragment.mListView.getAdapter().getCount());
		assertEquals("Book0", row(fragment, 0).bookNameTv.getText().toString());
		assertEquals("正常", row(fragment, 0).bookStatusTv.getText().toString());

		// A failed offline pull must not stop the next pull from adding Book20.
		AppDriver.offline(() -> AppDriver.pull(fragment.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM));
		AppDriver.pull(fragment.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		AppDriver.waitUntil(() -> fragment.mListView.getAdapter().getCount() == 21);
		View last = fragment.mListView.getAdapter().getView(20, null, fragment.mListView);
		assertEquals("Book20", ((MyBooksFragment$MyBooksListAdapter$ViewHolder) last.getTag()).bookNameTv.getText().toString());
	}

	@Test
	public void anEmptyNextPageShowsNoHintOverTheShelf() throws Exception {
		// 20 books fill exactly one page, so the bottom pull gets an empty page.
		MyBooksFragment fragment = shelf(20);
		AppDriver.pull(fragment.swipyRefreshLayout, SwipyRefreshLayoutDirection.BOTTOM);
		assertTrue(AppDriver.waitUntil(() -> !fragment.swipyRefreshLayout.isRefreshing()));
		// The empty-shelf hint stays hidden because the shelf already has rows.
		assertEquals(View.GONE, fragment.textView.getVisibility());
		assertEquals(20, fragment.mListView.getAdapter().getCount());
	}

	@Test
	public void recommendThenCancelFlipsTheBadgeAndDeleteRemovesTheRow() throws Exception {
		MyBooksFragment fragment = shelf(3);
		MyBooksFragment$MyBooksListAdapter$ViewHolder second = row(fragment, 1);
		AppDriver.click(second.recommendLayout);
		assertEquals(View.VISIBLE, second.recommendIv.getVisibility());
		// Index 1 of the server list is the book in the second row.
		assertTrue(AppDriver.waitUntil(() -> "1".equals(books().optJSONObject(1).optString("recommendFlag"))));
		AppDriver.click(second.recommendLayout);
		assertEquals(View.GONE, second.recommendIv.getVisibility());
		assertTrue(AppDriver.waitUntil(() -> "0".equals(books().optJSONObject(1).optString("recommendFlag"))));

		AppDriver.click(row(fragment, 0).deleteTv);
		// The row is removed at once, so Book1 moves to the top before the server confirms.
		assertEquals("Book1", row(fragment, 0).bookNameTv.getText().toString());
		// The server count drops from 3 to 2.
		assertTrue(AppDriver.waitUntil(() -> books().length() == 2));
	}

	@Test
	public void rowOpensTheBookAndTheAddMenuOpensSearchOrScanner() throws Exception {
		MyBooksFragment fragment = shelf(1);
		fragment.mListView.performItemClick(fragment.mListView.getChildAt(0), 0, 0);
		Intent details = shadowOf(fragment.getActivity()).getNextStartedActivity();
		assertEquals(MyBooksDetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals(books().getJSONObject(0).getString("bookId"), details.getStringExtra("bookId"));

		// Menu item 0 opens the search screen and item 1 opens the scanner.
		String[] screens = {SearchBookActivity.class.getName(), MipcaActivityCapture.class.getName()};
		for (int item = 0; item < 2; item++) {
			AppDriver.click(fragment.titleRight);
			ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.action_list);
			menu.performItemClick(menu.getAdapter().getView(item, null, menu), item, item);
			assertEquals(screens[item], shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void visitorGetsTheLoginDialogForTheAddMenu() throws Exception {
		AppDriver.start();
		// A visitor login has no books, so the hint text is shown instead of rows.
		AppDriver.signIn(AppDriver.api("user/login/vistor"));
		MyBooksFragment fragment = AppDriver.launch(MainActivity.class, new Intent()).myBooksFragment;
		AppDriver.waitUntil(() -> fragment.textView.getVisibility() == View.VISIBLE);
		assertEquals("请点击右上角的‘+’，录入您的纸质书", fragment.textView.getText().toString());

		AppDriver.click(fragment.titleRight);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您需要先登录", shadowOf(dialog).getMessage().toString());
		// The dialog's negative button leads to LoginActivity.
		AppDriver.click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
		assertEquals(LoginActivity.class.getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
	}
}
