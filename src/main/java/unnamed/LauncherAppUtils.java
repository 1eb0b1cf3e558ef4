/*
 * Lists the activities that appear in the launcher by querying for MAIN/LAUNCHER intents and
 * filtering out entries whose app has no icon. One method keeps all of them with user apps first,
 * and two others keep only non-system or only system apps. Another looks up an installed package's
 * display label.
 */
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
     * User apps come first, then system apps, each group keeping the order the package manager
     * returned, so a system app never appears before a user app.
     */
    public static ArrayList getLauncherApps(Context context) {
        ArrayList apps = new ArrayList();
        ArrayList systemApps = new ArrayList();
        for (ResolveInfo resolveInfo : queryLauncherActivities(context)) {
            ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
            // An icon resource id of 0 means the app declares no icon, and such entries are left
            // out of every list here.
            if (applicationInfo.icon != 0) {
                // An app counts as a system app when FLAG_SYSTEM is set in its flags.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    systemApps.add(resolveInfo);
                } else {
                    apps.add(resolveInfo);
                }
            }
        }
        apps.addAll(systemApps);
        return apps;
    }

    /**
     * Matches every activity declaring the MAIN action with the LAUNCHER category; flags 0 adds no
     * extra filtering.
     */
    public static List<ResolveInfo> queryLauncherActivities(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /**
     * Returns an empty string when the package is not installed, so callers cannot tell that case
     * from an empty label.
     */
    public static String getAppLabel(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // GET_META_DATA makes the package manager load the app's meta-data along with its
            // info.
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(str, PackageManager.GET_META_DATA)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the same entries as the first part of getLauncherApps: iconed apps without
     * FLAG_SYSTEM.
     */
    public static ArrayList getNonSystemLauncherApps(Context context) {
        List<ResolveInfo> resolveInfos = queryLauncherActivities(context);
        ArrayList arrayList = new ArrayList();
        for (ResolveInfo resolveInfo : resolveInfos) {
            ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
            if (applicationInfo.icon != 0 && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                arrayList.add(resolveInfo);
            }
        }
        return arrayList;
    }

    /**
     * Returns the same entries as the tail of getLauncherApps: iconed apps with FLAG_SYSTEM.
     */
    public static ArrayList getSystemLauncherApps(Context context) {
        List<ResolveInfo> resolveInfos = queryLauncherActivities(context);
        ArrayList arrayList = new ArrayList();
        for (ResolveInfo resolveInfo : resolveInfos) {
            ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
            if (applicationInfo.icon != 0 && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                arrayList.add(resolveInfo);
            }
        }
        return arrayList;
    }
}
