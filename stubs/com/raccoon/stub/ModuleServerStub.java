package com.raccoon.stub;

// Stand-in for the modules' servers (weather, miHoYo, RSS) with fixed answers.

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class ModuleServerStub {
    private HttpServer server;

    public static ModuleServerStub start() throws IOException {
        ModuleServerStub stub = new ModuleServerStub();
        HttpServer server = stub.server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath(), n = path.substring(path.lastIndexOf('/') + 1);
            String body = path.startsWith("/rss/") ? "<rss><channel><item><title>" + n + " 头条</title></item></channel></rss>" : switch (path) {
                case "/weather/now" -> "{\"city\":\"" + q.get("city") + "\",\"text\":\"晴\",\"temperature\":\"20\"}";
                case "/mihoyo/login" -> "123456".equals(q.get("password")) ? "{\"code\":0,\"cookie\":\"ltoken=stub;ltuid=10001\"}" : "{\"code\":-1,\"message\":\"密码错误\"}";
                case "/mihoyo/roles" -> !q.getOrDefault("cookie", "").contains("ltoken") ? "{\"code\":-100,\"message\":\"登录失效\"}"
                        : "{\"code\":0,\"list\":[{\"game_uid\":\"100000001\",\"nickname\":\"旅行者\",\"region_name\":\"天空岛\",\"level\":55}]}";
                default -> "";
            };
            send(ex, body.isEmpty() ? 404 : 200, body);
        });
        server.start();
        return stub;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
