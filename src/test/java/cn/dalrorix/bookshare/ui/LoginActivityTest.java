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
		AppDriver.await(MainActivity.class);
		assertEquals(user.getString("userId"), BookShareApp.getInstance().getUserId_2());
		AppDriver.click(login, R.id.login_clear);
		assertEquals("", login.loginUserNameEt.getText().toString());
	}

	@Test
	public void visitorLogsInAsUserThree() {
		LoginActivity login = launch();
		AppDriver.click(login, R.id.visitor_login);
		AppDriver.await(MainActivity.class);
		assertEquals("3", BookShareApp.getInstance().getUserId_2());
		assertTrue(login.isFinishing());
	}

	/** First run: login/third answers 201 and the app registers the identity; second run logs straight in. */
	private static void thirdPartyLogin(LoginActivity login, String platform, int button) throws Exception {
		AppDriver.click(login, button);
		assertToast("授权操作遇到错误，请阅读Logcat输出; \\n 如微信登录，需要微信客户端");
		String openId = platform + System.nanoTime();
		System.setProperty("sharesdk." + platform + ".userId", openId);
		System.setProperty("sharesdk." + platform + ".userName", "书友" + platform);
		System.setProperty("sharesdk." + platform + ".userIcon", "http://books.example/img/" + openId + ".png");
		AppDriver.click(login, button);
		AppDriver.await(MainActivity.class);
		String userId = BookShareApp.getInstance().getUserId_2();
		assertEquals("书友" + platform, AppDriver.api("user/index?userId=" + userId).getJSONObject("user").getString("nickName"));
		BookShareApp.getInstance().setUserId("");
		AppDriver.click(login, button);
		AppDriver.await(MainActivity.class);
		assertEquals(userId, BookShareApp.getInstance().getUserId_2());
	}

	@Test
	public void qqAndWechatRegisterOnTheFirstRunAndLogInOnTheSecond() throws Exception {
		LoginActivity login = launch();
		thirdPartyLogin(login, "QQ", R.id.qq_login_layout);
		thirdPartyLogin(login, "Wechat", R.id.weixin_login_layout);
	}
}
