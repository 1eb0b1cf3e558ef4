package com.raccoon.widget.mihoyo;

import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.mihoyo.feature.*;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseFeature;
import unnamed.DesignResource;

public class MihoyoRoleWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(51, "米游社角色", 4, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Arrays.asList(new MihoyoLoginFeature(), new MihoyoGameRolesFeature(), new RpgGameRolesFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        StringBuilder text = new StringBuilder();
        for (String game : new String[]{"genshin", "rpg"}) {
            String name = (String) res.style.get("", String.class, game + "_role_name");
            if (!name.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(name).append(" Lv.")
                        .append(res.style.get(0, Integer.class, game + "_role_level")).append(" ")
                        .append(res.style.get("", String.class, game + "_role_uid"));
            }
        }
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_module_text);
        views.setTextViewText(R.id.module_title_tv, getWidgetInfo().name);
        views.setTextViewText(R.id.module_content_tv, text.length() == 0 ? "请在设计页选择角色" : text);
        return views;
    }
}
