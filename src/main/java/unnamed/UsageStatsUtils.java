package unnamed;

import android.app.AppOpsManager;
import android.app.usage.*;
import android.content.Context;
import android.os.Process;

import java.util.*;

public final class UsageStatsUtils {
    public static boolean hasPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static long getTodayUsage(Context context, String pkg) {
        if (pkg == null || pkg.isEmpty() || !hasPermission(context)) {
            return 0;
        }
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        Map<String, UsageStats> stats = manager.queryAndAggregateUsageStats(start.getTimeInMillis(), System.currentTimeMillis());
        UsageStats s = stats == null ? null : stats.get(pkg);
        return s == null ? 0 : s.getTotalTimeInForeground();
    }

    public static String formatDuration(long millis) {
        long minutes = millis / 60000;
        return minutes >= 60 ? (minutes / 60) + "小时" + (minutes % 60) + "分钟" : minutes + "分钟";
    }
}
