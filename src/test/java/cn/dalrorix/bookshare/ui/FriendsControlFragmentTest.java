/*
 * Robolectric tests for the friends tab of MainActivity. friendsTab signs a user in, launches
 * MainActivity and switches to the tab. started pops the next launched intent, so each click can
 * be matched to the screen it opens. The first test builds two users, a group for each and a
 * friendship on the server, then binds every adapter row by hand to read the names in order. The
 * second test checks the header menu's two entries and the visitor's login prompt.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FriendsControlFragmentTest {

	private static MainActivity friendsTab(JSONObject user) {
		AppDriver.signIn(user);
		MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
		AppDriver.click(main, R.id.friendControlTab);
		return main;
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so successive calls yield successive
	 * launches.
	 */
	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void listsMyGroupsThenFriendsThenRecommendedGroupsAndOpensEach() throws Exception {
		AppDriver.start();
		// The nanoTime suffix keeps user and group names unique across runs against the same
		// server.
		String n = "fc" + System.nanoTime();
		JSONObject a = AppDriver.newUser(n + "a", "secret1"), b = AppDriver.newUser(n + "b", "secret1");
		JSONObject mine = AppDriver.api("group/create?userId=" + a.get("userId") + "&groupName=A" + n + "&groupDesc=d");
		JSONObject other = AppDriver.api("group/create?userId=" + b.get("userId") + "&groupName=B" + n + "&groupDesc=d");
		AppDriver.api("friend/add?userId=" + a.get("userId") + "&destUserId=" + b.get("userId"));
		RecyclerView list = friendsTab(a).findViewById(R.id.list);
		assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null));
		List<ItemViewHolder> rows = new ArrayList<>();
		List<String> names = new ArrayList<>();
		// Rows are created and bound straight from the adapter rather than through RecyclerView
		// layout, so every item gets a holder, including items off screen.
		for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
			ItemViewHolder row = (ItemViewHolder) list.getAdapter().createViewHolder(list, 0);
			list.getAdapter().bindViewHolder(row, i);
			rows.add(row);
			names.add(row.nameView.getText().toString());
		}
		// Expected order: the user's own group first, then the friend. The other user's group is
		// looked up by name because its place among recommended groups depends on what else is on
		// the server.
		assertEquals("A" + n, names.get(0));
		assertEquals(n + "b", names.get(1));
		rows.get(0).itemLayout.performClick();
		assertEquals(mine.getString("hxGroupId"), started().getStringExtra("hxGroupId"));
		rows.get(1).itemLayout.performClick();
		assertEquals(b.getString("userId"), started().getStringExtra("destUserId"));
		rows.get(names.indexOf("B" + n)).itemLayout.performClick();
		assertEquals(other.getString("groupId"), started().getStringExtra("groupId"));
	}

	@Test
	public void menuOpensSearchAndGroupCreationAndAsksTheVisitorToLogIn() {
		AppDriver.start();
		MainActivity main = friendsTab(AppDriver.newUser("fm" + System.nanoTime(), "secret1"));
		AppDriver.click(main, R.id.header_title_right);
		AppDriver.menu("搜索");
		assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
		AppDriver.later(1000);
		AppDriver.click(main, R.id.header_title_right);
		AppDriver.menu("创建群聊");
		assertEquals(CreateGroupTypeActivity.class.getName(), started().getComponent().getClassName());

		// The same flow under the visitor account shows the login dialog instead of the menu, and
		// its negative button opens LoginActivity.
		main = friendsTab(AppDriver.api("user/login/vistor"));
		AppDriver.click(main, R.id.header_title_right);
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
		AppDriver.settle(0);
		assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
	}
}
