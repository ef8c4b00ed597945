/*
 * Robolectric tests for LoginActivity: password login with field checks, the visitor account, and
 * QQ and WeChat sign-in whose platform answers come from sharesdk system properties. cleanUp runs
 * after each test to reset AppDriver and clear those properties, so one test's identity cannot
 * carry into the next. The password test also checks that a group mute and an unread chat count
 * from the session are read back after the application is closed and recreated.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	/**
	 * The wait's result is ignored; the assertEquals that follows reports the actual toast if the
	 * expected one never arrived.
	 */
	static void assertToast(String text) {
		AppDriver.waitUntil(() -> text.equals(AppDriver.toast()));
		assertEquals(text, AppDriver.toast());
	}

	private static LoginActivity launch() {
		AppDriver.start();
		return AppDriver.launch(LoginActivity.class, new Intent());
	}

	@After
	public void cleanUp() {
		AppDriver.cleanUp();
		for (String key : new String[] {"userId", "userName", "userIcon"}) {
			System.clearProperty("sharesdk.QQ." + key);
			System.clearProperty("sharesdk.Wechat." + key);
		}
	}

	@Test
	public void passwordLoginChecksFieldsAndShowsTheServersMessage() throws Exception {
		LoginActivity login = launch();
		JSONObject user = AppDriver.newUser("login" + System.nanoTime(), "secret1");
		// Fields are checked in order: user name first, then password, then the server's message
		// for a wrong password.
		AppDriver.click(login, R.id.btn_login);
		assertToast("请输入用户名！");
		AppDriver.type(login, R.id.login_user_name, user.getString("userName"));
		AppDriver.click(login, R.id.btn_login);
		assertToast("请输入密码！");
		AppDriver.type(login, R.id.login_password, "wrong12");
		AppDriver.click(login, R.id.btn_login);
		assertToast("用户名或密码错误");
		AppDriver.type(login, R.id.login_password, "secret1");
		AppDriver.click(login, R.id.btn_login);
		MainActivity main = AppDriver.await(MainActivity.class);
		assertEquals(user.getString("userId"), BookShareApp.getInstance().getUserId_2());
		// login_clear still empties the user name field after a successful login.
		AppDriver.click(login, R.id.login_clear);
		assertEquals("", login.loginUserNameEt.getText().toString());

		// The first session's group mute and chat row are in this user's message store after a restart.
		JSONObject friend = AppDriver.newUser("friend" + System.nanoTime(), "secret2");
		JSONObject group = AppDriver.api("group/create?userId=" + user.get("userId") + "&groupName=G&groupDesc=D&groupType=1");
		Intent groupInfo = new Intent().putExtra("hxGroupId", group.getString("hxGroupId")).putExtra("groupId", group.getString("groupId"));
		GroupInfoActivity page = AppDriver.launch(GroupInfoActivity.class, groupInfo);
		assertTrue(AppDriver.waitUntil(() -> page.mListView2.getAdapter() != null));
		AppDriver.click(page, R.id.title_bar_right);
		AppDriver.menu("群声音关");
		// A text message from friend, posted with chatPost, must raise the unread badge on the
		// main screen to 1.
		AppDriver.chatPost("messages", new JSONObject().put("msgId", "l" + System.nanoTime()).put("from", friend.getString("hxUserName"))
				.put("to", user.getString("hxUserName")).put("chatType", "single").put("type", "txt").put("text", "see you"));
		assertTrue(AppDriver.waitUntil(() -> "1".equals(main.redPointTv.getText().toString())));
		BookShareApp.getInstance().closeDB(); // as a new process
		BookShareApp.getInstance().onCreate();
		// Both the badge and the mute entry are read only after closeDB and onCreate, so they must
		// come from the user's stored data rather than memory.
		assertEquals("1", AppDriver.launch(MainActivity.class, new Intent()).redPointTv.getText().toString());
		GroupInfoActivity again = AppDriver.launch(GroupInfoActivity.class, groupInfo);
		assertTrue(AppDriver.waitUntil(() -> again.mListView2.getAdapter() != null));
		AppDriver.click(again, R.id.title_bar_right);
		assertTrue(AppDriver.menuTexts().contains("群声音开"));
	}

	@Test
	public void visitorLogsInAsUserThree() {
		LoginActivity login = launch();
		AppDriver.click(login, R.id.visitor_login);
		AppDriver.await(MainActivity.class);
		// The visitor button logs in as user id "3" and closes LoginActivity.
		assertEquals("3", BookShareApp.getInstance().getUserId_2());
		assertTrue(login.isFinishing());
	}

	/** First run: login/third answers 201 and the app registers the identity; second run logs straight in. */
	private static void thirdPartyLogin(LoginActivity login, String platform, int button) throws Exception {
		AppDriver.click(login, button);
		// With no sharesdk properties set, authorization fails and the error toast appears.
		assertToast("授权操作遇到错误，请阅读Logcat输出; \n 如微信登录，需要微信客户端");
		String openId = platform + System.nanoTime();
		// The properties supply the platform's open id, nickname and icon for the next attempt;
		// the open id is unique for each run.
		System.setProperty("sharesdk." + platform + ".userId", openId);
		System.setProperty("sharesdk." + platform + ".userName", "书友" + platform);
		System.setProperty("sharesdk." + platform + ".userIcon", "http://books.example/img/" + openId + ".png");
		AppDriver.click(login, button);
		AppDriver.await(MainActivity.class);
		String userId = BookShareApp.getInstance().getUserId_2();
		// The newly registered account takes the platform's nickname.
		assertEquals("书友" + platform, AppDriver.api("user/index?userId=" + userId).getJSONObject("user").getString("nickName"));
		// Resetting the user id makes the third click go through login again, which must return
		// the same user instead of registering a new one.
		BookShareApp.getInstance().setUserId("");
		AppDriver.click(login, button);
		AppDriver.await(MainActivity.class);
		assertEquals(userId, BookShareApp.getInstance().getUserId_2());
	}

	@Test
	public void qqAndWechatRegisterOnTheFirstRunAndLogInOnTheSecond() throws Exception {
		LoginActivity login = launch();
		thirdPartyLogin(login, "QQ", R.id.qq_login_layout);
		// Both platforms run on one LoginActivity, so WeChat starts with the QQ user still signed
		// in.
		thirdPartyLogin(login, "Wechat", R.id.weixin_login_layout);
	}
}
