// Stand-in for the BookShare backend (/api/v1): users, books, comments, friends, groups, borrowing, feedback, in memory.
package server;

import static server.ProxyServer.m;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class Backend {
    static class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
        Err(String msg) { this(400, msg); }
    }

    static class User {
        String id, name, pwd, openId, nick = "", desc = "", company = "", school = "", schoolClass = "", head, hx, hxPwd, sysmsg = "1";
        Set<String> friends = new LinkedHashSet<>();
        Map<String, String> bynames = new HashMap<>();
    }

    static class Book {
        String id, owner, name, author = "", cover, desc = "", publisher = "", status = "1", recommend = "0", borrower, cat = "", isbn = "", score = "";
        List<String> tags = new ArrayList<>();
        Set<String> collectors = new HashSet<>(), praisers = new HashSet<>();
    }

    static class Group {
        String id, name, desc, type = "1", school = "", schoolClass = "", owner, hx, latitude, longitude;
        Set<String> members = new LinkedHashSet<>();
    }

    static final String HOST = "http://books.example";
    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, Book> books = new LinkedHashMap<>();
    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final Map<String, List<String[]>> comments = new HashMap<>(); // bookId -> {userId, content, time}
    static final List<String[]> feedbacks = new ArrayList<>(); // {id, userId, content, reply, time}
    static final String[][] HELPS = {
            {"h1", "怎样添加书籍？", "在“我的书架”点加号，扫描书背面的条形码或按书名搜索，确认后即可加入书架。"},
            {"h2", "怎样向好友借书？", "打开好友分享的书，点“借阅”发出请求，书主在消息里同意后，书会出现在你的书架上。"},
            {"h3", "怎样还书？", "在书架上打开借入的书，点“归还”，书主同意后即完成归还。"}};
    static final Map<String, String[]> sms = new HashMap<>(); // smsId -> {userName, captcha}
    static final Map<String, String> captchas = new HashMap<>();
    static final Set<String> pending = new HashSet<>(); // "borrow:bookId:fromUserId", "return:..."
    static final Map<String, byte[]> uploads = new HashMap<>();
    static final Set<String> GUARDED = Set.of("reg/pwd", "pwd/reset", "user/infoUpdate", "user/sysmsg", "user/hs", "book/add",
            "book/del", "book/recommend", "book/recommend/cancel", "book/updateStatus", "book/collect", "book/collect/cancel",
            "book/praise", "book/praise/cancel", "book/category/update", "comment/add", "friend/add", "friend/del", "friend/byname",
            "group/create", "group/update", "group/join", "group/exit", "borrow", "return", "borrow/agree", "borrow/refuse",
            "return/agree", "return/refuse", "feedback/add");
    static final Random rnd = new Random();
    static int seq = 1000;
    static String ok;

    static {
        newUser("3", null).nick = "游客";
    }

    /** The last captcha "sent" to that user name (what the SMS would have carried). */
    public static String captchaFor(String userName) {
        synchronized (ProxyServer.class) {
            return captchas.get(userName);
        }
    }

    static Map<String, Object> handle(String path, Map<String, String> p, String type, byte[] body) {
        ok = "成功";
        Map<String, Object> r = new LinkedHashMap<>();
        try {
            if (type.startsWith("multipart/")) p.putAll(multipart(type, body));
            if ("3".equals(p.get("userId")) && GUARDED.contains(path)) throw new Err(403, "您需要先登录");
            Map<String, Object> data = route(path, p);
            envelope(r, 200, ok);
            r.putAll(data);
        } catch (Err e) {
            envelope(r, e.code, e.getMessage());
        }
        return r;
    }

    static void envelope(Map<String, Object> r, int code, String msg) {
        r.putAll(m("status", m("code", code, "message", msg), "success", code == 200, "code", code, "message", msg,
                "result", code == 200 ? 1 : 0, "msg", msg));
    }

    static Map<String, Object> route(String path, Map<String, String> p) {
        switch (path) {
            // ---- users ----
            case "user/login/vistor":
                return cred(users.get("3"));
            case "user/login": {
                if (s(p, "userName").isEmpty() || s(p, "userPwd").isEmpty()) throw new Err("用户名和密码不能为空");
                User u = find(x -> p.get("userName").equals(x.name));
                if (u == null || u.pwd == null || !u.pwd.equals(p.get("userPwd"))) throw new Err("用户名或密码错误");
                return cred(u);
            }
            case "user/login/third": {
                User u = find(x -> x.openId != null && x.openId.equals(p.get("openId")));
                if (u == null) throw new Err(201, "该账号尚未注册");
                return cred(u);
            }
            case "reg/qq":
            case "reg/wx": {
                if (s(p, "openId").isEmpty()) throw new Err("openId不能为空");
                if (find(x -> p.get("openId").equals(x.openId)) != null) throw new Err("该账号已注册");
                User u = newUser(null, null);
                u.openId = p.get("openId");
                u.nick = s(p, "nickName");
                if (!s(p, "headSculpture").isEmpty()) u.head = p.get("headSculpture");
                return cred(u);
            }
            case "reg/userName":
                if (s(p, "userName").isEmpty()) throw new Err("用户名不能为空");
                if (find(x -> p.get("userName").equals(x.name) && x.pwd != null) != null) throw new Err("该用户已注册");
                return m("smsId", sendCaptcha(p.get("userName")));
            case "reg/validate": {
                String name = checkCaptcha(p);
                User u = find(x -> name.equals(x.name));
                if (u == null) {
                    u = newUser(null, name);
                    u.nick = name;
                }
                return m("userId", u.id);
            }
            case "pwd/userName":
                if (find(x -> x.name != null && x.name.equals(p.get("userName"))) == null) throw new Err("用户不存在");
                return m("smsId", sendCaptcha(p.get("userName")));
            case "pwd/validate": {
                String name = checkCaptcha(p);
                return m("userId", find(x -> name.equals(x.name)).id);
            }
            case "reg/pwd":
            case "pwd/reset": {
                User u = me(p);
                if (s(p, "userPwd").length() < 6 || s(p, "userPwd").length() > 16) throw new Err("密码长度应为6-16位");
                u.pwd = p.get("userPwd");
                ok = "密码设置成功";
                return cred(u);
            }
            case "user/index": {
                User me = me(p), u = p.containsKey("destUserId") ? user(p.get("destUserId")) : me;
                Map<String, Object> r = m("userId", u.id, "user", uj(u), "friendFlag", flag(me.friends.contains(u.id)), "share",
                        m("shareTitle", u.nick + "的书架", "shareUrl", HOST + "/api/v1/book/list?userId=3&destUserId=" + u.id,
                                "shareInfo", u.nick + "分享了" + owned(u.id).size() + "本书", "sharePic", u.head));
                r.putAll(counts(u));
                return r;
            }
            case "user/info": {
                User u = me(p);
                return m("user", uj(u), "school", u.school, "schoolClass", u.schoolClass, "company", u.company, "sysmsgFlag", u.sysmsg);
            }
            case "user/infoUpdate": {
                User u = me(p);
                u.nick = p.getOrDefault("nickName", u.nick);
                u.desc = p.getOrDefault("userDesc", u.desc);
                u.company = p.getOrDefault("company", u.company);
                u.school = p.getOrDefault("school", u.school);
                u.schoolClass = p.getOrDefault("schoolClass", u.schoolClass);
                ok = "修改成功";
                return m("user", uj(u));
            }
            case "user/sysmsg": {
                User u = me(p);
                if (!"0".equals(p.get("sysmsgFlag")) && !"1".equals(p.get("sysmsgFlag"))) throw new Err("参数错误");
                u.sysmsg = p.get("sysmsgFlag");
                return m("sysmsgFlag", u.sysmsg);
            }
            case "user/hs": {
                User u = me(p);
                if (!p.containsKey("@headSculpture")) throw new Err("请选择头像");
                String key = u.id + "-" + (++seq);
                uploads.put(key, p.get("@headSculpture").getBytes(StandardCharsets.ISO_8859_1));
                u.head = "http://share.example/img/upload/" + key;
                ok = "上传成功";
                return m("headSculpture", u.head, "headSculpturePath", u.head, "resultObj", uj(u));
            }
            case "user/nearby":
                return m("users", page(users.values().stream().filter(u -> !u.id.equals("3") && !u.id.equals(p.get("userId")))
                        .map(Backend::uj).collect(Collectors.toList()), p, 20), "currentPage", num(p, "page", 1));
            // ---- books ----
            case "book/list": {
                User me = me(p);
                String dest = p.get("destUserId");
                return books(p, dest != null ? owned(user(dest).id) : all(b -> me.id.equals(b.owner) || me.id.equals(b.borrower)), me, null);
            }
            case "book/list/friends": {
                User me = me(p);
                return books(p, all(b -> me.friends.contains(b.owner)), me, null);
            }
            case "book/list/group": {
                User me = me(p);
                List<Map<String, Object>> l = new ArrayList<>();
                for (Group g : groups.values())
                    if (g.members.contains(me.id))
                        for (Book b : all(b -> g.members.contains(b.owner) && !b.owner.equals(me.id))) l.add(bj(b, me.id, g));
                List<Map<String, Object>> pg = page(l, p, 20);
                return m("books", pg, "currentPage", num(p, "page", 1));
            }
            case "book/list/collect": {
                User me = me(p);
                return books(p, all(b -> b.collectors.contains(me.id)), me, null);
            }
            case "book/list/share":
                return books(p, owned(me(p).id), me(p), null);
            case "book/list/in":
                return books(p, all(b -> me(p).id.equals(b.borrower)), me(p), null);
            case "book/list/out":
                return books(p, all(b -> me(p).id.equals(b.owner) && b.status.equals("2")), me(p), null);
            case "book/search": {
                User me = me(p);
                String key = s(p, "key");
                return books(p, all(b -> !b.owner.equals(me.id) && !key.isEmpty() && (b.name.contains(key) || b.author.contains(key))), me, null);
            }
            case "book/nearby": {
                User me = me(p);
                return books(p, all(b -> !b.owner.equals(me.id)), me, null);
            }
            case "book/listbycats": {
                User me = me(p);
                Map<String, List<Map<String, Object>>> cats = new LinkedHashMap<>();
                for (Book b : all(b -> me.id.equals(b.owner) || me.id.equals(b.borrower)))
                    cats.computeIfAbsent(b.cat.isEmpty() ? "未分类" : b.cat, k -> new ArrayList<>()).add(bj(b, me.id, null));
                Map<String, Object> r = counts(me);
                r.put("cats", cats.entrySet().stream().map(e -> m("cat", e.getKey(), "books", e.getValue())).collect(Collectors.toList()));
                return r;
            }
            case "book/show":
            case "book/other/show":
            case "book/group/show": {
                Book b = book(p);
                return m("book", bj(b, me(p).id, p.containsKey("groupId") ? group(p.get("groupId")) : null),
                        "tags", b.tags.stream().map(t -> m("name", t)).collect(Collectors.toList()));
            }
            case "book/add": {
                User me = me(p);
                if (s(p, "bookName").isEmpty()) throw new Err("书名不能为空");
                Book b = new Book();
                b.id = "" + (++seq);
                b.owner = me.id;
                b.name = p.get("bookName");
                b.author = none(p.getOrDefault("authorName", p.get("author")));
                b.cover = none(p.getOrDefault("bookCover", p.get("cover")));
                if (b.cover.isEmpty()) b.cover = HOST + "/img/cover/" + b.id + ".png";
                b.publisher = none(p.getOrDefault("publisher", p.get("bookVersion")));
                b.desc = s(p, "bookDesc");
                b.isbn = s(p, "bookIsbn");
                b.score = none(p.get("reviewScore"));
                for (String t : none(p.get("tags")).split("[#/]")) if (!t.isBlank() && !t.equals("无")) b.tags.add(t.trim());
                books.put(b.id, b);
                ok = "添加书籍成功";
                return m("bookId", b.id);
            }
            case "book/recommend":
            case "book/recommend/cancel":
                mine(p).recommend = path.endsWith("cancel") ? "0" : "1";
                return m();
            case "book/del": {
                Book b = mine(p);
                if (b.borrower != null || !b.status.equals("1")) throw new Err("借出的书不能删除");
                books.remove(b.id);
                ok = "删除成功";
                return m();
            }
            case "book/updateStatus": {
                Book b = mine(p);
                if (!"1".equals(p.get("bookStatus")) && !"2".equals(p.get("bookStatus"))) throw new Err("书籍状态错误");
                b.status = p.get("bookStatus");
                if (b.status.equals("1")) b.borrower = null;
                ok = "修改书籍状态成功";
                return m();
            }
            case "book/collect":
            case "book/collect/cancel": {
                Book b = book(p);
                if (b.owner.equals(me(p).id)) throw new Err("不能收藏自己的书");
                if (path.endsWith("cancel")) b.collectors.remove(me(p).id); else b.collectors.add(me(p).id);
                return m("collectNum", "" + b.collectors.size());
            }
            case "book/praise":
            case "book/praise/cancel": {
                Book b = book(p);
                if (path.endsWith("cancel")) b.praisers.remove(me(p).id); else b.praisers.add(me(p).id);
                return m();
            }
            case "book/category/list": {
                User me = me(p);
                Map<String, Object> r = counts(me);
                r.put("cats", owned(me.id).stream().map(b -> b.cat).filter(c -> !c.isEmpty()).distinct()
                        .map(c -> m("cat", c)).collect(Collectors.toList()));
                return r;
            }
            case "book/category/update":
                if (s(p, "catName").isEmpty()) throw new Err("分类名不能为空");
                mine(p).cat = p.get("catName");
                return m();
            // ---- comments ----
            case "comment/list": {
                Book b = book(p);
                List<String[]> l = new ArrayList<>(comments.getOrDefault(b.id, List.of()));
                java.util.Collections.reverse(l);
                return m("comments", page(l.stream().map(c -> m("commentContent", c[1], "commentTime", c[2], "commentUserId", c[0],
                        "commentUserName", users.get(c[0]).nick)).collect(Collectors.toList()), p, 10),
                        "currentPage", "" + num(p, "page", 1), "total", "" + l.size());
            }
            case "comment/add": {
                User me = me(p);
                Book b = book(p);
                if (s(p, "content").isBlank()) throw new Err("评论内容不能为空");
                comments.computeIfAbsent(b.id, k -> new ArrayList<>()).add(new String[]{me.id, p.get("content"), "" + System.currentTimeMillis()});
                ok = "评论成功";
                return m();
            }
            // ---- friends ----
            case "friend/list": {
                User me = me(p);
                return m("friends", me.friends.stream().map(id -> {
                    Map<String, Object> f = uj(users.get(id));
                    f.put("byname", me.bynames.getOrDefault(id, ""));
                    return f;
                }).collect(Collectors.toList()));
            }
            case "friend/info": {
                User u = find(x -> x.hx.equals(p.get("hxUserName")));
                if (u == null) throw new Err(404, "用户不存在");
                return m("user", uj(u));
            }
            case "friend/search": {
                User me = me(p);
                String key = s(p, "key");
                return m("friends", users.values().stream().filter(u -> !key.isEmpty() && !u.id.equals("3") && !u.id.equals(me.id)
                        && (u.nick.contains(key) || u.id.equals(key) || key.equals(u.name))).map(Backend::uj).collect(Collectors.toList()));
            }
            case "friend/add": {
                User me = me(p), u = user(p.get("destUserId"));
                if (u == me || u.id.equals("3")) throw new Err("不能添加该用户为好友");
                if (!me.friends.add(u.id)) throw new Err("你们已经是好友了");
                u.friends.add(me.id);
                ok = "添加成功";
                return m();
            }
            case "friend/del": {
                User me = me(p), u = user(p.get("destUserId"));
                if (!me.friends.remove(u.id)) throw new Err("你们还不是好友");
                u.friends.remove(me.id);
                ok = "删除成功";
                return m();
            }
            case "friend/byname":
                me(p).bynames.put(user(p.get("destUserId")).id, s(p, "byname"));
                return m();
            // ---- groups ----
            case "group/create": {
                User me = me(p);
                if (s(p, "groupName").isEmpty() || s(p, "groupDesc").isEmpty()) throw new Err("群名称和群介绍不能为空");
                Group g = new Group();
                g.id = "" + (++seq);
                g.hx = "bsg" + g.id;
                g.owner = me.id;
                g.members.add(me.id);
                groups.put(g.id, g);
                editGroup(g, p);
                ok = "创建群成功";
                return gj(g);
            }
            case "group/update":
                me(p);
                editGroup(group(p.get("groupId")), p);
                ok = "修改成功";
                return m();
            case "group/search": {
                String key = s(p, "key");
                return m("groups", groups.values().stream().filter(g -> !key.isEmpty() && (g.name.contains(key) || g.id.equals(key)))
                        .map(Backend::gj).collect(Collectors.toList()));
            }
            case "group/join":
            case "group/exit": {
                User me = me(p);
                Group g = group(p.get("groupId"));
                boolean join = path.endsWith("join");
                if (join ? !g.members.add(me.id) : !g.members.remove(me.id)) throw new Err(join ? "你已经在该群中" : "你不在该群中");
                syncChat(g);
                ok = join ? "加群成功" : "退群成功";
                return m();
            }
            case "group/list":
            case "group/list/recommend": {
                User me = me(p);
                boolean in = path.equals("group/list");
                return m("groups", groups.values().stream().filter(g -> g.members.contains(me.id) == in).map(Backend::gj).collect(Collectors.toList()));
            }
            case "group/userlist":
                return m("friends", group(p.get("groupId")).members.stream().map(id -> uj(users.get(id))).collect(Collectors.toList()));
            case "group/booklist": {
                Group g = group(p.get("groupId"));
                return books(p, all(b -> g.members.contains(b.owner)), me(p), g);
            }
            case "group/info": {
                User me = me(p);
                Group g = groups.values().stream().filter(x -> x.hx.equals(p.get("hxGroupId"))).findFirst().orElseThrow(() -> new Err(404, "群不存在"));
                Map<String, Object> gj = gj(g);
                return m("group", gj, "resultObj", gj, "joinedFlag", flag(g.members.contains(me.id)), "share", m("shareTitle", g.name,
                        "shareUrl", HOST + "/api/v1/group/booklist?userId=3&groupId=" + g.id, "shareInfo", g.desc, "sharePic", HOST + "/img/head/" + g.owner + ".png"));
            }
            // ---- borrowing ----
            case "borrow":
            case "return": {
                User me = me(p);
                Book b = book(p);
                User owner = users.get(b.owner);
                boolean borrow = path.equals("borrow");
                if (borrow && b.owner.equals(me.id)) throw new Err("不能借自己的书");
                if (borrow && (!b.status.equals("1") || b.borrower != null)) throw new Err("该书已借出");
                if (!borrow && !me.id.equals(b.borrower)) throw new Err("这本书不是你借入的");
                if (!pending.add(path + ":" + b.id + ":" + me.id)) throw new Err("请求已发送，请等待对方处理");
                String text = me.nick + (borrow ? "想借阅《" : "归还了《") + b.name + "》";
                Chat.cmd(me.hx, owner.hx, path, Map.of("fromUserId", me.id, "toUserId", owner.id, "bookId", b.id, "bookName", b.name,
                        "msg", text, "fromUserName", me.nick, "fromUserName_hx", me.hx));
                ok = borrow ? "求借请求成功" : "归还请求成功";
                return m();
            }
            case "borrow/agree":
            case "borrow/refuse":
            case "return/agree":
            case "return/refuse": {
                Book b = mine(p);
                String from = user(p.get("fromUserId")).id, kind = path.substring(0, path.indexOf('/'));
                if (!pending.contains(kind + ":" + b.id + ":" + from)) throw new Err("没有待处理的请求");
                if (path.equals("borrow/agree") && (b.borrower != null || !b.status.equals("1"))) throw new Err("该书已借出");
                pending.remove(kind + ":" + b.id + ":" + from);
                if (path.equals("borrow/agree")) {
                    b.status = "2";
                    b.borrower = from;
                } else if (path.equals("return/agree")) {
                    b.status = "1";
                    b.borrower = null;
                }
                ok = path.endsWith("agree") ? "已同意" : "已拒绝";
                return m();
            }
            // ---- feedback, help ----
            case "feedback": {
                List<Object> helps = new ArrayList<>(), fbs = new ArrayList<>();
                for (String[] h : HELPS) helps.add(m("id", h[0], "content", h[1], "replay", h[2], "publicFlag", "1"));
                for (String[] f : feedbacks)
                    if (f[1].equals(p.get("userId")))
                        fbs.add(m("id", f[0], "content", f[2], "replay", f[3], "reply", f[3], "time", f[4], "publicFlag", "0"));
                return m("helps", helps, "feedbacks", fbs);
            }
            case "feedback/add":
                if (s(p, "content").isBlank()) throw new Err("反馈内容不能为空");
                feedbacks.add(new String[]{"" + (++seq), me(p).id, p.get("content"), "", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())});
                ok = "反馈成功";
                return m();
            default:
                throw new Err(404, "接口不存在: " + path);
        }
    }

    // ---- state helpers ----
    static User newUser(String id, String name) {
        User u = new User();
        u.id = id != null ? id : "" + (++seq);
        u.name = name;
        u.hx = "bs" + u.id;
        u.hxPwd = Long.toHexString(rnd.nextLong());
        u.head = HOST + "/img/head/" + u.id + ".png";
        users.put(u.id, u);
        Chat.account(u.hx, u.hxPwd);
        return u;
    }

    /**
     * Sends no SMS: the four-digit code is only kept under the new smsId for checkCaptcha and
     * under the user name for captchaFor, and printed to standard output.
     */
    static String sendCaptcha(String name) {
        String id = "" + (++seq), code = String.format("%04d", rnd.nextInt(10000));
        sms.put(id, new String[]{name, code});
        captchas.put(name, code);
        System.out.println("[stub] captcha for " + name + ": " + code);
        return id;
    }

    static String checkCaptcha(Map<String, String> p) {
        String[] c = sms.get(p.get("smsId"));
        if (c == null || !c[1].equals(p.get("captcha"))) throw new Err("验证码错误");
        sms.remove(p.get("smsId"));
        return c[0];
    }

    static void editGroup(Group g, Map<String, String> p) {
        g.name = p.getOrDefault("groupName", g.name);
        g.desc = p.getOrDefault("groupDesc", g.desc);
        g.type = p.getOrDefault("groupType", g.type);
        g.school = p.getOrDefault("school", g.school);
        g.schoolClass = p.getOrDefault("schoolClass", g.schoolClass);
        g.latitude = p.getOrDefault("latitude", g.latitude);
        g.longitude = p.getOrDefault("longitude", g.longitude);
        syncChat(g);
    }

    static void syncChat(Group g) {
        Chat.group(g.hx, g.name, users.get(g.owner).hx, g.members.stream().map(id -> users.get(id).hx).collect(Collectors.toList()));
    }

    static User find(Predicate<User> f) {
        return users.values().stream().filter(f).findFirst().orElse(null);
    }

    static User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) throw new Err("用户不存在");
        return u;
    }

    static User me(Map<String, String> p) {
        return user(p.get("userId"));
    }

    static Book book(Map<String, String> p) {
        Book b = p.get("bookId") == null ? null : books.get(p.get("bookId"));
        if (b == null) throw new Err(404, "书籍不存在");
        return b;
    }

    static Book mine(Map<String, String> p) {
        Book b = book(p);
        if (!b.owner.equals(me(p).id)) throw new Err(403, "这不是你的书");
        return b;
    }

    static Group group(String id) {
        Group g = id == null ? null : groups.get(id);
        if (g == null) throw new Err(404, "群不存在");
        return g;
    }

    static List<Book> all(Predicate<Book> f) {
        return books.values().stream().filter(f).collect(Collectors.toList());
    }

    static List<Book> owned(String userId) {
        return all(b -> b.owner.equals(userId));
    }

    // ---- JSON shapes ----
    static Map<String, Object> cred(User u) {
        return m("userId", u.id, "hxUserName", u.hx, "hxUserPwd", u.hxPwd, "userType", u.id.equals("3") ? "3" : "1");
    }

    static Map<String, Object> uj(User u) {
        String area = !u.school.isEmpty() ? u.school : !u.company.isEmpty() ? u.company : "附近";
        return m("userId", u.id, "id", u.id, "showId", u.id, "nickName", u.nick, "userDesc", u.desc, "headSculpture", u.head,
                "headSculpturePath", u.head, "hxUserName", u.hx, "shareNum", "" + owned(u.id).size(), "userNameLogin", u.name == null ? "" : u.name,
                "mobile", u.name != null && u.name.matches("\\d+") ? u.name : "", "weiboId", "", "areaInfo", area);
    }

    static Map<String, Object> bj(Book b, String viewer, Group g) {
        User o = users.get(b.owner);
        Map<String, Object> r = m("bookId", b.id, "bookName", b.name, "authorName", b.author, "bookCover", b.cover, "bookDesc", b.desc,
                "publisher", b.publisher, "bookStatus", viewer.equals(b.borrower) ? "3" : b.status, "recommendFlag", b.recommend,
                "collectFlag", flag(b.collectors.contains(viewer)), "praiseFlag", flag(b.praisers.contains(viewer)),
                "collectNum", "" + b.collectors.size(), "shareUserId", o.id, "shareUserName", o.nick, "areaInfo", uj(o).get("areaInfo"),
                "bookIsbn", b.isbn, "reviewScore", b.score);
        if (g != null) r.putAll(m("groupId", g.id, "groupName", g.name));
        return r;
    }

    static Map<String, Object> gj(Group g) {
        return m("groupId", g.id, "id", g.id, "groupName", g.name, "groupDesc", g.desc, "groupType", g.type,
                "hxGroupId", g.hx, "school", g.school, "schoolClass", g.schoolClass, "showId", g.id,
                "shareNum", "" + all(b -> g.members.contains(b.owner)).size());
    }

    static Map<String, Object> counts(User u) {
        String share = "" + owned(u.id).size(), in = "" + all(b -> u.id.equals(b.borrower)).size(),
                out = "" + all(b -> b.owner.equals(u.id) && b.status.equals("2")).size(),
                col = "" + all(b -> b.collectors.contains(u.id)).size();
        return m("shareNum", share, "inNum", in, "outNum", out, "collectNum", col, "myBook", share, "borrowIn", in, "lendOut", out, "collect", col);
    }

    static Map<String, Object> books(Map<String, String> p, List<Book> l, User viewer, Group g) {
        Map<String, Object> r = counts(viewer);
        r.putAll(m("bookCount", "" + l.size(), "currentPage", num(p, "page", 1),
                "books", page(l.stream().map(b -> bj(b, viewer.id, g)).collect(Collectors.toList()), p, 20)));
        return r;
    }

    static <T> List<T> page(List<T> l, Map<String, String> p, int size) {
        int n = num(p, "page.size", size), from = Math.min(l.size(), (num(p, "page", 1) - 1) * n);
        return new ArrayList<>(l.subList(Math.max(0, from), Math.min(l.size(), Math.max(0, from) + n)));
    }

    static int num(Map<String, String> p, String k, int def) {
        try {
            return Math.max(1, Integer.parseInt(p.get(k)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String s(Map<String, String> p, String k) {
        return p.getOrDefault(k, "").trim();
    }

    static String none(String v) {
        return v == null || v.trim().equals("无") ? "" : v.trim();
    }

    static String flag(boolean b) {
        return b ? "1" : "0";
    }

    /** Form fields of a multipart body; a file part's bytes go in as "@name" (ISO-8859-1 text, byte for byte). */
    static Map<String, String> multipart(String type, byte[] body) {
        Map<String, String> r = new HashMap<>();
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int i = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (i < 0 || !n.find() || n.start() > i) continue;
            String v = part.substring(i + 4).replaceFirst("\r\n$", "");
            if (part.substring(0, i).contains("filename=")) r.put("@" + n.group(1), v);
            else r.put(n.group(1), new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return r;
    }

    /** Avatars and covers are small solid-colour PNGs; uploaded avatars are served as stored. */
    static byte[] image(String path) {
        String[] s = path.split("/");
        if (s.length != 4) return null;
        String id = s[3].replace(".png", "");
        if (s[2].equals("upload")) return uploads.get(id);
        boolean known = s[2].equals("head") ? users.containsKey(id) : s[2].equals("cover") ? books.containsKey(id)
                : s[2].equals("isbn") && Douban.byIsbn(id) != null;
        if (!known) return null;
        BufferedImage img = new BufferedImage(60, s[2].equals("head") ? 60 : 80, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.getHSBColor((id.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
