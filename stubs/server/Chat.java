// Stand-in for the Easemob chat service: accounts, per-user message queues, read acks and chat groups.
package server;

import static server.ProxyServer.json;
import static server.ProxyServer.m;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Chat {
    static final Map<String, String> accounts = new HashMap<>();
    static final Map<String, List<JsonObject>> inbox = new HashMap<>();
    /** hxGroupId -> {groupId, groupName, owner, members[]}, kept in step with the backend's groups. */
    static final Map<String, JsonObject> groups = new LinkedHashMap<>();

    static void account(String user, String pwd) {
        accounts.put(user, pwd);
    }

    static void group(String id, String name, String owner, Collection<String> members) {
        JsonObject g = new JsonObject();
        g.addProperty("groupId", id);
        g.addProperty("groupName", name);
        g.addProperty("owner", owner);
        JsonArray a = new JsonArray();
        members.forEach(a::add);
        g.add("members", a);
        groups.put(id, g);
    }

    static void queue(String to, JsonObject msg) {
        inbox.computeIfAbsent(to, k -> new ArrayList<>()).add(msg.deepCopy());
    }

    /** The borrow/return command message the backend sends to a book's owner. */
    static void cmd(String from, String to, String action, Map<String, String> attributes) {
        JsonObject msg = new JsonObject(), a = new JsonObject();
        attributes.forEach(a::addProperty);
        msg.addProperty("msgId", UUID.randomUUID().toString());
        msg.addProperty("from", from);
        msg.addProperty("to", to);
        msg.addProperty("chatType", "single");
        msg.addProperty("type", "cmd");
        msg.addProperty("action", action);
        msg.add("attributes", a);
        msg.addProperty("time", System.currentTimeMillis());
        queue(to, msg);
    }

    static ProxyServer.Res handle(String method, String path, Map<String, String> p, byte[] body) {
        JsonObject b = body.length == 0 ? new JsonObject()
                : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        switch (method + " " + path) {
            case "POST /chat/login":
                return accounts.containsKey(s(b, "username")) && accounts.get(s(b, "username")).equals(s(b, "password"))
                        ? json(200, m("ok", true)) : json(401, m("error", "wrong username or password"));
            case "POST /chat/messages": {
                String to = s(b, "to"), from = s(b, "from");
                if ("group".equals(s(b, "chatType"))) {
                    JsonObject g = groups.get(to);
                    if (g == null) return json(404, m("error", "no such group: " + to));
                    JsonArray members = g.getAsJsonArray("members");
                    if (!members.contains(new JsonPrimitive(from))) return json(403, m("error", from + " is not a member of " + to));
                    members.forEach(u -> { if (!u.getAsString().equals(from)) queue(u.getAsString(), b); });
                } else {
                    if (!accounts.containsKey(to)) return json(404, m("error", "no such user: " + to));
                    queue(to, b);
                }
                return json(200, m("ok", true, "msgId", s(b, "msgId")));
            }
            case "GET /chat/messages": {
                String user = p.get("username");
                if (user == null || !accounts.containsKey(user) || !accounts.get(user).equals(p.get("password")))
                    return json(401, m("error", "wrong username or password"));
                List<JsonObject> msgs = inbox.remove(user);
                return json(200, m("messages", msgs == null ? List.of() : msgs));
            }
            case "POST /chat/acks": {
                JsonObject ack = new JsonObject();
                ack.addProperty("type", "ack");
                ack.addProperty("msgId", s(b, "msgId"));
                ack.addProperty("from", s(b, "from"));
                ack.addProperty("to", s(b, "to"));
                queue(s(b, "to"), ack);
                return json(200, m("ok", true));
            }
            case "GET /chat/groups": {
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject g : groups.values())
                    if (g.getAsJsonArray("members").contains(new JsonPrimitive(p.getOrDefault("username", "")))) r.add(g);
                return json(200, m("groups", r));
            }
            default:
                return json(404, m("error", "no such chat call: " + method + " " + path));
        }
    }

    static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }
}
