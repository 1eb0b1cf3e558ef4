package com.raccoon.widget.love.feature;

import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;

import unnamed.BaseFeature;
import unnamed.ClickRouter;
import unnamed.DiscoverDialogClickListener;

public class PickUserFeature extends BaseFeature {
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "配对的两人");
        FeatureViews.button(row, "设置", new ClickRouter(17, this));
        return row;
    }

    public static void handleClick(PickUserFeature feature, View view) {
        FeatureViews.editDialog(feature.getContext(), "两个名字，用逗号分开", (String) feature.getStyle().get("", String.class, "love_users"),
                false, new DiscoverDialogClickListener(18), (d, v) -> {
                    String text = FeatureViews.input(d);
                    if (text != null && text.replace('，', ',').split(",").length == 2) {
                        d.dismiss();
                        feature.notifyStyle("love_users", text.replace('，', ','));
                    }
                });
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
