package com.raccoon.widget.quick.start;

import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.quick.start.feature.*;

import java.util.Arrays;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.AppUtils;
import unnamed.BaseFeature;
import unnamed.DesignResource;
import unnamed.ShortcutInfo;

public class QuickStartWidget extends SDKWidget {
    public static final int[] ITEM_IDS = {R.id.quick_item_0, R.id.quick_item_1, R.id.quick_item_2, R.id.quick_item_3};

    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(55, "快捷启动", 4, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Arrays.asList(new QuickAppLaunchAppFeature(), new QuickSortFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_quick_start);
        String pkg = (String) res.style.get("", String.class, QuickAppLaunchAppFeature.KEY_APP);
        views.setTextViewText(R.id.quick_app_tv, pkg.isEmpty() ? getWidgetInfo().name : pkg);
        Integer color = (Integer) res.style.get(null, Integer.class, QuickAppLaunchAppFeature.KEY_COLOR);
        if (color != null) {
            views.setTextColor(R.id.quick_app_tv, 0xFF000000 | color);
        }
        if (!res.preview && !pkg.isEmpty()) {
            views.setOnClickPendingIntent(R.id.quick_app_tv, AppWidgetCenter.eventPendingIntent(res, R.id.quick_app_tv, "app:" + pkg));
        }
        int[] ids = QuickSortFeature.getIds(res.style);
        for (int i = 0; i < ITEM_IDS.length; i++) {
            ShortcutInfo info = i < ids.length ? ShortcutInfo.find(ids[i]) : null;
            views.setViewVisibility(ITEM_IDS[i], info == null ? View.INVISIBLE : View.VISIBLE);
            if (info != null) {
                views.setTextViewText(ITEM_IDS[i], info.name);
                if (!res.preview) {
                    views.setOnClickPendingIntent(ITEM_IDS[i], AppWidgetCenter.eventPendingIntent(res, ITEM_IDS[i], "shortcut:" + info.id));
                }
            }
        }
        return views;
    }

    @Override
    public void onWidgetEvent(WidgetEvent event) {
        String action = event.action == null ? "" : event.action;
        if (action.startsWith("shortcut:")) {
            AppUtils.launchShortcut(AppContextHolder.getContext(), ShortcutInfo.find(Integer.parseInt(action.substring(9))));
        } else if (action.startsWith("app:")) {
            Intent launch = AppContextHolder.getContext().getPackageManager().getLaunchIntentForPackage(action.substring(4));
            if (launch != null) {
                AppContextHolder.getContext().startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
