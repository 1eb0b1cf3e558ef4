/*
 * Checks the usage-stats app op, reads an app's foreground time since local midnight, and formats
 * durations as Chinese hours and minutes.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.usage.*;
import android.content.Context;
import android.os.Process;
import java.util.TimeZone;

public final class UsageStatsUtils {
    public static boolean hasPermission(Context context) {
        return ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static long getTodayUsage(Context context, String pkg) {
        if (pkg == null) {
            return 0;
        }
        long now = System.currentTimeMillis();
        // The zone offset converts now to local time before the day remainder is taken: at 10:00
        // in UTC+8, 10 hours are subtracted.
        var s = ((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE))
                .queryAndAggregateUsageStats(now - (now + TimeZone.getDefault().getOffset(now)) % 86400000L, now).get(pkg);
        // A null package or no stats for it gives 0.
        return s == null ? 0 : s.getTotalTimeInForeground();
    }

    public static String formatDuration(long millis) {
        // Whole minutes only: 5,400,000 ms is 90 minutes, shown as 1小时30分钟.
        long minutes = millis / 60000;
        return minutes >= 60 ? (minutes / 60) + "小时" + (minutes % 60) + "分钟" : minutes + "分钟";
    }
}
