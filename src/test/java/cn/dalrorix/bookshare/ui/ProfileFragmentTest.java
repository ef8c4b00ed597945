/*
 * Tests the 我 tab of the main screen: the profile header, the share action, the about screen, and
 * what user id "3" sees. openProfileTab, also used by ProfileDetailActivityTest, signs in,
 * launches the main screen, switches to the tab and waits for a nickname. It then clears recorded
 * started activities, so later checks see only what the test itself starts. The first test checks
 * the header counts, the share text and the about title. The second expects a login prompt instead
 * of the detail screen, and a logout that clears the stored id.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

	/** A new user, signed in, on the 我 tab of the main screen with the profile loaded. */
	static ProfileFragment openProfileTab(JSONObject user) {
		AppDriver.start();
		AppDriver.signIn(user);
		MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
		AppDriver.click(main, R.id.profileTab);
		ProfileFragment tab = main.profileFragment;
		// The profile loads asynchronously, so a non-empty nickname is taken as the sign that
		// loading is done.
		assertTrue(AppDriver.waitUntil(() -> tab.nickNameTv.getText().length() > 0));
		// Without this, getNextStartedActivity could return activities started while the main
		// screen was launched rather than the ones the test triggers.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		return tab;
	}

	@Test
	public void profileShowsTheUsersNumberAndCountsSharesItAndOpensAbout() throws Exception {
		AppDriver.start();
		JSONObject user = AppDriver.newUser("pf" + System.nanoTime(), "secret1");
		String id = user.getString("userId");
		AppDriver.api("book/add?userId=" + id + "&bookName=Dune");
		ProfileFragment tab = openProfileTab(user);
		assertTrue(AppDriver.texts(tab.getActivity()).contains(user.getString("userName") + " | 多近编号：" + id + " | 1 | 分享 | 0 | 借出"));

		assertEquals(View.VISIBLE, tab.titleRight.getVisibility());
		AppDriver.click(tab.titleRight);
		// The share button starts a chooser, and the ACTION_SEND intent is wrapped inside it as
		// EXTRA_INTENT.
		Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The share text must give the count of shared books and a list link with this user's id
		// as destUserId.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("分享了1本书\nhttp://books.example/api/v1/book/list?userId=3&destUserId=" + id));

		AppDriver.click(tab.getView().findViewById(R.id.profile_about));
		assertTrue(AppDriver.texts(AppDriver.await(AboutActivity.class)).contains("关于 | " + BookShareApp.getInstance().versionName));
	}

	@Test
	public void visitorIsAskedToLogInAndLogoutReturnsToLogin() {
		// The user object holds only userId "3", with no name or password.
		ProfileFragment tab = openProfileTab(new JSONObject(java.util.Map.of("userId", "3")));
		AppDriver.click(tab.userProfileDetailLayout);
		android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您需要先登录", shadowOf(dialog).getMessage().toString());
		// A null next activity shows that tapping the detail row started nothing.
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		AppDriver.click(tab.getView().findViewById(R.id.btn_logout));
		assertEquals(LoginActivity.class, AppDriver.next().getClass());
		assertTrue(tab.getActivity().isFinishing());
		// After logout the stored user id is the empty string.
		assertEquals("", BookShareApp.getInstance().getUserId_2());
	}
}
