package com.raccoon.widget.mihoyo;

import com.google.gson.JsonObject;
import com.raccoon.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.raccoon.widget.weather.api.ModuleApi;

import java.io.IOException;

import unnamed.AppPrefs;

public final class MihoyoAccount {
    public static final String KEY_COOKIE = "mihoyo_cookie";

    public static String getCookie() {
        return AppPrefs.INSTANCE.getSharedPreferences().getString(KEY_COOKIE, "");
    }

    public static void setCookie(String cookie) {
        AppPrefs.INSTANCE.getSharedPreferences().edit().putString(KEY_COOKIE, cookie).apply();
    }

    public static boolean isLogin() {
        return !getCookie().isEmpty();
    }

    public static String login(String account, String password) throws IOException {
        JsonObject json = ModuleApi.getJson("mihoyo/login?account=" + ModuleApi.enc(account) + "&password=" + ModuleApi.enc(password));
        if (json.get("code").getAsInt() != 0) {
            throw new IOException(json.get("message").getAsString());
        }
        return json.get("cookie").getAsString();
    }

    public static GameRoleList loadRoles(String game) throws IOException {
        JsonObject json = ModuleApi.getJson("mihoyo/roles?game=" + game + "&cookie=" + ModuleApi.enc(getCookie()));
        if (json.get("code").getAsInt() != 0) {
            throw new IOException(json.get("message").getAsString());
        }
        return GameRoleList.from(json);
    }
}
