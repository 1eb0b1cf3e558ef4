/*
 * Shows an app label and up to four shortcut slots. Outside preview, each filled item gets a click
 * that fires a widget event whose action string names its target. onWidgetEvent parses that string
 * and launches either the shortcut or the app. The package, label color and shortcut ids come from
 * style keys named in QuickAppLaunchAppFeature and QuickSortFeature.
 */
package com.raccoon.widget.quick.start;

import android.content.*;
import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.quick.start.feature.*;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class QuickStartWidget extends ModuleApi.Widget {
    public QuickStartWidget() { super(55, "快捷启动", 4, 2, 21, QuickAppLaunchAppFeature::new, QuickSortFeature::new); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        var views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_quick_start);
        var pkg = (String) res.style.get("", String.class, QuickAppLaunchAppFeature.KEY_APP);
        views.setTextViewText(R.id.quick_app_tv, pkg.isEmpty() ? getWidgetInfo().name : pkg);
        // With no stored color, the null default fails the pattern match and the layout color
        // stays. Otherwise the alpha byte is forced to opaque, so 0x00FF0000 becomes 0xFFFF0000.
        if (res.style.get(null, Integer.class, QuickAppLaunchAppFeature.KEY_COLOR) instanceof Integer color) {
            views.setTextColor(R.id.quick_app_tv, 0xFF000000 | color);
        }
        if (!res.preview && !pkg.isEmpty()) {
            views.setOnClickPendingIntent(R.id.quick_app_tv, AppWidgetCenter.eventPendingIntent(res, R.id.quick_app_tv, "app:" + pkg));
        }
        // Only the first four ids are used. An id with no ShortcutInfo leaves its slot as the
        // layout defines it.
        int[] ids = QuickSortFeature.getIds(res.style), items = {R.id.quick_item_0, R.id.quick_item_1, R.id.quick_item_2, R.id.quick_item_3};
        for (int i = 0; i < items.length; i++) {
            var info = i < ids.length ? ShortcutInfo.find(ids[i]) : null;
            if (info != null) {
                views.setTextViewText(items[i], info.name);
                if (!res.preview) {
                    views.setOnClickPendingIntent(items[i], AppWidgetCenter.eventPendingIntent(res, items[i], "shortcut:" + info.id));
                }
            }
        }
        return views;
    }

    public void onWidgetEvent(WidgetEvent event) {
        // Adding to an empty string turns a null action into the text null, which matches neither
        // prefix, so nothing happens.
        String action = "" + event.action;
        var c = AppContextHolder.getContext();
        // The offsets 4 and 9 are the lengths of app: and shortcut:, so shortcut:12 yields id 12
        // and app:x yields package x.
        var launch = action.startsWith("app:") ? c.getPackageManager().getLaunchIntentForPackage(action.substring(4)) : null;
        if (action.startsWith("shortcut:")) {
            AppUtils.launchShortcut(c, ShortcutInfo.find(Integer.parseInt(action.substring(9))));
        } else if (launch != null) {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
            // non-activity context.
            c.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
