/*
 * Robolectric tests for the group information screen. open signs in a viewer, launches
 * GroupInfoActivity with hxGroupId and groupId extras, and waits for the shared-books list
 * adapter. menu clicks the title's right button and returns the popup texts joined by " | ". The
 * main test takes one group through the visitor, non-member and member views, checking that the
 * menu entries follow membership and mute state and that join, chat, mute and quit reach the
 * server. The other tests cover paging books after a failed pull, a top refresh that must not
 * duplicate members or menu items, and a group the server refuses.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.dalrorix.bookshare.AppDriver;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupInfoActivityTest {

	private static GroupInfoActivity open(JSONObject viewer, JSONObject group) throws Exception {
		AppDriver.signIn(viewer);
		GroupInfoActivity page = AppDriver.launch(GroupInfoActivity.class, new Intent()
				.putExtra("hxGroupId", group.getString("hxGroupId")).putExtra("groupId", group.getString("groupId")));
		assertTrue(AppDriver.waitUntil(() -> page.mListView2.getAdapter() != null));
		return page;
	}

	/**
	 * settle(0) lets the popup appear before its entries are read.
	 */
	private static String menu(GroupInfoActivity page) {
		page.titleRight.performClick();
		AppDriver.settle(0);
		return AppDriver.menuTexts();
	}

	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void showsTheGroupJoinsMutesChatsOpensMembersAndBooksSharesAndQuits() throws Exception {
		AppDriver.start();
		String n = "gi" + System.nanoTime();
		JSONObject a = AppDriver.newUser(n + "a", "secret1"), b = AppDriver.newUser(n + "b", "secret1");
		String book = AppDriver.api("book/add?userId=" + b.get("userId") + "&bookName=Book" + n + "&authorName=Au").getString("bookId");
		JSONObject g = AppDriver.api("group/create?userId=" + b.get("userId") + "&groupName=G" + n + "&groupDesc=D" + n + "&groupType=2&school=Sch");
		// A visitor is offered the join entry, but choosing it only raises the login dialog.
		assertEquals("分享 | 加入该群 |", menu(open(AppDriver.api("user/login/vistor"), g)));
		AppDriver.menu("加入该群");
		assertEquals("您需要先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		GroupInfoActivity page = open(a, g);
		assertEquals("G" + n + " | " + g.get("showId") + " | D" + n + " | Sch | 群成员  1人 | " + n + "b | 群分享书籍  1本 | Book" + n + " | Au |", AppDriver.texts(page));
		menu(page);
		AppDriver.menu("分享");
		assertEquals("G" + n, started().getStringExtra(Intent.EXTRA_TITLE));
		menu(page);
		AppDriver.menu("加入该群");
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("加群成功")));
		// After joining, the app goes home with FLAG_ACTIVITY_CLEAR_TOP and a from_create_group
		// extra of "1111". The page is then reopened to see the new membership.
		Intent home = started();
		assertEquals("1111", home.getStringExtra("from_create_group"));
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		page = open(a, g);
		assertTrue(AppDriver.texts(page).contains("进入群聊 | 群成员  2人 | " + n + "b | " + n + "a |"));
		assertEquals("分享 | 退出该群 | 群声音关 |", menu(page));
		AppDriver.menu("群声音关");
		// The entry swaps from 群声音关 to 群声音开 even on a freshly opened page, so the mute setting is
		// stored rather than held by one activity.
		assertEquals("分享 | 退出该群 | 群声音开 |", menu(open(a, g)));
		page.joinButton.performClick();
		Intent chat = started();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(g.get("hxGroupId"), chat.getStringExtra("hxGroupId"));
		assertEquals(2, chat.getIntExtra("chatType", 0));
		// performItemClick with a null view still runs the item listener. Member position 0 is b,
		// the creator; book position 1 is the shared book.
		page.friendListView.performItemClick(null, 0, 0);
		assertEquals(b.get("userId"), started().getStringExtra("destUserId"));
		page.mListView2.performItemClick(null, 1, 1);
		assertEquals(book, started().getStringExtra("bookId"));
		menu(page);
		AppDriver.menu("退出该群");
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("退群成功")));
		// After quitting, the menu is back to the non-member entries.
		assertEquals("分享 | 加入该群 |", menu(open(a, g)));
	}

	@Test
	public void pullingUpAddsTheNextBooksAndPullingDownRepeatsNoMemberOrMenuItem() throws Exception {
		AppDriver.start();
		JSONObject owner = AppDriver.newUser("gp" + System.nanoTime(), "secret1");
		// Twenty-one books: the first load shows 20, a failed bottom pull followed by a retry
		// brings 21, and a top pull resets the list to the first 20.
		for (int i = 0; i < 21; i++) {
			AppDriver.api("book/add?userId=" + owner.get("userId") + "&bookName=Book" + i);
		}
		GroupInfoActivity page = open(owner, AppDriver.api("group/create?userId=" + owner.get("userId") + "&groupName=G&groupDesc=D"));
		// The refresh listener is built and called directly instead of pulling the layout, so only
		// the loading path is exercised.
		AppDriver.offline(() -> new GroupInfoRefreshListener(page).onRefresh(SwipyRefreshLayoutDirection.BOTTOM));
		new GroupInfoRefreshListener(page).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
		assertTrue(AppDriver.waitUntil(() -> page.bookCountTv.getText().toString().equals("群分享书籍  21本")));
		assertEquals("群成员  1人", page.memberCountTv.getText().toString());
		new GroupInfoRefreshListener(page).onRefresh(SwipyRefreshLayoutDirection.TOP);
		assertTrue(AppDriver.waitUntil(() -> page.bookCountTv.getText().toString().equals("群分享书籍  20本")));
		// The top refresh must rebuild the member list and menu, not append to them: still one
		// member and three entries.
		assertEquals(1, page.friendListView.getCount());
		assertEquals("分享 | 退出该群 | 群声音关 |", menu(page));
	}

	@Test
	public void aPullOnAGroupTheServerRefusesStopsTheSpinner() throws Exception {
		AppDriver.start();
		AppDriver.signIn(AppDriver.newUser("gx" + System.nanoTime(), "secret1"));
		// groupId "0" and hxGroupId "none" name no existing group, so the server replies with an
		// error.
		GroupInfoActivity page = AppDriver.launch(GroupInfoActivity.class, new Intent().putExtra("hxGroupId", "none").putExtra("groupId", "0"));
		AppDriver.answered();
		AppDriver.pull(page.swipyRefreshLayout, SwipyRefreshLayoutDirection.TOP);
		AppDriver.answered();
		// The error toast appears, and the spinner is stopped even on this failure path.
		assertTrue(AppDriver.toasted("群不存在"));
		assertFalse(page.swipyRefreshLayout.isRefreshing());
	}
}
