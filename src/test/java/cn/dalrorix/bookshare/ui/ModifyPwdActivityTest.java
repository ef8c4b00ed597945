/*
 * Changes the password from the profile tab. A five-character password is refused with a length
 * toast, and a valid one finishes the screen with RESULT_OK. After logout, the new password logs
 * in. The URLs the app sent must be non-empty and must not contain the new password in plain text.
 */
package cn.dalrorix.bookshare.ui;

import static cn.dalrorix.bookshare.ui.ProfileFragmentTest.openProfileTab;
import static cn.dalrorix.bookshare.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {

	@Test
	public void shortPasswordIsRefusedAndTheNewOneLogsInAfterLogout() {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("pw" + System.nanoTime(), "secret1");
		ProfileFragment tab = openProfileTab(user);
		click(tab.profileModifyPwdLayout);
		ModifyPwdActivity pwd = AppDriver.await(ModifyPwdActivity.class);
		pwd.newPwdEt.setText("abc12");
		pwd.confirmNewPwdEt.setText("abc12");
		click(pwd.completeBtn);
		// "abc12" has five characters, one below the allowed range of 6 to 16.
		assertEquals("密码长度为6-16位", AppDriver.toast());
		assertFalse(pwd.isFinishing());

		AppDriver.later(1000); // past the double-click guard
		// The list is checked only at the end, where it must hold the requests made from here on.
		java.util.List<String> urls = AppDriver.sentUrls();
		pwd.newPwdEt.setText("newpass9");
		pwd.confirmNewPwdEt.setText("newpass9");
		click(pwd.completeBtn);
		assertTrue(AppDriver.waitUntil(pwd::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(pwd).getResultCode());

		click(tab.getView().findViewById(R.id.btn_logout));
		// Logout leads to the login screen, where only the password is typed.
		LoginActivity login = (LoginActivity) AppDriver.next();
		AppDriver.type(login, R.id.login_password, "newpass9");
		AppDriver.click(login, R.id.btn_login);
		AppDriver.await(MainActivity.class);
		tab.logoutHx(); // the chat login of the new session
		// Requests must have been sent, and none of them may show the new password as plain text.
		assertFalse(urls.toString(), urls.isEmpty() || urls.toString().contains("newpass9"));
	}
}
