package com.raccoon.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's account server (sign-in): verify code by SMS (the code is printed and kept for
 * verifyCode(phone), as no SMS goes out), login by phone and code, account deletion; WeChat sign-in, VIP
 * code redeem and purchase always refuse. HTTP on a free localhost port: start(), port(), stop().
 */
public final class AccountServer {
    public static final int SEND_INTERVAL = 60;
    public static final long CODE_TTL_MS = 5 * 60_000L;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Long> codeTimes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private HttpServer server;

    public AccountServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL for the app's "api_base_url" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last verify code sent to phone, or null. */
    public String verifyCode(String phone) {
        return codes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = parse(body, exchange.getRequestHeaders().getFirst("Content-Type"));
        String token = exchange.getRequestHeaders().getFirst("token");
        int status = 200;
        Map<String, Object> reply;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/sms/send":
                reply = sendCode(params.get("phone"));
                break;
            case "/api/login":
                reply = login(params.get("phone"), params.get("code"));
                break;
            case "/api/login/oauth":
                reply = reply(1, "暂不支持该登录方式", null);
                break;
            case "/api/account/delete":
                if (token == null || tokens.remove(token) == null) {
                    status = 401;
                    reply = reply(401, "未登录", null);
                } else {
                    reply = reply(0, "账号已注销", null);
                }
                break;
            case "/api/vip/redeem":
                reply = reply(1, "兑换码无效或已被使用", null);
                break;
            case "/api/vip/purchase":
                reply = reply(1, "未支付", null);
                break;
            default:
                status = 404;
                reply = reply(404, "not found", null);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> sendCode(String phone) {
        if (phone == null || phone.isEmpty()) {
            return reply(1, "手机号不能为空", null);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        codeTimes.put(phone, System.currentTimeMillis());
        System.out.println("[AccountServer] verify code for " + phone + ": " + code);
        Map<String, Object> data = new HashMap<>();
        data.put("sendInterval", SEND_INTERVAL);
        return reply(0, "验证码已发送", data);
    }

    private Map<String, Object> login(String phone, String code) {
        String sent = phone == null ? null : codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return reply(2, "验证码错误", null);
        }
        if (System.currentTimeMillis() - codeTimes.get(phone) > CODE_TTL_MS) {
            return reply(3, "验证码已过期", null);
        }
        codes.remove(phone);
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        Map<String, Object> data = new HashMap<>();
        data.put("token", token);
        data.put("phone", phone);
        data.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        data.put("vipExpire", 0L);
        return reply(0, "登录成功", data);
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> parse(String body, String contentType) {
        Map<String, String> params = new HashMap<>();
        if (contentType != null && contentType.startsWith("application/json")) {
            Map<String, Object> json = gson.fromJson(body, Map.class);
            if (json != null) {
                json.forEach((k, v) -> params.put(k, String.valueOf(v)));
            }
            return params;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
