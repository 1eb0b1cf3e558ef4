package com.raccoon.stub;

// Stand-in for the modules' servers (weather, miHoYo, RSS).

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class ModuleServerStub {
    private HttpServer server;

    public static ModuleServerStub start() throws IOException {
        var stub = new ModuleServerStub();
        var server = stub.server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            var q = query(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath(), n = path.substring(path.lastIndexOf('/') + 1);
            String c = q.getOrDefault("cookie", ""), u = c.substring(c.indexOf('=') + 1), body = path.startsWith("/rss/") ? "<rss><channel><item><title>" + n + " 头条</title></item></channel></rss>" : switch (path) {
                case "/weather/now" -> "{\"city\":\"" + q.get("city") + "\",\"text\":\"" + "晴阴雨".charAt(q.get("city").length() % 3) + "\",\"temperature\":" + q.get("city").hashCode() % 30 + "}";
                case "/mihoyo/login" -> q.get("password").length() < 6 ? "{\"code\":-1,\"message\":\"密码错误\"}" : "{\"code\":0,\"cookie\":\"ltoken=" + q.get("account") + "\"}";
                case "/mihoyo/roles" -> u.isEmpty() ? "{\"code\":-100,\"message\":\"登录失效\"}"
                        : "{\"code\":0,\"list\":[{\"game_uid\":\"" + q.get("game") + "\",\"nickname\":\"" + u + "\",\"level\":" + u.length() + ",\"region_name\":\"" + (u.length() % 2 == 0 ? "天空岛" : "世界树") + "\"}]}";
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
        var map = new HashMap<String, String>();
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
