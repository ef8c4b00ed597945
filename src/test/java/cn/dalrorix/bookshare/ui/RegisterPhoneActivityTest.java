/*
 * Takes a new user through registration: a name and captcha on RegisterPhoneActivity, then a
 * password on RegisterPasswordActivity, then a fresh login with that password. Each wrong step is
 * checked by its toast, in order: no name, a captcha typed before one was requested, an empty
 * captcha, no password, a password that is too short. After registration the stored user id is
 * cleared, and the login screen must show the name already filled in. The list from
 * AppDriver.sentUrls() must end up non-empty and free of the password text. AppDriver.cleanUp runs
 * after each test.
 */
package cn.dalrorix.bookshare.ui;

import static cn.dalrorix.bookshare.ui.LoginActivityTest.assertToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterPhoneActivityTest {

	@After
	public void cleanUp() {
		AppDriver.cleanUp();
	}

	@Test
	public void newUserRegistersWithTheCaptchaThenLogsInWithThePassword() {
		AppDriver.start();
		String name = "reg" + System.nanoTime();
		AppDriver.click(AppDriver.launch(LoginActivity.class, new Intent()), R.id.register);
		RegisterPhoneActivity phone = (RegisterPhoneActivity) AppDriver.next();
		AppDriver.click(phone, R.id.get);
		assertToast("请输入用户名！");
		AppDriver.type(phone, R.id.register_phone, name);
		AppDriver.type(phone, R.id.register_verification, "1234");
		AppDriver.click(phone, R.id.btn_next);
		// A typed captcha still fails here because none has been requested yet.
		assertToast("请先获取验证码！");
		AppDriver.type(phone, R.id.register_verification, "");
		AppDriver.click(phone, R.id.get);
		assertToast("已发送验证码到" + name);
		// After sending, the get button shows a countdown that starts at 59 seconds.
		assertEquals("59秒", phone.btnGet.getText().toString());
		AppDriver.click(phone, R.id.btn_next);
		assertToast("请输入验证码！");
		// The captcha the server issued for this name, read through StubServer.
		AppDriver.type(phone, R.id.register_verification, StubServer.captchaFor(name));
		AppDriver.click(phone, R.id.btn_next);
		Activity password = AppDriver.await(RegisterPasswordActivity.class);
		AppDriver.click(password, R.id.btn_complete);
		assertToast("请输入密码！");
		AppDriver.type(password, R.id.set_password, "12345");
		AppDriver.click(password, R.id.btn_complete);
		// Five characters is under the 6 to 16 length the toast names.
		assertToast("密码长度为6-16位");
		java.util.List<String> urls = AppDriver.sentUrls();
		AppDriver.type(password, R.id.set_password, "secret1");
		AppDriver.click(password, R.id.btn_complete);
		AppDriver.await(MainActivity.class);

		// An empty id leaves no one signed in, so the login screen launched next shows its form.
		BookShareApp.getInstance().setUserId("");
		LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
		assertEquals(name, login.loginUserNameEt.getText().toString());
		AppDriver.type(login, R.id.login_password, "secret1");
		AppDriver.click(login, R.id.btn_login);
		AppDriver.await(MainActivity.class);
		// The id stored after logging in must match what the server's login call returns for the
		// same name and password.
		assertEquals(AppDriver.api("user/login?userName=" + name + "&userPwd=secret1").optString("userId"), BookShareApp.getInstance().getUserId_2());
		// The URL list is the assertion's message, so a failure shows what was sent.
		assertFalse(urls.toString(), urls.isEmpty() || urls.toString().contains("secret1"));
	}
}
