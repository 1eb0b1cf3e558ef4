package com.raccoon.widget.text;

import android.view.*;
import android.widget.RemoteViews;

import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.text.dialog.QuickEditContextFragment;

import java.util.*;

import unnamed.*;

public class TextWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(23, "文字", 4, 1, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        return Collections.singletonList(new BaseFeature() {
            @Override
            protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
                return FeatureViews.row(getContext(), "文字内容", "编辑", v -> new QuickEditContextFragment(this).show(getContext()));
            }
        });
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        return FeatureViews.textWidget(res, (String) res.style.get("点击编辑文字", String.class, "text_content"), null);
    }
}
