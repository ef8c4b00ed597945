package cn.dalrorix.bookshare.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class FileUploaderTest {

	@Test
	public void postsTheFileAndFieldsAsFixedLengthMultipart() throws Exception {
		final String[] seen = new String[3];
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/api/v1/user/hs", exchange -> {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			InputStream in = exchange.getRequestBody();
			for (int b; (b = in.read()) != -1; ) body.write(b);
			seen[0] = exchange.getRequestHeaders().getFirst("Content-Length") + " " + body.size();
			seen[1] = exchange.getRequestHeaders().getFirst("Content-Type");
			seen[2] = body.toString("UTF-8");
			byte[] reply = "{\"success\":true}".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, reply.length);
			OutputStream out = exchange.getResponseBody();
			out.write(reply);
			out.close();
		});
		server.start();
		File photo = File.createTempFile("head", ".jpg");
		Files.write(photo.toPath(), "JPEGDATA".getBytes("UTF-8"));
		final Object[] done = new Object[2];
		final CountDownLatch latch = new CountDownLatch(1);
		FileUploader uploader = FileUploader.getInstance();
		uploader.setOnUploadProcessListener(new UploadListener() {
			public void initUpload(int fileSize) {}
			public void onUploadProcess(int uploadSize) {}
			public void onUploadDone(int responseCode, String message) {
				done[0] = responseCode;
				done[1] = message;
				latch.countDown();
			}
		});
		uploader.uploadFile(photo.getPath(), "headSculpture",
				"http://localhost:" + server.getAddress().getPort() + "/api/v1/user/hs",
				Collections.singletonMap("userId", "5"));
		assertTrue(latch.await(10, TimeUnit.SECONDS));
		server.stop(0);

		assertEquals(200, done[0]);
		assertEquals("{\"success\":true}", done[1]);
		String[] lengths = seen[0].split(" ");
		assertEquals(lengths[1], lengths[0]);
		assertTrue(seen[1].startsWith("multipart/form-data; boundary="));
		assertTrue(seen[2].contains("name=\"userId\"\r\n\r\n5\r\n"));
		assertTrue(seen[2].contains("name=\"headSculpture\"; filename=\"" + photo.getName()
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\nJPEGDATA\r\n--"));
	}
}
