package com.raccoon.jni;

import unnamed.AppPrefs;

/**
 * Stand-in for the native library com.raccoon.jni.RaccoonComm, which can't be had: the login is the
 * one the app stored, and VIP is never granted (unpaid). Only test code sets {@link #vip}.
 */
public final class RaccoonComm {

    static boolean vip;

    public static boolean isLogin() {
        return AppPrefs.INSTANCE.getSharedPreferences().getString("login_token", null) != null;
    }

    public static boolean isVip() {
        return vip;
    }
}
