package com.raccoon.widget.music;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.music.feature.MusicAppFeature;

import java.util.*;

import unnamed.BaseFeature;
import unnamed.DesignResource;

public class MusicLaunchWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(54, "音乐启动", 2, 1, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Collections.singletonList(new MusicAppFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        String pkg = (String) res.style.get("", String.class, MusicAppFeature.KEY_PACKAGE);
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_module_text);
        views.setTextViewText(R.id.module_title_tv, getWidgetInfo().name);
        views.setTextViewText(R.id.module_content_tv, pkg.isEmpty() ? "请选择音乐应用" : pkg);
        Intent launch = pkg.isEmpty() ? null : res.context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (!res.preview && launch != null) {
            views.setOnClickPendingIntent(R.id.module_root, PendingIntent.getActivity(res.context, res.appWidgetId, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return views;
    }
}
