/*
 * Hosts the category shelf fragment in a bare FragmentActivity. Two books appear, with Dune under
 * SF and then the uncategorised section. Deleting through the first row removes Dune both on
 * screen and on the server. The share item of the title menu starts a chooser whose text ends with
 * the user's id, and the left title button opens ProfileActivity.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyBooksFragmentNewTest {

	@Test
	public void shelfByCategoryDeletesABookSharesAndOpensTheProfile() throws Exception {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("mn" + System.nanoTime(), "secret1");
		String id = user.getString("userId");
		String dune = AppDriver.api("book/add?userId=" + id + "&bookName=Dune&authorName=Herbert").getString("bookId");
		AppDriver.api("book/add?userId=" + id + "&bookName=Emma&authorName=Austen");
		AppDriver.api("book/category/update?userId=" + id + "&bookId=" + dune + "&catName=SF");
		AppDriver.signIn(user);
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		MyBooksFragmentNew shelf = new MyBooksFragmentNew();
		// commitNow attaches the fragment at once, so its loading starts before the wait below.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.texts(host).contains("我的书房 | Dune | Herbert | 正常 | 删除 | Emma | Austen")));
		assertEquals(2, shelf.sections.size()); // SF, then the uncategorised

		((MyBooksFragmentNew$CountItemViewHolder) shelf.mList.findViewHolderForAdapterPosition(0)).deleteTv.performClick();
		assertTrue(AppDriver.waitUntil(() -> !AppDriver.texts(host).contains("Dune")));
		// The server must now list only Emma.
		assertEquals(1, AppDriver.api("book/list?userId=" + id).getJSONArray("books").length());

		// The test waits for profileResponse to load before opening the menu.
		assertTrue(AppDriver.waitUntil(() -> shelf.profileResponse != null));
		shelf.titleRight.performClick();
		ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.action_list);
		menu.performItemClick(null, 2, 2); // 晒书房
		// The started intent is a chooser, with the send intent inside EXTRA_INTENT.
		Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("&destUserId=" + id));

		AppDriver.settle(0);
		shelf.titleLeft.performClick();
		AppDriver.await(ProfileActivity.class);
	}
}
