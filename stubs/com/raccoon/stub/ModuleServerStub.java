package com.raccoon.stub;

// Stands in for the widget modules' outside servers (weather, miHoYo game roles, RSS feeds), which can't be had:
// a small HTTP server on localhost with fixed answers.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ModuleServerStub {
    private final HttpServer server;

    private ModuleServerStub(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free localhost port; the base URL to put in the app's module_server_url setting. */
    public static ModuleServerStub start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/weather/now", ex -> {
            String city = query(ex).getOrDefault("city", "北京");
            int t = 18 + Math.abs(city.hashCode()) % 15;
            send(ex, 200, "application/json", "{\"city\":\"" + city + "\",\"text\":\"晴\",\"temperature\":\"" + t + "\"}");
        });
        server.createContext("/mihoyo/login", ex -> {
            Map<String, String> q = query(ex);
            boolean ok = !q.getOrDefault("account", "").isEmpty() && "123456".equals(q.get("password"));
            send(ex, 200, "application/json", ok ? "{\"code\":0,\"cookie\":\"ltoken=stub;ltuid=10001\"}"
                    : "{\"code\":-1,\"message\":\"账号或密码错误\"}");
        });
        server.createContext("/mihoyo/roles", ex -> {
            Map<String, String> q = query(ex);
            if (!q.getOrDefault("cookie", "").contains("ltoken")) {
                send(ex, 200, "application/json", "{\"code\":-100,\"message\":\"登录失效\",\"list\":[]}");
                return;
            }
            boolean rpg = "rpg".equals(q.get("game"));
            send(ex, 200, "application/json", "{\"code\":0,\"list\":["
                    + "{\"game_uid\":\"" + (rpg ? "100000001" : "200000001") + "\",\"nickname\":\"旅行者\",\"region_name\":\"天空岛\",\"level\":55},"
                    + "{\"game_uid\":\"" + (rpg ? "100000002" : "200000002") + "\",\"nickname\":\"开拓者\",\"region_name\":\"世界树\",\"level\":40}]}");
        });
        server.createContext("/rss/", ex -> {
            String name = ex.getRequestURI().getPath().substring(5);
            send(ex, 200, "application/rss+xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>" + name
                    + "</title><item><title>" + name + " 头条一</title><link>http://localhost/1</link></item><item><title>"
                    + name + " 头条二</title><link>http://localhost/2</link></item></channel></rss>");
        });
        server.start();
        return new ModuleServerStub(server);
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
