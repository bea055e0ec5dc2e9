/*
 * serve answers every path on one HttpServer. It sends the page paths and /static/ images back
 * directly; for any other path it finds a Handler in routes, decodes the Base64 req field, records
 * lastReq and lastForm, and wraps the result, or a Failure's code, message and login flag, in a
 * Base64 reply. Users are reached through tokens, and a token counts only while its user is still
 * in users, so cancelling an account ends all its logins. TranslationStub shares the server and
 * accepts the TTS tokens that ttsConfig hands out.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the app's own backend, which cannot be had here: a small HTTP server on 127.0.0.1
 * speaking the app's form protocol (field req = Base64 of the request JSON, reply = Base64 of
 * {status, data | error, login}). Users, codes, tokens and orders live in memory; config, advert
 * switches, TTS settings and VIP items come from stubs/backend/data.json. Sign-in codes are logged,
 * not sent; orders stay unpaid unless a test calls markOrderPaid; the free-use check has none left.
 */
public class BackendStub {
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;
    private final Random random = new Random();
    private final Map<String, Handler> routes = new HashMap<>();
    /** phone or login key -> user */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** token -> user */
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    /** phone -> last code sent */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** order id -> order */
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private long nextUserId = 10001;
    /** The translation API and TTS on the same server. */
    public final TranslationStub translation;
    /** The last request's decoded req and its form, for tests to read. */
    public volatile JsonObject lastReq;
    public volatile Map<String, String> lastForm;

    interface Handler {
        /** The reply's data, or throws Failure. */
        Object handle(JsonObject req, Map<String, String> form) throws Failure;
    }

    static class Failure extends Exception {
        final int code;
        final boolean login;

        Failure(int code, String message, boolean login) {
            super(message);
            this.code = code;
            this.login = login;
        }
    }

    public BackendStub(Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        translation = new TranslationStub(data.getAsJsonObject("glossary"), server, baseUrl());
        // A pay way's icon is given as a path under /static/; the app loads it as a URL on this server.
        for (JsonElement way : data.getAsJsonObject("config").getAsJsonObject("configVo").getAsJsonArray("payTypeModels")) {
            JsonObject model = way.getAsJsonObject();
            if (model.has("homeIcon")) model.addProperty("homeIcon", baseUrl() + model.get("homeIcon").getAsString());
        }
        routes.put("/tool/ft/loadData", (req, form) -> data.get("config"));
        routes.put("/tool/ad/vietnamese/translate", (req, form) -> data.get("advert"));
        routes.put("/translation/tts/config", (req, form) -> ttsConfig());
        routes.put("/v1/svc/sms", (req, form) -> sendCode(req));
        routes.put("/tool/user/login/v1", (req, form) -> login(req));
        routes.put("/tool/user/autoLogin", (req, form) -> loginModel(user(form)));
        routes.put("/api/user/get", (req, form) -> userDetail(user(form)));
        routes.put("/api/user/logout", (req, form) -> cancelAccount(form));
        routes.put("/api/v1/svc/feedback/add", (req, form) -> feedback(req));
        routes.put("/api/pay/getVipItem", (req, form) -> vipItems());
        routes.put("/api/pay/order", (req, form) -> payOrder(req, form));
        routes.put("/api/free/num/check", (req, form) -> false);
        routes.put("/api/free/num/use", (req, form) -> {
            throw new Failure(0, "免费次数已用完", false);
        });
    }

