package com.raccoon.comm.widget.global.feature;

import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;

import unnamed.ClickRouter;
import unnamed.FontColorInfo;

public class CommTemplateInt0Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public final String key = "int_0";
    public final CharSequence title;
    public final String hint;
    public final int defaultValue;
    public final boolean rangeLimited;
    public final int min;
    public final int max;

    public CommTemplateInt0Feature(CharSequence title, String hint, int defaultValue, boolean rangeLimited, int min, int max) {
        this.title = title;
        this.hint = hint;
        this.defaultValue = defaultValue;
        this.rangeLimited = rangeLimited;
        this.min = min;
        this.max = max;
    }

    public static int getValue(FontColorInfo style, String key) {
        Object value = style.get(key);
        try {
            return value == null ? 0 : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void showRangeHint(int min, int max) {
        Toast.makeText(getContext(), getContext().getString(R.string.feature1_range_hint, min, max), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(new ClickRouter(8, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        if (!style.containsKey(key)) {
            style.put(key, defaultValue);
        }
        vb.valueTv.setText(String.valueOf(getValue(style, key)));
    }
}
