/*
 * Tests the screen opened after a barcode scan, which looks up an ISBN and adds the book directly
 * or after edits in AddBookModifyActivity. scanned starts a new signed-in user and launches the
 * screen with the ISBN as the result extra. It also stores the user id that firstOnShelf uses to
 * read the first entry of that user's book list. The tests cover a plain add, an edited title, two
 * authors, an add pressed in an editor that got no lookup, and an ISBN the catalogue lacks.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanResultActivityTest {

	/**
	 * Set by scanned and read by firstOnShelf, so each test must call scanned before reading the
	 * shelf.
	 */
	private String userId;

	/** The screen the scanner opens for that ISBN, for a new user. */
	private ScanResultActivity scanned(String isbn) throws Exception {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("scan" + System.nanoTime(), "secret1");
		userId = user.getString("userId");
		AppDriver.signIn(user);
		return AppDriver.launch(ScanResultActivity.class, new Intent().putExtra("result", isbn));
	}

	private JSONObject firstOnShelf() throws Exception {
		// Only index 0 is read; each test has a new user who adds a single book, so that entry is
		// the one just added.
		return AppDriver.api("book/list?userId=" + userId).getJSONArray("books").getJSONObject(0);
	}

	@Test
	public void isbnLookupShowsTheBookAndAddPutsItOnTheShelf() throws Exception {
		ScanResultActivity activity = scanned("9787544253994");
		// The lookup runs asynchronously, and the fields are filled only once it returns.
		assertTrue(AppDriver.waitUntil(() -> "百年孤独".equals(activity.bookNameTv.getText().toString())));
		assertEquals("加西亚·马尔克斯", activity.authorNameTv.getText().toString());
		// The tags are shown joined into one string, each one prefixed with #.
		assertEquals("#魔幻现实主义#外国文学#小说", activity.tagsTv.getText().toString());

		AppDriver.click(activity, R.id.btn_add);
		// A successful add finishes the screen and shows the success toast.
		assertTrue(AppDriver.waitUntil(activity::isFinishing));
		assertEquals("添加书籍成功", AppDriver.toast());
		assertEquals("百年孤独", firstOnShelf().getString("bookName"));
		// The stored bookIsbn is expected to be this string, which differs from the scanned result
		// extra.
		assertEquals("7544253996", firstOnShelf().getString("bookIsbn"));
	}

	@Test
	public void bookEditedBeforeAddingIsAddedAsEdited() throws Exception {
		ScanResultActivity activity = scanned("9787020090006");
		AppDriver.click(activity, R.id.btn_modify);
		// The editor opens filled from the same lookup, including the publisher, which the scan
		// screen's test does not check.
		AddBookModifyActivity edit = (AddBookModifyActivity) AppDriver.next();
		assertTrue(AppDriver.waitUntil(() -> "围城".equals(edit.bookNameEt.getText().toString())));
		assertEquals("人民文学出版社", edit.publisherEt.getText().toString());

		AppDriver.type(edit, R.id.book_name, "围城（典藏版）");
		AppDriver.click(edit, R.id.btn_add);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("添加书籍成功")));
		// After an edited add, the editor starts MainActivity.
		assertEquals(MainActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
		assertEquals("围城（典藏版）", firstOnShelf().getString("bookName"));
		// The author comes from the lookup unchanged, since only the name was edited.
		assertEquals("钱钟书", firstOnShelf().getString("authorName"));
	}

	@Test
	public void twoAuthorsStayApartAndAddWaitsForTheLookup() throws Exception {
		ScanResultActivity activity = scanned("9787020002207");
		// Two authors are kept as one string joined by a slash, both on screen and on the shelf.
		assertTrue(AppDriver.waitUntil(() -> "曹雪芹/高鹗".equals(activity.authorNameTv.getText().toString())));
		// This editor is launched with an empty intent, so no lookup fills it; pressing add must
		// leave it open.
		AddBookModifyActivity early = AppDriver.launch(AddBookModifyActivity.class, new Intent());
		AppDriver.click(early, R.id.btn_add);
		assertFalse(early.isFinishing());

		AppDriver.click(activity, R.id.btn_modify);
		AddBookModifyActivity edit = (AddBookModifyActivity) AppDriver.next();
		assertTrue(AppDriver.waitUntil(() -> "红楼梦".equals(edit.bookNameEt.getText().toString())));
		AppDriver.click(edit, R.id.btn_add);
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("添加书籍成功")));
		assertEquals("曹雪芹/高鹗", firstOnShelf().getString("authorName"));
	}

	@Test
	public void isbnTheCatalogueLacksAsksForANewScan() throws Exception {
		ScanResultActivity activity = scanned("9780000000002");
		AppDriver.click(activity, R.id.btn_modify);
		// The editor still opens, and the not-found toast comes from the failed lookup.
		AppDriver.next();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("未找到图书，请重新扫描")));
	}
}
