package unnamed;

import android.content.*;
import android.provider.Settings;

public final class ListenerChecker {
    public final String serviceClassName;

    public ListenerChecker(String serviceClassName) {
        this.serviceClassName = serviceClassName;
    }

    public boolean isEnabled(Context context, boolean useCache) {
        String setting = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (setting == null) {
            return false;
        }
        ListenerEntry entry = useCache ? ListenerRegistry.ENTRIES.get(setting) : null;
        if (entry == null) {
            entry = new ListenerEntry(setting);
            ListenerRegistry.ENTRIES.put(setting, entry);
        }
        ComponentName name = new ComponentName(context.getPackageName(), serviceClassName);
        return entry.components.contains(name.flattenToString()) || entry.components.contains(name.flattenToShortString());
    }
}
