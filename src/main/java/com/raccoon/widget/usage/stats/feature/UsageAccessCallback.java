/*
 * Shows a toast saying whether usage access was granted.
 */
package com.raccoon.widget.usage.stats.feature;

import com.xxxlin.core.utils.ToastUtils;

public final class UsageAccessCallback {
    public void onResult(boolean granted) { ToastUtils.show(granted ? "已授权，请重选应用" : "未授权"); }
}
