/*
 * Searches with one key that matches a user and a group, adds the user as a friend and joins the
 * group from the result rows, and confirms each through the server. User b creates the group, and
 * user a, signed in, runs the search. Finally an empty key is typed. The search button must then
 * show no progress dialog and leave the earlier group result in place.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

	@Test
	public void findsAUserAndAGroupAddsTheFriendJoinsTheGroupAndRefusesAnEmptyKey() throws Exception {
		AppDriver.start();
		String n = "se" + System.nanoTime();
		JSONObject a = AppDriver.newUser(n + "a", "secret1"), b = AppDriver.newUser(n + "b", "secret1");
		JSONObject g = AppDriver.api("group/create?userId=" + b.get("userId") + "&groupName=G" + n + "&groupDesc=d");
		AppDriver.signIn(a);
		SearchActivity search = AppDriver.launch(SearchActivity.class, new Intent());
		AppDriver.type(search, R.id.search_et, n);
		AppDriver.click(search, R.id.search_btn);
		ListView users = search.findViewById(R.id.lsv_search_result), groups = search.findViewById(R.id.lsv_search_result2);
		// The wait is on the group list, which must hold exactly one row for this key.
		assertTrue(AppDriver.waitUntil(() -> groups.getChildCount() == 1));
		assertTrue(AppDriver.texts(search).contains(n + "b | 编号：" + b.get("userId") + " | 加好友 | G" + n + " | 群编号：" + g.get("groupId") + " | 加入群"));

		// Row 0 of the user list is taken to be b, and its operation view is the add-friend
		// button.
		users.getChildAt(0).findViewById(R.id.operation).performClick();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("添加成功")));
		// The server's friend list for a must now start with b.
		assertEquals(b.get("userId"), AppDriver.api("friend/list?userId=" + a.get("userId")).getJSONArray("friends").getJSONObject(0).get("userId"));
		groups.getChildAt(0).findViewById(R.id.operation).performClick();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("加群成功")));
		assertEquals(g.get("groupId"), AppDriver.api("group/list?userId=" + a.get("userId")).getJSONArray("groups").getJSONObject(0).get("groupId"));

		AppDriver.type(search, R.id.search_et, "");
		AppDriver.later(1000);
		search.findViewById(R.id.search_btn).performClick();
		// No progress dialog means the empty key did not start a search.
		assertFalse(search.progressDialog.isShowing());
		AppDriver.settle(500);
		// After more time passes, the group list still shows its one earlier row.
		assertEquals(1, groups.getChildCount());
	}
}
