package com.raccoon.widget.text;

import android.view.*;
import android.widget.*;

import com.raccoon.comm.widget.sdk.*;
import com.raccoon.widget.text.dialog.QuickEditContextFragment;

import java.util.*;

import unnamed.BaseFeature;
import unnamed.DesignResource;

public class TextWidget extends SDKWidget {
    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(23, "文字", 4, 1, false, 21);
    }

    @Override
    public List<BaseFeature> onCreateFeatures() {
        List<BaseFeature> features = new ArrayList<>();
        features.add(new BaseFeature() {
            @Override
            protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
                LinearLayout row = FeatureViews.row(getContext(), "文字内容");
                FeatureViews.button(row, "编辑", v -> new QuickEditContextFragment(this).show(getContext()));
                return row;
            }
        });
        return features;
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        return FeatureViews.textWidget(res, (String) res.style.get("点击编辑文字", String.class, "text_content"), null);
    }
}
