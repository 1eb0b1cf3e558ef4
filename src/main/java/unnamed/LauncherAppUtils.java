package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public final class LauncherAppUtils {
    /**
     * Returns launcher entries whose app has an icon, with non-system apps first and system apps
     * after. Each group keeps the query order.
     */
    public static ArrayList getLauncherApps(Context context) {
        List<ResolveInfo> resolveInfos = queryLauncherActivities(context);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (ResolveInfo resolveInfo : resolveInfos) {
            ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
            // Entries whose app declares no icon resource are left out of every list.
            if (applicationInfo.icon != 0) {
                // Bit 1 is ApplicationInfo.FLAG_SYSTEM.
                if ((applicationInfo.flags & 1) != 0) {
                    arrayList2.add(resolveInfo);
                } else {
                    arrayList.add(resolveInfo);
                }
            }
        }
        // System apps are appended as one block after the others, not merged by any sort key.
        arrayList.addAll(arrayList2);
        return arrayList;
    }

    /**
     * Matches every activity that declares MAIN with the LAUNCHER category. Flags 0 adds no match
     * options.
     */
    public static List<ResolveInfo> queryLauncherActivities(Context context) {
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /**
     * Returns an empty string when the package is not installed, so callers cannot tell that case
     * from an empty label. 128 is GET_META_DATA.
     */
    public static String getAppLabel(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(str, 128)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same filter as getLauncherApps, keeping only entries without the system flag.
     */
    public static ArrayList getNonSystemLauncherApps(Context context) {
        List<ResolveInfo> resolveInfos = queryLauncherActivities(context);
        ArrayList arrayList = new ArrayList();
        for (ResolveInfo resolveInfo : resolveInfos) {
            ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
            if (applicationInfo.icon != 0 && (applicationInfo.flags & 1) == 0) {
                arrayList.add(resolveInfo);
            }
        }
        return arrayList;
    }

    /**
     * Same filter, keeping only entries with the system flag.
     */
    public static ArrayList getSystemLauncherApps(Context context) {
        List<ResolveInfo> resolveInfos = queryLauncherActivities(context);
        ArrayList arrayList = new ArrayList();
        for (ResolveInfo resolveInfo : resolveInfos) {
            ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
            if (applicationInfo.icon != 0 && (applicationInfo.flags & 1) != 0) {
                arrayList.add(resolveInfo);
            }
        }
        return arrayList;
    }
}
