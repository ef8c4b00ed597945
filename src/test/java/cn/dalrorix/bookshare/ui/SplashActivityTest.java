/*
 * On a first run, the splash screen leads to the guide pager once the clock has moved 3 seconds.
 * Jumping to page index 3 and tapping its control opens login. A second launch then goes straight
 * to login, so the guide is not shown again.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private static Activity launch() {
		AppDriver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		AppDriver.later(3000);
		return AppDriver.next();
	}

	@Test
	public void firstRunShowsTheGuideThenTheLoginScreen() {
		AppDriver.start();
		Activity guide = launch();
		assertTrue(guide instanceof ViewPagerActivity);
		((ViewPager) guide.findViewById(R.id.viewpager_guide)).setCurrentItem(3, false);
		AppDriver.settle(0);
		AppDriver.click(guide, R.id.tvInNew);
		assertEquals(LoginActivity.class, AppDriver.next().getClass());
		assertEquals(LoginActivity.class, launch().getClass());
	}
}