    public BackendStub start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to set as the app's base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A test's own call: the order is paid and its user becomes VIP. */
    public void markOrderPaid(String orderId) {
        JsonObject order = orders.get(orderId);
        order.addProperty("paid", true);
        for (JsonObject user : users.values()) {
            if (user.get("userId").getAsLong() == order.get("userId").getAsLong()) user.addProperty("vip", true);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/tool/protocol") || path.equals("/pay/page")) {
            page(exchange, path);
            return;
        }
        if (path.startsWith("/static/")) {
            image(exchange, Paths.get("stubs/backend" + path));
            return;
        }
        Handler handler = routes.get(path);
        if (handler == null) {
            reply(exchange, 404, "not found: " + path);
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject req = form.containsKey("req")
                ? JsonParser.parseString(new String(Base64.getDecoder().decode(form.get("req")), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        lastReq = req;
        lastForm = form;
        JsonObject response = new JsonObject();
        try {
            Object result = handler.handle(req, form);
            response.addProperty("status", 1);
            response.add("data", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
        } catch (Failure failure) {
            response.addProperty("status", 0);
            response.addProperty("login", failure.login);
            JsonObject error = new JsonObject();
            error.addProperty("code", failure.code);
            error.addProperty("message", failure.getMessage());
            response.add("error", error);
        }
        reply(exchange, 200, Base64.getEncoder().encodeToString(response.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /** The protocol pages and the bank way's pay page, as plain HTML. */
    private void page(HttpExchange exchange, String path) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        String title = path.equals("/pay/page") ? "银行卡支付 " + query : "协议 " + query;
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        byte[] bytes = ("<html><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A placeholder image from stubs/backend/static, the folder the stand-in runs beside. */
    private static void image(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            reply(exchange, 404, "not found: " + file);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static String text(JsonObject req, String key) {
        return req.has(key) && !req.get(key).isJsonNull() ? req.get(key).getAsString() : "";
    }

    private JsonObject ttsConfig() {
        JsonObject tts = data.getAsJsonObject("tts");
        JsonObject body = new JsonObject();
        body.addProperty("appkey", tts.get("appkey").getAsString());
        body.addProperty("format", tts.get("format").getAsString());
        body.addProperty("token", UUID.randomUUID().toString());
        translation.ttsTokens.add(body.get("token").getAsString());
        JsonObject model = new JsonObject();
        model.addProperty("tokenExpireTime", System.currentTimeMillis() + tts.get("tokenSeconds").getAsLong() * 1000);
        model.addProperty("ttsUrl", baseUrl() + "/tts/synthesize");
        model.addProperty("bodyJson", body.toString());
        return model;
    }

    private Object sendCode(JsonObject req) throws Failure {
        String phone = text(req, "phone");
        if (!phone.matches("1\\d{10}")) throw new Failure(1001, "手机号码不合法", false);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[backend stand-in] sign-in code for " + phone + ": " + code);
        return new JsonObject();
    }

    /** loginType 3 phone + code, 1 WeChat code, 2 QQ openId; each way keys its own users. */
    private JsonObject login(JsonObject req) throws Failure {
        String type = text(req, "loginType");
        String key;
        if (type.equals("3")) {
            String phone = text(req, "phone");
            if (!text(req, "code").equals(codes.get(phone)) || text(req, "code").isEmpty()) {
                throw new Failure(1002, "验证码错误", false);
            }
            codes.remove(phone);
            key = "phone:" + phone;
        } else if (type.equals("1") && !text(req, "code").isEmpty()) {
            key = "wechat:" + text(req, "code");
        } else if (type.equals("2") && !text(req, "openId").isEmpty()) {
            key = "qq:" + text(req, "openId");
        } else {
            throw new Failure(1003, "不支持的登录方式", false);
        }
        JsonObject user = users.computeIfAbsent(key, k -> {
            JsonObject created = new JsonObject();
            created.addProperty("userId", nextUserId++);
            created.addProperty("nick", "用户" + created.get("userId").getAsLong());
            created.addProperty("vip", false);
            return created;
        });
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return loginModel(user, token);
    }

    /** The user the request's token belongs to; an unknown token is an expired login. */
    private JsonObject user(Map<String, String> form) throws Failure {
        JsonObject user = tokens.get(form.getOrDefault("token", ""));
        if (user == null || !users.containsValue(user)) throw new Failure(401, "登录已失效，请重新登录", true);
        return user;
    }

    private JsonObject userDetail(JsonObject user) {
        JsonObject detail = new JsonObject();
        detail.add("userVo", user.deepCopy());
        return detail;
    }

    private JsonObject loginModel(JsonObject user) {
        String token = null;
        for (Map.Entry<String, JsonObject> entry : tokens.entrySet()) {
            if (entry.getValue() == user) token = entry.getKey();
        }
        return loginModel(user, token);
    }

    private JsonObject loginModel(JsonObject user, String token) {
        JsonObject model = userDetail(user);
        JsonObject tokenVo = new JsonObject();
        tokenVo.addProperty("token", token);
        model.add("userTokenVo", tokenVo);
        return model;
    }

    private Object cancelAccount(Map<String, String> form) throws Failure {
        JsonObject user = user(form);
        users.values().remove(user);
        tokens.values().removeIf(u -> u == user);
        return new JsonObject();
    }

    private Object feedback(JsonObject req) throws Failure {
        if (text(req, "content").trim().isEmpty()) throw new Failure(1004, "请输入反馈内容", false);
        System.out.println("[backend stand-in] feedback: " + text(req, "content"));
        return new JsonObject();
    }

    private JsonObject vipItems() {
        JsonObject result = new JsonObject();
        result.add("list", data.getAsJsonArray("vipItems"));
        return result;
    }

    /** An order for a known item; it stays unpaid (billing is not rebuilt). */
    private JsonObject payOrder(JsonObject req, Map<String, String> form) throws Failure {
        JsonObject user = user(form);
        JsonArray items = data.getAsJsonArray("vipItems");
        JsonObject item = null;
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get("itemId").getAsString().equals(text(req, "itemId"))) item = element.getAsJsonObject();
        }
        if (item == null) throw new Failure(1005, "套餐不存在", false);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", UUID.randomUUID().toString());
        order.addProperty("userId", user.get("userId").getAsLong());
        order.addProperty("itemId", item.get("itemId").getAsLong());
        order.addProperty("payType", text(req, "payType"));
        order.addProperty("paid", false);
        order.addProperty("payUrl", baseUrl() + "/pay/page?order=" + order.get("orderId").getAsString());
        orders.put(order.get("orderId").getAsString(), order);
        return order;
    }

    public static void main(String[] args) throws Exception {
        BackendStub stub = new BackendStub(Paths.get(args.length > 0 ? args[0] : "stubs/backend/data.json")).start();
        System.out.println("backend stand-in at " + stub.baseUrl());
    }
}
