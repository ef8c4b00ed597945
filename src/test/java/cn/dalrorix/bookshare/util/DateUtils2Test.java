/*
 * Tests DateUtils2's conversions between text and milliseconds: formatting drops the seconds, text
 * that is not a date gives 0, and the current date string reads back within 2 s of now.
 */
package cn.dalrorix.bookshare.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtils2Test {

	@Test
	public void storedTimeIsShownToTheMinute() {
		long t = DateUtils2.getStringToDate("2015-03-04 05:06:07");
		assertEquals("2015-03-04 05:06", DateUtils2.getDateToString(t));
		assertEquals(0, DateUtils2.getStringToDate("昨天"));
	}

	@Test
	public void currentDateReadsBackAsNow() {
		long t = DateUtils2.getStringToDate(DateUtils2.getCurrentDate());
		assertTrue(Math.abs(System.currentTimeMillis() - t) < 2000);
	}
}
