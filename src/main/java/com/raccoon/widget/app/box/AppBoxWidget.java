package com.raccoon.widget.app.box;

import android.content.pm.PackageManager;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.app.box.feature.AppBoxSortFeatureView;

import java.util.*;

import unnamed.BaseFeature;
import unnamed.DesignResource;

public class AppBoxWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(58, "应用盒子", 4, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Collections.singletonList(new AppBoxSortFeatureView());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        PackageManager pm = res.context.getPackageManager();
        List<String> names = new ArrayList<>();
        for (String pkg : AppBoxSortFeatureView.getApps(res.style)) {
            try {
                names.add(pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString());
            } catch (PackageManager.NameNotFoundException e) {
                names.add(pkg);
            }
        }
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_module_text);
        views.setTextViewText(R.id.module_title_tv, getWidgetInfo().name);
        views.setTextViewText(R.id.module_content_tv, names.isEmpty() ? "请在设计页选择应用" : String.join("  ", names));
        return views;
    }
}
