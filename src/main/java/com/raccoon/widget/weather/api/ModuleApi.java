package com.raccoon.widget.weather.api;

import com.google.gson.*;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.AppPrefs;

public final class ModuleApi {
    public static final String KEY_URL = "module_server_url";
    public static final String DEFAULT_URL = "http://localhost:8093/";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build();

    public static String baseUrl() {
        String url = AppPrefs.INSTANCE.getSharedPreferences().getString(KEY_URL, DEFAULT_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getText(String path) throws IOException {
        String url = path.startsWith("http") ? path : baseUrl() + path;
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }

    public static JsonObject getJson(String path) throws IOException {
        return JsonParser.parseString(getText(path)).getAsJsonObject();
    }

    public static String enc(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
