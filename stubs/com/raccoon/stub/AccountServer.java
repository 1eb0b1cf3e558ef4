package com.raccoon.stub;

// Stand-in for the account server: SMS code (printed), login, deletion, chat reply, check-in sync; the rest refused.

import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountServer {
    private final Map<String, String> codes = new ConcurrentHashMap<>(), tokens = new ConcurrentHashMap<>();
    private HttpServer server;

    public AccountServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        HttpHandler refuse = ex -> reply(ex, 1, "不支持", null);
        server.createContext("/", refuse);
        server.createContext("/api/login/oauth", refuse);
        server.createContext("/api/sms/send", ex -> {
            String phone = form(ex).get("phone");
            codes.put(phone, String.format("%06d", new Random().nextInt(1_000_000)));
            System.out.println("AccountServer code " + phone + ": " + codes.get(phone));
            reply(ex, 0, "验证码已发送", "{\"sendInterval\":60}");
        });
        server.createContext("/api/login", ex -> {
            Map<String, String> q = form(ex);
            String phone = q.getOrDefault("phone", ""), sent = codes.get(phone), token = UUID.randomUUID().toString();
            if (sent == null || !sent.equals(q.get("code"))) {
                reply(ex, 2, "验证码错误", null);
                return;
            }
            codes.remove(phone);
            tokens.put(token, phone);
            reply(ex, 0, "登录成功", "{\"token\":\"" + token + "\",\"phone\":\"" + phone + "\",\"nickname\":\"用户"
                    + phone.substring(Math.max(0, phone.length() - 4)) + "\",\"vipExpire\":0}");
        });
        server.createContext("/api/checkin/sync", ex -> reply(ex, 0, "已同步 " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).lines().count() + " 行", null));
        server.createContext("/api/chat/nick", ex -> reply(ex, 0, "你好，" + form(ex).get("nick"), null));
        server.createContext("/api/account/delete", ex -> {
            String token = ex.getRequestHeaders().getFirst("token");
            boolean ok = token != null && tokens.remove(token) != null;
            reply(ex, ok ? 0 : 401, ok ? "账号已注销" : "未登录", null);
        });
        server.start();
        return this;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public String verifyCode(String phone) { return codes.get(phone); }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        return ModuleServerStub.query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, String msg, String data) throws IOException {
        ModuleServerStub.send(ex, code == 401 ? code : 200, "{\"code\":" + code + ",\"msg\":" + new JsonPrimitive(msg) + (data == null ? "" : ",\"data\":" + data) + "}");
    }
}
