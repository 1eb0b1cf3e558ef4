package com.raccoon.widget.express;

import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.express.feature.*;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseFeature;
import unnamed.DesignResource;

public class ExpressWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(53, "我的快递", 4, 2, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Arrays.asList(new ExpressNumFeature(), new ExpressSortFeature());
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        List<String> nums = ExpressNumFeature.getNums(res.style);
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_module_text);
        views.setTextViewText(R.id.module_title_tv, getWidgetInfo().name + " (" + nums.size() + ")");
        views.setTextViewText(R.id.module_content_tv, nums.isEmpty() ? "暂无快递" : String.join("\n", nums));
        return views;
    }
}
