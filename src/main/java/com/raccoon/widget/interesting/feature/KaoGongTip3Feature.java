/*
 * Variant of the shared item list whose checkbox calls the base onCheckBoxClick directly.
 * onSettingClick opens the title editor with a MiscDialogClickListener for cancel, and
 * onDialogClick just closes the dialog it is given.
 */
package com.raccoon.widget.interesting.feature;

import android.view.View;
import android.widget.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import unnamed.*;

public class KaoGongTip3Feature extends KaoGongTipBaseFeature {
    @Override
    protected void bindItem(TextView text, CheckBox box, Object b) {
        text.setOnClickListener(new WidgetOptionClickListener(7, this, b));
        box.setOnClickListener(v -> onCheckBoxClick(box, this, v));
    }

    @Override
    protected View.OnClickListener settingListener() { return new WidgetTodoClickListener(7, this, getStyle()); }

    public static void onSettingClick(KaoGongTip3Feature f, FontColorInfo style, View v) { f.editTitle(new MiscDialogClickListener(11)); }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
