// Stand-in for the Douban book API (https://api.douban.com /v2/book/isbn and /v2/book/search), answered from catalogue.tsv.
package server;

import static server.ProxyServer.json;
import static server.ProxyServer.m;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Douban {
    /** Columns: isbn13, isbn10, title, authors (/), publisher, rating, tags (/), summary. */
    static final List<String[]> books = new ArrayList<>();

    static {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                Douban.class.getResourceAsStream("catalogue.tsv"), StandardCharsets.UTF_8))) {
            r.lines().filter(l -> !l.startsWith("#") && !l.isBlank()).forEach(l -> books.add(l.split("\t")));
        } catch (Exception e) {
            throw new IllegalStateException("catalogue.tsv", e);
        }
    }

    static String[] byIsbn(String isbn) {
        for (String[] b : books) if (b[0].equals(isbn) || b[1].equalsIgnoreCase(isbn)) return b;
        return null;
    }

    static ProxyServer.Res handle(String path, Map<String, String> p) {
        if (path.startsWith("/v2/book/isbn/")) {
            String[] b = byIsbn(path.substring(14));
            if (b != null) return json(200, book(b));
        } else if (path.equals("/v2/book/search")) {
            String q = p.getOrDefault("q", "").trim().toLowerCase();
            List<Object> found = new ArrayList<>();
            for (String[] b : books)
                if (!q.isEmpty() && (b[2] + "\t" + b[3] + "\t" + b[6]).toLowerCase().contains(q)) found.add(book(b));
            // Every match comes back in one page, with start fixed at 0 and count equal to total,
            // unlike the Douban search, which pages its results by the start and count parameters;
            // those parameters are ignored here.
            return json(200, m("count", found.size(), "start", 0, "total", found.size(), "books", found));
        }
        return json(404, m("code", "6000", "msg", "book_not_found"));
    }

    static Map<String, Object> book(String[] b) {
        List<Object> tags = new ArrayList<>();
        for (String t : b[6].split("/")) {
            long count = books.stream().filter(o -> ("/" + o[6] + "/").contains("/" + t + "/")).count();
            tags.add(m("name", t, "title", t, "count", count));
        }
        return m("id", b[0], "isbn13", b[0], "isbn10", b[1], "title", b[2], "author", List.of(b[3].split("/")),
                "publisher", b[4], "versionInfo", b[4], "rating", m("digits", b[5], "average", b[5]), "tags", tags,
                "summary", b[7], "image", "http://books.example/img/isbn/" + b[0] + ".png");
    }
}
