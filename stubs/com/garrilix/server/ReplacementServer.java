// Stands in for the app's backend server (and for WeChat's web API sign-in calls, /sns/oauth2/access_token and
// /sns/userinfo): a small JDK HTTP server on 127.0.0.1, started in-process by tests and by the start command.
// It keeps real state per uid and computes every answer from the request and that state. Only the endpoints the
// app calls are served. Answers use the envelope QdResponse reads: {"success","status","msg","result"|"data"}.
package com.garrilix.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReplacementServer {

    /** One answer: success flag, status, msg, and the payload (an object goes in result, anything else in data). */
    static final class Answer {
        final boolean success;
        final int status;
        final String msg;
        final JsonElement payload;

        Answer(boolean success, int status, String msg, JsonElement payload) {
            this.success = success;
            this.status = status;
            this.msg = msg;
            this.payload = payload;
        }
    }

    static Answer ok(JsonElement payload) {
        return new Answer(true, 200, "success", payload);
    }

    static Answer fail(int status, String msg) {
        return new Answer(false, status, msg, null);
    }

    interface Endpoint {
        Answer handle(User user, Map<String, String> p);
    }

    /** An HTML page computed for the user the request names. */
    interface Page {
        String html(User user, Map<String, String> p);
    }

    /** What the server knows about one user. */
    static final class User {
        final String uid;
        String nickname;
        String pic = "";
        String openid = "";
        String unionid = "";
        String phone = "";
        String alipayId = "";
        boolean old;
        int gold;
        int lives = 5;
        int signDays;
        String lastSignDay = "";
        int answerLevel;
        int lotteryDraws;
        int redRainChances = 3;
        final java.util.Set<String> favorites = new java.util.LinkedHashSet<>();
        boolean signedUp;
        String pendingPhone = "";
        String pendingCode = "";
        final Map<String, Integer> actions = new LinkedHashMap<>();
        final Map<String, Integer> taskTimes = new HashMap<>();
        final List<JsonObject> withdraws = new ArrayList<>();
        final List<JsonObject> reports = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();
        /** Gold paid to the user, in order: title, gold, day (his gold detail). */
        final List<JsonObject> golds = new ArrayList<>();
        /** The day the user first reached the server. */
        final String regDay = today();

        User(String uid) {
            this.uid = uid;
            this.nickname = "用户" + uid;
        }

        /** Pays gold and keeps it, with its title in words, in the gold detail. */
        void earn(String title, int g) {
            gold += g;
            if (g > 0) golds.add(obj("title", title, "gold", g, "time", today()));
        }

        /** Today's sign (every sign-in endpoint's rule): false when already signed today; a sign the day after the
         * last one adds a day, any other starts again at 1. */
        boolean sign() {
            if (today().equals(lastSignDay)) return false;
            signDays = Endpoints.yesterday().equals(lastSignDay) ? signDays + 1 : 1;
            lastSignDay = today();
            return true;
        }

        /** Cash value of the gold, in yuan: 10000 gold = 1 yuan. */
        String money() {
            return String.format(Locale.US, "%.2f", gold / 10000.0);
        }
    }

    private static HttpServer server;
    private static ExecutorService executor;
    private static final Gson GSON = new Gson();
    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, Endpoint> endpoints = new HashMap<>();
    private static final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private static final Map<String, Page> pages = new HashMap<>();
    private static final Map<String, String> wechatCodes = new HashMap<>();
    private static final AtomicInteger nextUid = new AtomicInteger(100001);

    private ReplacementServer() {
    }

    /** Starts the server (once) on an ephemeral port and returns its base URL, e.g. http://127.0.0.1:40123/ */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("replacement server cannot listen", e);
            }
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "replacement-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", ReplacementServer::serve);
            server.start();
        }
        return baseUrl();
    }

    /** Starts the server and points the app's backend and WeChat web API settings at it. */
    public static String startForApp() {
        String url = start();
        com.garrilix.common.CommonConfig.baseUrl = url;
        com.garrilix.common.CommonConfig.wechatApiHost = url.substring(0, url.length() - 1);
        return url;
    }

    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Forgets every user (a fresh backend). */
    public static void reset() {
        synchronized (users) {
            users.clear();
            wechatCodes.clear();
        }
    }

    /** The state kept for uid, or null (for tests to look at). */
    public static JsonObject userState(String uid) {
        synchronized (users) {
            User u = users.get(uid);
            return u == null ? null : GSON.toJsonTree(u).getAsJsonObject();
        }
    }

    static void forget(String uid) {
        users.remove(uid);
    }

    static User byOpenId(String openid) {
        for (User u : users.values()) {
            if (!openid.isEmpty() && openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    static int signedUpCount() {
        int n = 0;
        for (User u : users.values()) {
            n += u.signedUp ? 1 : 0;
        }
        return n;
    }

    static List<User> byGold() {
        List<User> list = new ArrayList<>(users.values());
        list.sort((a, b) -> b.gold - a.gold);
        return list;
    }

    /** "用户X 提现了Y元" for the latest withdrawals of all users, newest first. */
    static List<String> recentWithdrawLines(int max) {
        List<String> lines = new ArrayList<>();
        for (User u : users.values()) {
            for (JsonObject w : u.withdraws) {
                lines.add(w.get("time").getAsString() + "|" + u.nickname + " 提现了" + w.get("money").getAsString() + "元");
            }
        }
        lines.sort((a, b) -> b.compareTo(a));
        List<String> out = new ArrayList<>();
        for (String l : lines.subList(0, Math.min(max, lines.size()))) {
            out.add(l.substring(l.indexOf('|') + 1));
        }
        return out;
    }

    // ------------------------------------------------------------------ transport

    private static void serve(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/sns/")) {
                writeJson(ex, 200, wechat(path, p));
                return;
            }
            byte[] file = files.get(path);
            if (file != null) {
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            Page page = pages.get(path);
            if (page != null) {
                byte[] html;
                synchronized (users) {
                    html = page.html(userFor(name, p), p).getBytes(StandardCharsets.UTF_8);
                }
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, html.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(html);
                }
                return;
            }
            Endpoint endpoint = endpoints.get(name);
            if (endpoint == null) {
                writeJson(ex, 404, envelope(fail(404, "no such endpoint: " + path)));
                return;
            }
            Answer answer;
            synchronized (users) {
                answer = endpoint.handle(userFor(name, p), p);
            }
            writeJson(ex, 200, envelope(answer));
        } catch (RuntimeException e) {
            writeJson(ex, 500, envelope(fail(500, String.valueOf(e))));
        }
    }

    private static JsonObject envelope(Answer a) {
        JsonObject o = new JsonObject();
        o.addProperty("success", a.success);
        o.addProperty("status", a.status);
        o.addProperty("msg", a.msg);
        if (a.payload != null && a.payload.isJsonObject()) {
            o.add("result", a.payload);
        } else if (a.payload != null) {
            o.add("data", a.payload);
        }
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static void writeJson(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ------------------------------------------------------------------ users

    /** The user the request names (uid, else user_id/userId); the config call makes one when none is named. */
    private static User userFor(String endpoint, Map<String, String> p) {
        String uid = first(p, "uid", "user_id", "userId");
        User u = uid.isEmpty() ? null : users.get(uid);
        if (u == null && (!uid.isEmpty() || "getAppConfig".equals(endpoint))) {
            u = new User(uid.isEmpty() ? String.valueOf(nextUid.getAndIncrement()) : uid);
            users.put(u.uid, u);
        }
        return u;
    }

    static String first(Map<String, String> p, String... keys) {
        for (String k : keys) {
            String v = p.get(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    static int num(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else {
                o.addProperty((String) kv[i], v == null ? null : String.valueOf(v));
            }
        }
        return o;
    }

    static void on(String name, Endpoint e) {
        endpoints.put(name, e);
    }

    /** A file the server holds, served as it is at baseUrl() + "static/" + path. */
    static void file(String path, byte[] bytes) {
        files.put("/static/" + path, bytes);
    }

    /** A page served at baseUrl() + "h5/" + name; the empty name is baseUrl() itself. */
    static void page(String name, Page page) {
        pages.put(name.isEmpty() ? "/" : "/h5/" + name, page);
    }

    /** An endpoint that needs a known user. */
    static void onUser(String name, Endpoint e) {
        endpoints.put(name, (u, p) -> u == null ? fail(401, "用户未登录") : e.handle(u, p));
    }

    // ------------------------------------------------------------------ WeChat web API stand-in

    /** access_token turns the sign-in code into an openid (the same code always gives the same one); userinfo
     * answers the profile of that openid. Both in WeChat's own field names. */
    private static JsonObject wechat(String path, Map<String, String> p) {
        synchronized (users) {
            if (path.endsWith("/access_token")) {
                String code = p.getOrDefault("code", "");
                if (code.isEmpty()) {
                    return obj("errcode", 40029, "errmsg", "invalid code");
                }
                String openid = wechatCodes.computeIfAbsent(code, c -> "o" + Integer.toHexString(c.hashCode()) + wechatCodes.size());
                return obj("access_token", "at_" + openid, "expires_in", 7200, "refresh_token", "rt_" + openid,
                        "openid", openid, "scope", "snsapi_userinfo", "unionid", "u" + openid);
            }
            String openid = p.getOrDefault("openid", "");
            if (openid.isEmpty() || !p.getOrDefault("access_token", "").equals("at_" + openid)) {
                return obj("errcode", 40001, "errmsg", "invalid credential");
            }
            return obj("openid", openid, "nickname", "微信用户" + openid.substring(Math.max(0, openid.length() - 4)),
                    "sex", 1, "province", "广东", "city", "深圳", "country", "中国", "headimgurl", "", "unionid", "u" + openid);
        }
    }

    // ------------------------------------------------------------------ endpoints

    static {
        Endpoints.install();
    }
}
