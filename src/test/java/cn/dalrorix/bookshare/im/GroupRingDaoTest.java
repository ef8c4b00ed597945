/*
 * Checks GroupRingDao against a new login name each run: it saves rows, changes one row's status
 * by the id saveGroupRing returned, then deletes by group id and by row id, reading
 * getGroupRingList after each delete.
 */
package cn.dalrorix.bookshare.im;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import cn.dalrorix.bookshare.BookShareApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupRingDaoTest {

	/**
	 * Saves one ring for the group with status "0" and returns the id saveGroupRing gives, which
	 * the caller later passes to updateGroupRing and deleteGroupRingItem.
	 */
	static int save(GroupRingDao dao, String hxGroupId) {
		GroupRing ring = new GroupRing();
		ring.setHxGroupId(hxGroupId);
		ring.setStatus("0");
		return dao.saveGroupRing(ring);
	}

	@Test
	public void mutedGroupsAreKeptUntilTheirRowsGo() {
		// The nanoTime suffix gives a login name no earlier run used, and the counts below expect
		// only the rows saved here.
		BookShareApp.getInstance().setSharedPreLoginName("ring" + System.nanoTime());
		GroupRingDao dao = new GroupRingDao(BookShareApp.getInstance());
		save(dao, "bsg1");
		save(dao, "bsg1");
		int other = save(dao, "bsg2");
		ContentValues on = new ContentValues();
		on.put("status", "1");
		dao.updateGroupRing(other, on);
		// Both "bsg1" rows are expected to go in this one call, leaving only the "bsg2" row with
		// its updated status.
		dao.deleteGroupRing("bsg1");
		List<GroupRing> rings = dao.getGroupRingList();
		assertEquals(1, rings.size());
		assertEquals("bsg2", rings.get(0).getHxGroupId());
		assertEquals("1", rings.get(0).getStatus());
		dao.deleteGroupRingItem(other);
		assertEquals(0, dao.getGroupRingList().size());
	}
}
