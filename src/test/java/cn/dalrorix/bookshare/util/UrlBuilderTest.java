/*
 * Tests that UrlBuilder.getUrl puts the host before the path and appends the pairs as a query in
 * the map's order, adding no query at all when the map is null or empty.
 */
package cn.dalrorix.bookshare.util;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.junit.Test;

public class UrlBuilderTest {

	@Test
	public void appendsEachPairOnceAfterTheHost() {
		// LinkedHashMap keeps insertion order, so the expected query string is fixed; a plain
		// HashMap would give no such order.
		HashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("userId", "12");
		params.put("page", "1");
		assertEquals("http://books.example/api/v1/book/list?userId=12&page=1",
				UrlBuilder.getUrl("/api/v1/book/list", params));
	}

	@Test
	public void leavesPathAloneWithoutPairs() {
		assertEquals("http://books.example/api/v1/feedback", UrlBuilder.getUrl("/api/v1/feedback", null));
		assertEquals("http://books.example/api/v1/feedback",
				UrlBuilder.getUrl("/api/v1/feedback", new HashMap<String, String>()));
	}
}
