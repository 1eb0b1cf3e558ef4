/*
 * Variant of the shared item list whose row, checkbox and setting listeners are built from this
 * feature; handleClick opens the title editor with no cancel listener.
 */
package com.raccoon.widget.interesting.feature;

import android.view.View;
import android.widget.*;
import unnamed.*;

public class KaoGongTip10Feature extends KaoGongTipBaseFeature {
    @Override
    protected void bindItem(TextView text, CheckBox box, Object b) {
        text.setOnClickListener(new WidgetActionClickListener(3, this, b));
        box.setOnClickListener(new WidgetOptionClickListener(5, box, this));
    }

    @Override
    protected View.OnClickListener settingListener() { return new ClickRouter(13, this); }

    public static void handleClick(KaoGongTip10Feature f, View v) { f.editTitle(null); }
}
