// Stand-in for the BookShare backend, Douban and the Easemob chat service: the HTTP(S) proxy target on 127.0.0.1 that routes to them.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class ProxyServer {
    /** Password of douban.p12 (key store of the server and trust store of the runs). */
    public static final String KEYSTORE_PASSWORD = "bookshare";
    static final Set<String> BACKEND = Set.of("books.example", "api.books.example", "api.example",
            "share.dalrorix.com.cn", "share.example");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The user agreement that the registration screen links to (res string register_agreement). */
    static final String PROTOCOL = "<html><head><meta charset=\"utf-8\"><title>多近借书用户协议</title></head><body><h3>多近借书用户协议</h3>"
            + "<p>用户在多近借书分享、借阅和归还的图书由用户自行保管，借阅双方应按约定按时归还并爱护图书。</p></body></html>";
    static ServerSocket server;
    static SSLSocketFactory tls;

    record Res(int code, String type, byte[] body) {}

    public static void main(String[] args) throws InterruptedException {
        start(Integer.getInteger("bookshare.stub.port", 18080));
        Thread.currentThread().join();
    }

    public static synchronized void start(int port) {
        if (server != null) return;
        try (InputStream in = ProxyServer.class.getResourceAsStream("douban.p12")) {
            char[] pw = KEYSTORE_PASSWORD.toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, pw);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            tls = ctx.getSocketFactory();
            server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        } catch (Exception e) {
            throw new IllegalStateException("stub server cannot start on port " + port, e);
        }
        daemon(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    daemon(() -> serve(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
        System.out.println("[stub] listening on 127.0.0.1:" + port);
    }

    static void daemon(Runnable r) {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        t.start();
    }

    /** One request per connection; CONNECT turns the connection into TLS and serves the request inside. */
    static void serve(Socket s) {
        try (s) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String line = readLine(in);
            Map<String, String> h = headers(in);
            String host = null;
            if (line.startsWith("CONNECT ")) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                host = line.split(" ")[1].replaceAll(":\\d+$", "");
                SSLSocket ssl = (SSLSocket) tls.createSocket(s, host, s.getPort(), true);
                ssl.setUseClientMode(false);
                in = new BufferedInputStream(ssl.getInputStream());
                out = ssl.getOutputStream();
                line = readLine(in);
                h = headers(in);
            }
            String method = line.substring(0, line.indexOf(' '));
            String target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
            if (target.startsWith("http://") || target.startsWith("https://")) {
                target = target.substring(target.indexOf("//") + 2);
                int slash = target.indexOf('/');
                host = (slash < 0 ? target : target.substring(0, slash)).replaceAll(":\\d+$", "");
                target = slash < 0 ? "/" : target.substring(slash);
            } else if (host == null) {
                host = h.getOrDefault("host", "").replaceAll(":\\d+$", "");
            }
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> params = query(q < 0 ? "" : target.substring(q + 1));
            byte[] body = in.readNBytes(Integer.parseInt(h.getOrDefault("content-length", "0")));
            String type = h.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) params.putAll(query(new String(body, StandardCharsets.UTF_8)));
            Res r;
            synchronized (ProxyServer.class) {
                r = route(method, host, path, params, type, body);
            }
            out.write(("HTTP/1.1 " + r.code + (r.code == 200 ? " OK" : " Error") + "\r\nContent-Type: " + r.type
                    + "\r\nContent-Length: " + r.body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(r.body);
            out.flush();
        } catch (Exception e) {
            System.out.println("[stub] " + e);
        }
    }

    static Res route(String method, String host, String path, Map<String, String> p, String type, byte[] body) {
        if (path.startsWith("/img/")) {
            byte[] img = Backend.image(path);
            return img == null ? json(404, m("error", "no such image"))
                    : new Res(200, img[0] == (byte) 0xFF ? "image/jpeg" : "image/png", img);
        }
        if (path.startsWith("/chat/")) return Chat.handle(method, path, p, body);
        if (host.equals("api.douban.com")) return Douban.handle(path, p);
        if (BACKEND.contains(host) && path.startsWith("/api/v1/")) return json(200, Backend.handle(path.substring(8), p, type, body));
        if (BACKEND.contains(host) && path.equals("/protocol.html")) return new Res(200, "text/html; charset=utf-8", PROTOCOL.getBytes(StandardCharsets.UTF_8));
        return json(404, m("error", "not found: " + host + path));
    }

    static Res json(int code, Object o) {
        return new Res(code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** Decodes tolerantly: a value that is not valid %-encoding is kept as sent; "null" counts as missing. */
    static Map<String, String> query(String q) {
        Map<String, String> r = new HashMap<>();
        for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            if (e <= 0) continue;
            String v = kv.substring(e + 1);
            try {
                v = URLDecoder.decode(v, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
            }
            if (!v.equals("null")) r.put(kv.substring(0, e), v);
        }
        return r;
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new IOException("connection closed");
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    static Map<String, String> headers(InputStream in) throws IOException {
        Map<String, String> h = new HashMap<>();
        for (String l; !(l = readLine(in)).isEmpty(); )
            if (l.indexOf(':') > 0) h.put(l.substring(0, l.indexOf(':')).trim().toLowerCase(), l.substring(l.indexOf(':') + 1).trim());
        return h;
    }
}
