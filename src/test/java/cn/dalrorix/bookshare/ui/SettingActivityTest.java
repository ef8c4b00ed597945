/*
 * Checks that the system-message switch is kept for the user. In each of three rounds it opens
 * settings from the profile tab, taps the switch once, waits until user/info reports the expected
 * sysmsgFlag, and leaves by the title's left control, which must finish the screen. The flags 1,
 * 0, 1 require the first tap to turn the switch on.
 */
package cn.dalrorix.bookshare.ui;

import static cn.dalrorix.bookshare.ui.ProfileFragmentTest.openProfileTab;
import static cn.dalrorix.bookshare.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.dalrorix.bookshare.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Test
	public void systemMessageSwitchIsKept() throws Exception {
		AppDriver.start();
		ProfileFragment tab = openProfileTab(AppDriver.newUser("ps" + System.nanoTime(), "secret1"));
		String info = "user/info?userId=" + cn.dalrorix.bookshare.BookShareApp.getInstance().getUserId_2();
		for (String flag : new String[] {"1", "0", "1"}) {
			// each visit starts from the kept state, so one tap turns it the other way
			click(tab.profileSettingLayout);
			SettingActivity setting = AppDriver.await(SettingActivity.class);
			setting.switch_btn.performClick();
			assertTrue(AppDriver.waitUntil(() -> flag.equals(AppDriver.api(info).optString("sysmsgFlag"))));
			click(setting.titleLeft);
			assertTrue(setting.isFinishing());
		}
	}
}
