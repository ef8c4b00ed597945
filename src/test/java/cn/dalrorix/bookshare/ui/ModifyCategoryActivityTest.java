/*
 * Checks the category editing screen for one book. It shows the current category, refuses an empty
 * name with a toast, and for a valid name finishes with result code 665 and the new name once the
 * server has stored it. The book and its SF category are created through the API before the user
 * signs in.
 */
package cn.dalrorix.bookshare.ui;

import static cn.dalrorix.bookshare.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.dalrorix.bookshare.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifyCategoryActivityTest {

	@Test
	public void listsTheCategoriesAndMovesTheBook() throws Exception {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("mc" + System.nanoTime(), "secret1");
		String id = user.getString("userId");
		String dune = AppDriver.api("book/add?userId=" + id + "&bookName=Dune").getString("bookId");
		AppDriver.api("book/category/update?userId=" + id + "&bookId=" + dune + "&catName=SF");
		AppDriver.signIn(user);
		ModifyCategoryActivity modify = AppDriver.launch(ModifyCategoryActivity.class,
				new Intent().putExtra("bookId", dune).putExtra("category", "SF"));
		// The screen text joins the title, the field, the button and the list entries with " | ".
		// SF appears both in the edit field and in the category list.
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(modify).equals("修改分类 | SF | 确定 | SF |")));

		modify.cateEt.setText("");
		click(modify.btnOk);
		// An empty name only shows a toast, and the screen stays open.
		assertEquals("请输入分类名称", AppDriver.toast());
		modify.cateEt.setText("科幻");
		click(modify.btnOk);
		assertTrue(AppDriver.waitUntil(modify::isFinishing));
		// Callers of this screen expect result code 665 together with a cateName extra.
		assertEquals(665, shadowOf(modify).getResultCode());
		assertEquals("科幻", shadowOf(modify).getResultIntent().getStringExtra("cateName"));
		// The server's first category is now the new name, so the book has moved out of SF.
		assertEquals("科幻", AppDriver.api("book/listbycats?userId=" + id).getJSONArray("cats").getJSONObject(0).getString("cat"));
	}
}
