/*
 * Shows an integer template setting under the fixed key "int_0", with a title, hint, default and
 * optional range bounds. Tapping the value hands off to a listener, and showRangeHint reports the
 * allowed range in a toast.
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;
import com.xxxlin.core.utils.ToastUtils;
import unnamed.*;

public class CommTemplateInt0Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    /**
     * Final and the same for every instance, so two of these features would share one stored
     * value.
     */
    public final String key = "int_0";
    public final CharSequence title;
    public final String hint;
    public final int defaultValue, min, max;
    public final boolean rangeLimited;

    public CommTemplateInt0Feature(CharSequence title, String hint, int defaultValue, boolean rangeLimited, int min, int max) {
        this.title = title;
        this.hint = hint;
        this.defaultValue = defaultValue;
        this.rangeLimited = rangeLimited;
        this.min = min;
        this.max = max;
    }

    /**
     * Falls back to 0, not to defaultValue; onStyleChange stores the default first so this
     * fallback is not normally reached for "int_0".
     */
    public static int getValue(FontColorInfo style, String key) { return (Integer) style.get(0, Integer.class, key); }

    /**
     * Formats the range string with the given bounds, for example min 1 and max 10.
     */
    public void showRangeHint(int min, int max) { ToastUtils.show(getContext().getString(R.string.feature1_range_hint, min, max)); }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(new ClickRouter(8, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        // Writes the default into the style itself when nothing is stored. For example, with
        // defaultValue 5 and an empty style, "int_0" becomes 5 and "5" is shown.
        style.putIfAbsent(key, defaultValue);
        vb.valueTv.setText("" + getValue(style, key));
    }
}
