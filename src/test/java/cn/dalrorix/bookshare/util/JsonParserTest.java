/*
 * Tests JsonParser.getObject on two reply shapes. A v1 reply has a nested status object, a string
 * currentPage "2" that reads as the number 2, and a list of books. A v2 reply has top-level
 * success and message fields, and ok() is false when success is false. It also checks that
 * JsonParseUtils.parse gives null when a field has the wrong type, here feedbacks as a string.
 */
package cn.dalrorix.bookshare.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.FeedbackResponse;
import cn.dalrorix.bookshare.model.MyBooksResponse;
import cn.dalrorix.bookshare.utils.JsonParseUtils;

public class JsonParserTest {

	@Test
	public void v1ReplyFillsStatusAndNestedList() {
		MyBooksResponse r = JsonParser.getObject("{\"status\":{\"code\":200,\"message\":\"成功\"},"
				+ "\"currentPage\":\"2\",\"books\":[{\"bookId\":\"7\",\"bookStatus\":\"3\"}]}",
				MyBooksResponse.class);
		assertEquals(200, r.getStatus().getCode());
		assertTrue(r.ok());
		assertEquals(2, r.getCurrentPage());
		assertEquals("3", r.getBooks().get(0).getBookStatus());
	}

	@Test
	public void v2ReplyFillsSuccessAndMessage() {
		BaseResponse r = JsonParser.getObject("{\"success\":false,\"message\":\"用户不存在\"}",
				BaseResponse.class);
		assertFalse(r.isSuccess());
		assertFalse(r.ok());
		assertEquals("用户不存在", r.getMessage());
	}

	@Test
	public void parseUtilsGivesNullForAReplyOfAnotherShape() throws Exception {
		assertNull(JsonParseUtils.parse(new JSONObject("{\"feedbacks\":\"none\"}"),
				FeedbackResponse.class));
	}
}
