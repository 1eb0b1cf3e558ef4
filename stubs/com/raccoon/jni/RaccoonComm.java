package com.raccoon.jni;

import unnamed.AppPrefs;

// Stand-in for the native RaccoonComm: stored login; VIP only if a test sets it.
public final class RaccoonComm {
    static boolean vip;

    public static boolean isLogin() {
        return AppPrefs.INSTANCE.getSharedPreferences().getString("login_token", null) != null;
    }

    public static boolean isVip() {
        return vip;
    }
}
