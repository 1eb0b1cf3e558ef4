package com.raccoon.widget.clock.feature;

import android.view.*;
import android.widget.LinearLayout;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.BaseFeature;
import unnamed.FontColorInfo;
import unnamed.MultiTypeCallback;
import unnamed.ResponseMapperClickListener;
import unnamed.WidgetConfigClickListener;

public class ClockTextFormatFeature extends BaseFeature {
    public static final String DEFAULT_FORMAT = "HH:mm";

    public static String getFormat(FontColorInfo style) {
        return (String) style.get(DEFAULT_FORMAT, String.class, "clock_format");
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = FeatureViews.row(getContext(), "时间格式");
        FeatureViews.button(row, "设置", new WidgetConfigClickListener(2, this, getStyle()));
        return row;
    }

    public static void onFormatClick(ClockTextFormatFeature feature, FontColorInfo style, View view) {
        FeatureViews.editDialog(feature.getContext(), "时间格式，如 HH:mm:ss", getFormat(style), false,
                new ResponseMapperClickListener(6), new MultiTypeCallback(4, feature));
    }

    public static void onFormatDialogClick(ClockTextFormatFeature feature, CommAlertDialog dialog, View view) {
        String format = FeatureViews.input(dialog);
        try {
            new SimpleDateFormat(format, Locale.getDefault());
        } catch (RuntimeException e) {
            ToastUtils.show("格式不正确");
            return;
        }
        dialog.dismiss();
        feature.notifyStyle("clock_format", format);
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
