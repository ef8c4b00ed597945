/*
 * Tests how ErrorMessages.getMessage maps Volley errors to user texts. Timeouts and missing or
 * broken connections get their own texts, and a 404 or 401 reply gives null. A 500 reply, a server
 * error with no response, a parse error and a null error all fall back to the server-error text.
 */
package cn.dalrorix.bookshare.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;

public class ErrorMessagesTest {

	/**
	 * Builds a reply with the given status code, an empty body and no headers; only the code
	 * matters to these tests.
	 */
	private static NetworkResponse response(int code) {
		return new NetworkResponse(code, new byte[0], Collections.<String, String>emptyMap(), false);
	}

	@Test
	public void timeoutAndConnectivityHaveTheirOwnTexts() {
		assertEquals("请求超时", ErrorMessages.getMessage(new TimeoutError(), null));
		assertEquals("请检查网络连接", ErrorMessages.getMessage(new NoConnectionError(), null));
		assertEquals("请检查网络连接", ErrorMessages.getMessage(new NetworkError(), null));
	}

	@Test
	public void serverFailuresShowTheirMessageOnlyFor404_401_422() {
		assertNull(ErrorMessages.getMessage(new ServerError(response(404)), null));
		assertNull(ErrorMessages.getMessage(new AuthFailureError(response(401)), null));
		assertEquals("服务器出错", ErrorMessages.getMessage(new ServerError(response(500)), null));
		assertEquals("服务器出错", ErrorMessages.getMessage(new ServerError(), null));
	}

	@Test
	public void anythingElseIsAServerError() {
		assertEquals("服务器出错", ErrorMessages.getMessage(new ParseError(), null));
		assertEquals("服务器出错", ErrorMessages.getMessage(null, null));
	}
}
