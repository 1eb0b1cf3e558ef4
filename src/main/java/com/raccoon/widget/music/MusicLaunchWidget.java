/*
 * Shows the chosen package name. Outside preview, it also makes the widget root open that app when
 * a launch intent exists.
 */
package com.raccoon.widget.music;

import android.app.PendingIntent;
import android.widget.RemoteViews;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.widget.music.feature.MusicAppFeature;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.DesignResource;

public class MusicLaunchWidget extends ModuleApi.Widget {
    public MusicLaunchWidget() { super(54, "音乐启动", 2, 1, 21, MusicAppFeature::new); }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        var pkg = (String) res.style.get("", String.class, MusicAppFeature.KEY_PACKAGE);
        var views = text(res, pkg.isEmpty() ? "请选择应用" : pkg);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which leaves the widget without a click action.
        var launch = pkg.isEmpty() ? null : res.context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (!res.preview && launch != null) {
            // Using the widget id as the request code keeps one PendingIntent per widget instance,
            // so FLAG_UPDATE_CURRENT does not overwrite another widget's target.
            views.setOnClickPendingIntent(R.id.module_root, PendingIntent.getActivity(res.context, res.appWidgetId, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return views;
    }
}
