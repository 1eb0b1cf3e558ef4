package unnamed;

import android.content.*;
import android.provider.Settings;

import java.util.Arrays;
import java.util.List;

public final class ListenerChecker {
    private final String service;

    public ListenerChecker(String serviceClassName) {
        service = serviceClassName;
    }

    public boolean isEnabled(Context context, boolean useCache) {
        String setting = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        List<String> all = Arrays.asList(String.valueOf(setting).split(":"));
        ComponentName name = new ComponentName(context.getPackageName(), service);
        return all.contains(name.flattenToString()) || all.contains(name.flattenToShortString());
    }
}
