package com.raccoon.widget.usage.stats.feature;

import com.xxxlin.core.utils.ToastUtils;

public final class UsageStatsTypeFeature$1 {
    public void onResult(boolean granted) {
        ToastUtils.show(granted ? "已获得使用情况访问权限，请再次选择应用" : "未授予使用情况访问权限，无法统计应用使用时长");
    }
}
