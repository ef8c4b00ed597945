/*
 * Tests the borrow-message store. storeOf sets the login name before it builds a dao, and save
 * writes one type-2 row with one unread message. The tests check newest-first order, status round
 * trips, updates, deletion by conversation and by id, and that different login names do not share
 * rows.
 */
package cn.dalrorix.bookshare.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.im.BorrowMessage.BorrowMessageStatus;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BorrowMessageDaoTest {

	static BorrowMessageDao storeOf(String loginName) {
		BookShareApp.getInstance().setSharedPreLoginName(loginName);
		return new BorrowMessageDao(BookShareApp.getInstance());
	}

	/**
	 * Returns the id that saveMessage gives the new row, which the test later uses to update or
	 * delete that row.
	 */
	static int save(BorrowMessageDao dao, String conversation, BorrowMessageStatus status) {
		BorrowMessage row = new BorrowMessage();
		row.setFrom(conversation);
		row.setType("2");
		row.setUnreadCount("1");
		row.setStatus(status);
		return dao.saveMessage(row);
	}

	@Test
	public void rowsComeBackNewestFirstWithTheirStatesAndGoByConversationOrId() {
		BorrowMessageDao dao = storeOf("dao" + System.nanoTime());
		// One row for each of the five statuses under bs1, then bs2 last: newest first, the bs2
		// row is row 0 and the statuses appear in reverse at rows 5 down to 1.
		for (BorrowMessageStatus status : BorrowMessageStatus.values()) {
			save(dao, "bs1", status);
		}
		int last = save(dao, "bs2", BorrowMessageStatus.UNTREATED);
		List<BorrowMessage> rows = dao.getMessagesList();
		assertEquals(last, rows.get(0).getId());
		for (int i = 0; i < BorrowMessageStatus.values().length; i++) {
			assertEquals(BorrowMessageStatus.values()[i], rows.get(5 - i).getStatus());
		}

		ContentValues agreed = new ContentValues();
		// Status 3 must read back as AGREED, and the unread count must change to "0".
		agreed.put("status", 3);
		agreed.put("unreadCount", "0");
		dao.updateMessage(last, agreed);
		// Deleting by conversation removes all five bs1 rows at once, leaving only the updated bs2
		// row.
		dao.deleteMessage("bs1");
		rows = dao.getMessagesList();
		assertEquals(1, rows.size());
		assertEquals(BorrowMessageStatus.AGREED, rows.get(0).getStatus());
		assertEquals("0", rows.get(0).getUnreadCount());
		dao.deleteMessageItem(last);
		assertTrue(dao.getMessagesList().isEmpty());
	}

	@Test
	public void eachLoginNameHasItsOwnStore() {
		String first = "dao" + System.nanoTime();
		save(storeOf(first), "bs1", BorrowMessageStatus.UNTREATED);
		// A different name sees none of the row saved under the first, and switching back finds
		// that row again.
		assertTrue(storeOf(first + "x").getMessagesList().isEmpty());
		assertEquals(1, storeOf(first).getMessagesList().size());
	}
}
