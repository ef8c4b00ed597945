package cn.dalrorix.bookshare.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestsTest {

	@Test
	public void nullBodyIsAGetAndABodyIsAPost() throws Exception {
		final Map<String, String> methods = new ConcurrentHashMap<String, String>();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			methods.put(exchange.getRequestURI().toString(), exchange.getRequestMethod());
			byte[] reply = "{\"status\":{\"code\":200}}".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, reply.length);
			OutputStream out = exchange.getResponseBody();
			out.write(reply);
			out.close();
		});
		server.start();
		String base = "http://localhost:" + server.getAddress().getPort();
		final Map<String, Integer> codes = new ConcurrentHashMap<String, Integer>();
		HttpRequests.sendJsonObjectRequest(RuntimeEnvironment.getApplication(), base + "/a?userId=5",
				null, response -> codes.put("a", response.optJSONObject("status").optInt("code")), null);
		HttpRequests.sendJsonObjectRequest(RuntimeEnvironment.getApplication(), base + "/b",
				new JSONObject("{\"x\":1}"), response -> codes.put("b", 1), null);
		for (int i = 0; i < 500 && codes.size() < 2; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		server.stop(0);

		assertEquals("GET", methods.get("/a?userId=5"));
		assertEquals("POST", methods.get("/b"));
		assertEquals(Integer.valueOf(200), codes.get("a"));
	}
}
