/*
 * Opens the friends-and-groups screen as a user who owns one group and has one friend. It checks
 * both rows, and that tapping them starts chats carrying the group's hxGroupId or the friend's
 * hxUserName. It then checks that the title menu opens search and creates a new group through a
 * dialog, which the server lists second.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FriendGroupActivityTest {

	/**
	 * Returns the most recent Intent started through the application, so each call checks the
	 * click just before it.
	 */
	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void listsGroupsAndFriendsOpensTheirChatsSearchesAndCreatesAGroup() throws Exception {
		AppDriver.start();
		String n = "fg" + System.nanoTime();
		JSONObject a = AppDriver.newUser(n + "a", "secret1"), b = AppDriver.newUser(n + "b", "secret1");
		JSONObject g = AppDriver.api("group/create?userId=" + a.get("userId") + "&groupName=G" + n + "&groupDesc=d");
		AppDriver.api("friend/add?userId=" + a.get("userId") + "&destUserId=" + b.get("userId"));
		AppDriver.signIn(a);
		FriendGroupActivity page = AppDriver.launch(FriendGroupActivity.class, new Intent());
		// Two rows are expected, the group first and then the friend, each followed by a count of
		// (0).
		assertTrue(AppDriver.waitUntil(() -> page.mList.getChildCount() == 2));
		assertEquals("好友和群 | G" + n + " | (0) | " + n + "b | (0) |", AppDriver.texts(page));
		page.mList.getChildAt(0).findViewById(R.id.friend_group_container).performClick();
		assertEquals(g.get("hxGroupId"), started().getStringExtra("hxGroupId"));
		page.mList.getChildAt(1).findViewById(R.id.friend_group_container).performClick();
		assertEquals(b.get("hxUserName"), started().getStringExtra("hxUserName"));

		// The title bar's right button opens a menu, and AppDriver.menu picks its entry by title.
		page.titleRight.performClick();
		AppDriver.menu("搜索");
		assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
		AppDriver.later(1000);
		page.titleRight.performClick();
		AppDriver.menu("创建群聊");
		// getLatestAlertDialog gives the create dialog just shown; both fields are filled before
		// its create button is pressed.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.et_create_book_list_name)).setText("新群" + n);
		((EditText) dialog.findViewById(R.id.et_create_book_list_desc)).setText("简介");
		dialog.findViewById(R.id.create_group).performClick();
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("创建群成功")));
		// As on the create-group form, success starts a screen with from_create_group set to
		// "1111".
		assertEquals("1111", started().getStringExtra("from_create_group"));
		// The user's first group is the one created in set-up, so the new group is at index 1.
		assertEquals("新群" + n, AppDriver.api("group/list?userId=" + a.get("userId")).getJSONArray("groups").getJSONObject(1).get("groupName"));
	}
}
