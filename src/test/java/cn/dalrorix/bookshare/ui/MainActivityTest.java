/*
 * Robolectric tests of the main screen: tab clicks move the pager and the highlight, the badge
 * shows the sum of stored unread counts, a first back press opens a two-second window for exiting,
 * and launch extras can pick the starting tab. Each test calls launch, which starts the app
 * driver, signs in a newly made user and opens MainActivity with the given intent. After every
 * test, cleanUp resets the driver and closes the app database, so one test's state does not reach
 * the next.
 */
package cn.dalrorix.bookshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.AppDriver;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.im.BorrowMessageDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void cleanUp() {
		// Driver state is reset first, and then the database that the signed-in session used is
		// closed.
		AppDriver.cleanUp();
		BookShareApp.getInstance().closeDB();
	}

	private static MainActivity launch(Intent intent) {
		AppDriver.start();
		// The nanoTime suffix gives every run a user name that no earlier test has taken.
		AppDriver.signIn(AppDriver.newUser("main" + System.nanoTime(), "secret1"));
		return AppDriver.launch(MainActivity.class, intent);
	}

	@Test
	public void tabsSwitchThePagesAndTheHighlight() {
		MainActivity main = launch(new Intent());
		// The loop covers the five tabs, indices 0 to 4. After each click, settle(0) runs the
		// pending work, then the pager index must equal the tab and only the clicked tab may
		// report selected.
		for (int tab = 0; tab < 5; tab++) {
			main.tabs[tab].performClick();
			AppDriver.settle(0);
			assertEquals(tab, main.viewPager.getCurrentItem());
			for (int other = 0; other < 5; other++) {
				assertEquals(tab == other, main.tabs[other].isSelected());
			}
		}
	}

	@Test
	public void badgeShowsTheSumOfUnreadCounts() {
		MainActivity main = launch(new Intent());
		// With no saved messages the badge must stay invisible.
		main.updateUnreadLabel();
		assertEquals(View.INVISIBLE, main.redPointTv.getVisibility());
		// Unread counts are stored as strings, and "2" plus "1" must show as "3" on the badge.
		for (String unread : new String[] {"2", "1"}) {
			BorrowMessage message = new BorrowMessage();
			message.setUnreadCount(unread);
			message.setType("2");
			message.setStatus(BorrowMessage.BorrowMessageStatus.UNTREATED);
			new BorrowMessageDao(main).saveMessage(message);
		}
		// A fresh launch is needed to read the messages saved after the first activity was
		// created.
		main = AppDriver.launch(MainActivity.class, new Intent());
		assertEquals(View.VISIBLE, main.redPointTv.getVisibility());
		assertEquals("3", main.redPointTv.getText().toString());
	}

	/** A second press within 2 s would call exit() (System.exit), so the test stops before it. */
	@Test
	public void firstBackPressAsksForASecondOneWithinTwoSeconds() {
		MainActivity main = launch(new Intent());
		main.onBackPressed();
		AppDriver.settle(0);
		// The first press both shows the toast and sets exitPending.
		assertTrue(ShadowToast.showedToast("再按一次退出程序") && main.handler.exitPending);
		// Once 2000 ms pass, the flag has been cleared and the window is over.
		AppDriver.later(2000);
		assertFalse(main.handler.exitPending);
		main.onBackPressed();
		AppDriver.settle(0);
		// A press after the window starts a new one: the flag is set again and a message with what
		// 200 is queued on the handler.
		assertTrue(main.handler.exitPending && main.handler.hasMessages(200));
	}

	@Test
	public void updateCheckRunsAndACreatedGroupLandsOnTheFriendsTab() {
		// With both extras present, the screen opens on tab 2 and highlights that tab.
		MainActivity main = launch(new Intent().putExtra("checkVersion", "110").putExtra("from_create_group", "1111"));
		assertEquals(2, main.viewPager.getCurrentItem());
		assertTrue(main.tabs[2].isSelected());
	}
}
