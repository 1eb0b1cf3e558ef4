/*
 * Keeps the account cookie in shared preferences and wraps two module API requests: login
 * exchanges credentials for a cookie, and loadRoles sends the stored cookie to fetch a role list.
 * Both go through call, which turns a non-zero response code into an IOException carrying the
 * server message. A non-empty stored cookie counts as logged in, so storing an empty string logs
 * out.
 */
package com.raccoon.widget.mihoyo;

import com.google.gson.JsonObject;
import com.raccoon.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.raccoon.widget.weather.api.ModuleApi;
import java.io.IOException;
import unnamed.AppPrefs;

public final class MihoyoAccount {
    public static String getCookie() { return AppPrefs.INSTANCE.getSharedPreferences().getString("mihoyo_cookie", ""); }

    public static void setCookie(String cookie) { AppPrefs.INSTANCE.getSharedPreferences().edit().putString("mihoyo_cookie", cookie).apply(); }

    public static boolean isLogin() { return !getCookie().isEmpty(); }

    /**
     * Returns the cookie without storing it; callers persist it with setCookie.
     */
    public static String login(String account, String password) throws IOException {
        return call("login?account=" + ModuleApi.enc(account) + "&password=" + ModuleApi.enc(password)).get("cookie").getAsString();
    }

    public static GameRoleList loadRoles(String game) throws IOException {
        return GameRoleList.from(call("roles?game=" + game + "&cookie=" + ModuleApi.enc(getCookie())));
    }

    /**
     * Every path is prefixed with mihoyo/. Any response whose code is not 0 is thrown as an
     * IOException, so callers only receive successful JSON.
     */
    private static JsonObject call(String path) throws IOException {
        var json = ModuleApi.getJson("mihoyo/" + path);
        if (json.get("code").getAsInt() != 0) {
            throw new IOException(json.get("message").getAsString());
        }
        return json;
    }
}
