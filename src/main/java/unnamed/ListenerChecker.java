/*
 * Checks whether one service of this app is enabled as a notification listener by reading the
 * secure enabled_notification_listeners setting.
 */
package unnamed;

import android.content.*;
import android.provider.Settings;
import java.util.*;

public final class ListenerChecker {
    private final String service;

    public ListenerChecker(String serviceClassName) { service = serviceClassName; }

    public boolean isEnabled(Context context, boolean useCache) {
        String setting = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // A null setting becomes "null" and matches nothing. Entries may be in full or short form,
        // for example p/p.S or p/.S.
        var all = Arrays.asList(String.valueOf(setting).split(":"));
        var name = new ComponentName(context.getPackageName(), service);
        return all.contains(name.flattenToString()) || all.contains(name.flattenToShortString());
    }
}
