/*
 * Sets a friend's remark name on the remark screen and checks it in the screen's result extra and
 * in the server's friend list, then checks that a remark for an id the server does not know only
 * shows a failure toast.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.dalrorix.bookshare.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByNameActivityTest {

	/**
	 * Launches the screen for that destUserId, types the name and presses the title bar's right
	 * button to submit; the caller waits for the outcome.
	 */
	private static ByNameActivity remark(String destUserId, String name) {
		ByNameActivity page = AppDriver.launch(ByNameActivity.class, new Intent().putExtra("destUserId", destUserId));
		page.byNameEt.setText(name);
		page.titleRight.performClick();
		return page;
	}

	@Test
	public void setsARemarkNameAndRefusesAnUnknownUser() throws Exception {
		AppDriver.start();
		String n = "bn" + System.nanoTime();
		JSONObject a = AppDriver.newUser(n + "a", "secret1"), b = AppDriver.newUser(n + "b", "secret1");
		AppDriver.api("friend/add?userId=" + a.get("userId") + "&destUserId=" + b.get("userId"));
		AppDriver.signIn(a);
		// The space inside the name checks that it comes back unchanged, both in the byname result
		// extra and in the server record.
		ByNameActivity page = remark(b.getString("userId"), "老 同学");
		assertTrue(AppDriver.waitUntil(page::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		assertEquals("老 同学", shadowOf(page).getResultIntent().getStringExtra("byname"));
		assertEquals("老 同学", AppDriver.api("friend/list?userId=" + a.get("userId")).getJSONArray("friends").getJSONObject(0).get("byname"));

		// no-such-user is not a registered id, so the request is expected to fail and the screen
		// to show 备注失败.
		remark("no-such-user", "x");
		assertTrue(AppDriver.waitUntil(() -> AppDriver.toasted("备注失败")));
	}
}
