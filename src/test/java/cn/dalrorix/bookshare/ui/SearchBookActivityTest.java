/*
 * Tests of the book search screen: search() signs in a fresh user, types a keyword, starts the
 * search by the button or by the keyboard's search action, and waits until the list shows a row.
 * One test checks the row's fields and that its add control puts the book on the shelf. The other
 * renames a result on the edit screen and checks that the renamed copy is stored. shelf() lists
 * the books of the user that search() created, so it only works after search() has run.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchBookActivityTest {

	/**
	 * Set by search() from the new user's reply and read by shelf(); it is null until search() has
	 * run.
	 */
	private String userId;

	/** The search screen of a new user, showing the Douban results for the keyword. */
	private SearchBookActivity search(String keyword, boolean byKeyboard) throws Exception {
		AppDriver.start();
		// The nanoTime suffix keeps the user name different from the names used by earlier tests.
		JSONObject user = AppDriver.newUser("search" + System.nanoTime(), "secret1");
		userId = user.getString("userId");
		AppDriver.signIn(user);
		SearchBookActivity activity = AppDriver.launch(SearchBookActivity.class, new Intent());
		AppDriver.type(activity, R.id.search_book, keyword);
		if (byKeyboard) {
			activity.searchBookEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		} else {
			AppDriver.click(activity, R.id.search_btn);
		}
		// Without this wait row() could ask for a child that is not laid out yet, and getChildAt
		// would give null.
		AppDriver.waitUntil(() -> activity.mListView.getChildCount() > 0);
		return activity;
	}

	private SearchBookActivity$SearchBooksResultListAdapter$ViewHolder row(SearchBookActivity activity, int position) {
		// The adapter keeps each row's holder as the view's tag; position counts laid-out
		// children, not adapter items.
		return (SearchBookActivity$SearchBooksResultListAdapter$ViewHolder) activity.mListView.getChildAt(position).getTag();
	}

	private JSONArray shelf() {
		return AppDriver.api("book/list?userId=" + userId).optJSONArray("books");
	}

	@Test
	public void keywordFindsDoubanBooksAndAddPutsOneOnTheShelf() throws Exception {
		SearchBookActivity activity = search("科幻", false);
		assertEquals(1, activity.mListView.getCount());
		assertEquals("三体", row(activity, 0).bookNameTv.getText().toString());
		assertEquals("刘慈欣", row(activity, 0).authorNameTv.getText().toString());
		assertEquals("科幻/刘慈欣/小说", row(activity, 0).tagsTv.getText().toString());

		AppDriver.click(row(activity, 0).addTv);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("添加书籍成功")));
		assertEquals("三体", shelf().getJSONObject(0).getString("bookName"));
		assertEquals("重庆出版社", shelf().getJSONObject(0).getString("publisher"));
	}

	@Test
	public void editedResultIsAddedWithTheTypedName() throws Exception {
		SearchBookActivity activity = search("余华", true);
		AppDriver.click(row(activity, 0).modifyTv);
		SearchBookModifyActivity edit = (SearchBookModifyActivity) AppDriver.next();
		assertEquals("活着", edit.bookNameEt.getText().toString());
		assertEquals("作家出版社", edit.publisherEt.getText().toString());

		AppDriver.type(edit, R.id.book_name, "活着（修订版）");
		AppDriver.click(edit, R.id.btn_add);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("添加书籍成功")));
		assertEquals(MainActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
		assertEquals("活着（修订版）", shelf().getJSONObject(0).getString("bookName"));
		assertEquals("余华", shelf().getJSONObject(0).getString("authorName"));
	}
}
