/*
 * Variant of the shared item list with its own row, checkbox and setting listeners; onSettingClick
 * opens the title editor without a cancel listener.
 */
package com.raccoon.widget.interesting.feature;

import android.view.View;
import android.widget.*;
import unnamed.*;

public class KaoGongTip2Feature extends KaoGongTipBaseFeature {
    @Override
    protected void bindItem(TextView text, CheckBox box, Object b) {
        text.setOnClickListener(new WidgetActionClickListener(4, this, b));
        box.setOnClickListener(new WidgetOptionClickListener(6, box, this));
    }

    @Override
    protected View.OnClickListener settingListener() { return new WidgetSettingClickListener(8, this, getStyle()); }

    public static void onSettingClick(KaoGongTip2Feature f, FontColorInfo style, View v) { f.editTitle(null); }
}
