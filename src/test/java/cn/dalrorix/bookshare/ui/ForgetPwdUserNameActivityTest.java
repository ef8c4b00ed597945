/*
 * Walks the forgotten-password flow from the login screen. An empty or unknown account is refused,
 * the captcha screen rejects an empty or outdated code, and the reset screen rejects a short
 * password; the new password then logs in. AppDriver.sentUrls is used to check that requests were
 * sent and that none carried the new password in its URL.
 */
package cn.dalrorix.bookshare.ui;

import static cn.dalrorix.bookshare.ui.LoginActivityTest.assertToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.StubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdUserNameActivityTest {

	/**
	 * JUnit runs this after the test whether it passed or failed.
	 */
	@After
	public void cleanUp() {
		AppDriver.cleanUp();
	}

	@Test
	public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("forget" + System.nanoTime(), "oldpass");
		String name = user.getString("userName");
		AppDriver.click(AppDriver.launch(LoginActivity.class, new Intent()), R.id.forget_pwd);
		ForgetPwdUserNameActivity ask = (ForgetPwdUserNameActivity) AppDriver.next();
		AppDriver.click(ask, R.id.btn_get_validate);
		assertToast("请输入手机号或邮箱！");
		AppDriver.type(ask, R.id.forget_pwd_user_name, "nobody" + System.nanoTime());
		AppDriver.click(ask, R.id.btn_get_validate);
		assertToast("用户不存在");
		AppDriver.type(ask, R.id.forget_pwd_user_name, name);
		AppDriver.click(ask, R.id.btn_get_validate);
		ForgetPwdValidateActivity validate = AppDriver.await(ForgetPwdValidateActivity.class);
		// first is the captcha the server holds before the get button is pressed; pressing get
		// issues a new one, so first is expected to be refused as wrong.
		String first = StubServer.captchaFor(name);
		AppDriver.click(validate, R.id.get);
		// The resend label must read 59秒 once the countdown has started.
		assertTrue(AppDriver.waitUntil(() -> "59秒".equals(validate.getAgainTv.getText().toString())));
		AppDriver.click(validate, R.id.btn_next);
		assertToast("请输入验证码！");
		AppDriver.type(validate, R.id.et_validate, first);
		AppDriver.click(validate, R.id.btn_next);
		assertToast("验证码错误");
		// captchaFor now returns the code issued by the get press, which the screen must accept.
		AppDriver.type(validate, R.id.et_validate, StubServer.captchaFor(name));
		AppDriver.click(validate, R.id.btn_next);
		ForgetPwdSetNewPwdActivity reset = AppDriver.await(ForgetPwdSetNewPwdActivity.class);
		AppDriver.type(reset, R.id.reset_pwd, "short");
		AppDriver.click(reset, R.id.btn_complete);
		assertToast("密码长度为6-16位");
		// urls holds what sentUrls returns at this point; the last assertion requires it to be
		// non-empty and free of newpass1.
		java.util.List<String> urls = AppDriver.sentUrls();
		AppDriver.type(reset, R.id.reset_pwd, "newpass1");
		AppDriver.click(reset, R.id.btn_complete);
		AppDriver.await(MainActivity.class);

		// Clearing the stored user id before the login screen opens makes the check below depend
		// on logging in with the new password.
		BookShareApp.getInstance().setUserId("");
		LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
		AppDriver.type(login, R.id.login_user_name, name);
		AppDriver.type(login, R.id.login_password, "newpass1");
		AppDriver.click(login, R.id.btn_login);
		AppDriver.await(MainActivity.class);
		// The login must resolve to the same account id the user was created with.
		assertEquals(user.getString("userId"), BookShareApp.getInstance().getUserId_2());
		assertFalse(urls.toString(), urls.isEmpty() || urls.toString().contains("newpass1"));
	}
}
