package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the app's jobs rest on, asked the way the app asks: HttpURLConnection through the proxy settings. */
public class ServerRulesTest {
    static int n;

    @BeforeClass
    public static void start() {
        ProxyServer.start(Integer.getInteger("bookshare.stub.port", 18080));
    }

    static JsonObject http(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonObject r = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            r.addProperty("httpCode", c.getResponseCode());
            return r;
        }
    }

    static String query(String... kv) {
        StringBuilder b = new StringBuilder("platform=android");
        for (int i = 0; i < kv.length; i += 2) b.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        return b.toString();
    }

    static JsonObject api(String path, String... kv) throws Exception {
        return http("http://books.example/api/v1/" + path + "?" + query(kv), null);
    }

    static int code(JsonObject r) {
        return r.getAsJsonObject("status").get("code").getAsInt();
    }

    static String str(JsonElement e, String... path) {
        for (String k : path) e = e.getAsJsonObject().get(k);
        return e.getAsString();
    }

    /** Registers a new user through the captcha flow; returns its login reply. */
    static JsonObject register(String pwd) throws Exception {
        String name = "1390000" + System.nanoTime() % 10000 + (n++);
        String smsId = str(api("reg/userName", "userName", name), "smsId");
        String userId = str(api("reg/validate", "smsId", smsId, "captcha", Backend.captchaFor(name)), "userId");
        JsonObject r = api("reg/pwd", "userId", userId, "userPwd", pwd);
        r.addProperty("name", name);
        return r;
    }

    static JsonObject addBook(JsonObject owner, String name) throws Exception {
        return http("http://share.dalrorix.com.cn/api/v1/book/add", query("userId", str(owner, "userId"), "bookName", name,
                "authorName", "余华", "publisher", "作家出版社", "bookDesc", "d", "tags", "小说/中国文学"));
    }

    static JsonArray inbox(JsonObject user) throws Exception {
        return http("http://im.easemob.example/chat/messages?username=" + str(user, "hxUserName") + "&password="
                + str(user, "hxUserPwd"), null).getAsJsonArray("messages");
    }

    @Test
    public void passwordAndCaptcha() throws Exception {
        String smsId = str(api("reg/userName", "userName", "13800001111"), "smsId");
        assertNotEquals(200, code(api("reg/validate", "smsId", smsId, "captcha", "x" + Backend.captchaFor("13800001111"))));
        JsonObject u = register("secret1");
        assertEquals(200, code(u));
        assertNotEquals("3", str(u, "userId"));
        assertNotEquals(200, code(api("reg/pwd", "userId", str(u, "userId"), "userPwd", "12345")));
        assertEquals(str(u, "userId"), str(api("user/login", "userName", str(u, "name"), "userPwd", "secret1"), "userId"));
        assertEquals("用户名或密码错误", str(api("user/login", "userName", str(u, "name"), "userPwd", "secret2"), "status", "message"));
        assertNotEquals(200, code(api("reg/userName", "userName", str(u, "name"))));
        assertEquals(200, http("http://im.easemob.example/chat/login", "{\"username\":\"" + str(u, "hxUserName")
                + "\",\"password\":\"" + str(u, "hxUserPwd") + "\"}").get("httpCode").getAsInt());
    }

    @Test
    public void visitorIsUserThreeAndGuarded() throws Exception {
        assertEquals("3", str(api("user/login/vistor"), "userId"));
        assertEquals(0, api("book/list", "userId", "3").getAsJsonArray("books").size());
        JsonObject r = api("friend/add", "userId", "3", "destUserId", str(register("secret1"), "userId"));
        assertEquals("您需要先登录", str(r, "status", "message"));
        assertEquals(201, code(api("user/login/third", "openId", "qq-" + System.nanoTime())));
    }

    @Test
    public void borrowAndReturn() throws Exception {
        JsonObject owner = register("secret1"), borrower = register("secret2");
        String bookId = str(addBook(owner, "活着"), "bookId"), o = str(owner, "userId"), b = str(borrower, "userId");
        inbox(owner);
        assertEquals(200, code(api("borrow", "userId", b, "bookId", bookId, "destUserId", o)));
        JsonObject cmd = inbox(owner).get(0).getAsJsonObject();
        assertEquals("borrow", str(cmd, "action"));
        assertEquals(b, str(cmd, "attributes", "fromUserId"));
        assertEquals(bookId, str(cmd, "attributes", "bookId"));
        assertEquals(200, code(api("borrow/agree", "userId", o, "bookId", bookId, "fromUserId", b)));
        assertEquals("2", str(api("book/show", "userId", o, "bookId", bookId), "book", "bookStatus"));
        JsonObject lent = api("book/list", "userId", b).getAsJsonArray("books").get(0).getAsJsonObject();
        assertEquals("3", str(lent, "bookStatus"));
        assertEquals(o, str(lent, "shareUserId"));
        assertEquals(200, code(api("return", "userId", b, "bookId", bookId, "destUserId", o)));
        assertEquals("return", str(inbox(owner).get(0), "action"));
        assertEquals(1, http("http://books.example/api/v1/return/agree?" + query("userId", o, "bookId", bookId, "fromUserId", b), null).get("result").getAsInt());
        assertEquals("1", str(api("book/show", "userId", o, "bookId", bookId), "book", "bookStatus"));
        assertEquals(0, api("book/list", "userId", b).getAsJsonArray("books").size());
    }

    @Test
    public void friendsAndGroups() throws Exception {
        JsonObject a = register("secret1"), b = register("secret2");
        String ua = str(a, "userId"), ub = str(b, "userId");
        assertEquals("0", str(api("user/index", "userId", ua, "destUserId", ub), "friendFlag"));
        assertEquals(200, code(api("friend/add", "userId", ua, "destUserId", ub)));
        assertEquals("1", str(api("user/index", "userId", ua, "destUserId", ub), "friendFlag"));
        assertEquals(ua, str(api("friend/list", "userId", ub).getAsJsonArray("friends").get(0), "userId"));

        String groupId = str(api("group/create", "userId", ua, "groupName", "读书会", "groupDesc", "每月一本"), "groupId");
        String hx = str(api("group/list", "userId", ua).getAsJsonArray("groups").get(0), "hxGroupId");
        assertEquals("0", str(api("group/info", "userId", ub, "hxGroupId", hx), "joinedFlag"));
        assertEquals(200, code(api("group/join", "userId", ub, "groupId", groupId)));
        assertEquals("1", str(api("group/info", "userId", ub, "hxGroupId", hx), "joinedFlag"));
        inbox(a);
        http("http://im.easemob.example/chat/messages", "{\"msgId\":\"m1\",\"from\":\"" + str(b, "hxUserName") + "\",\"to\":\"" + hx
                + "\",\"chatType\":\"group\",\"type\":\"txt\",\"text\":\"hi\"}");
        assertEquals("hi", str(inbox(a).get(0), "text"));
        assertEquals(200, code(api("group/exit", "userId", ub, "groupId", groupId)));
        assertEquals("0", str(api("group/info", "userId", ub, "hxGroupId", hx), "joinedFlag"));
        assertEquals(0, http("http://im.easemob.example/chat/groups?username=" + str(b, "hxUserName"), null).getAsJsonArray("groups").size());
    }

    @Test
    public void doubanIsbnOverHttps() throws Exception {
        assertEquals("三体", str(http("https://api.douban.com/v2/book/isbn/:9787536692930", null), "title"));
        JsonObject missing = http("https://api.douban.com/v2/book/isbn/9780000000002", null);
        assertEquals(404, missing.get("httpCode").getAsInt());
        assertEquals("6000", str(missing, "code"));
    }
}
