/*
 * Shows short toasts with the application context, so they work from any component once
 * BaseApplication.onCreate has run; a resource id is turned into its string first.
 */
package com.xxxlin.core.utils;

import android.widget.Toast;
import unnamed.AppContextHolder;

public final class ToastUtils {
    public static void show(int resId) { show(AppContextHolder.getContext().getString(resId)); }

    public static void show(CharSequence text) { Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show(); }

    public static void showText(CharSequence text) { show(text); }
}
