/*
 * Tests the double-tap guard against Robolectric's clock. A tap 300 ms after an accepted one is
 * rejected, and a tap 600 ms after the accepted one passes again.
 */
package cn.dalrorix.bookshare.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {

	@Test
	public void secondTapWithin500msIsRejected() {
		assertFalse(ClickUtils.isFastDoubleClick());
		ShadowSystemClock.advanceBy(Duration.ofMillis(300));
		assertTrue(ClickUtils.isFastDoubleClick());
		ShadowSystemClock.advanceBy(Duration.ofMillis(300));
		// 600 ms after the accepted tap: the rejected one did not restart the window.
		assertFalse(ClickUtils.isFastDoubleClick());
	}
}
