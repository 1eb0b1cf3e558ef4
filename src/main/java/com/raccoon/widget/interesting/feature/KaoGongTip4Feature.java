/*
 * Variant of the shared item list with its own row and checkbox listeners. onSettingClick opens
 * the title editor with a CheckInDialogClickListener as its cancel action, and onDialogClick
 * closes the dialog passed to it.
 */
package com.raccoon.widget.interesting.feature;

import android.view.View;
import android.widget.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import unnamed.*;

public class KaoGongTip4Feature extends KaoGongTipBaseFeature {
    @Override
    protected void bindItem(TextView text, CheckBox box, Object b) {
        text.setOnClickListener(new WidgetFavoriteClickListener(3, this, b));
        box.setOnClickListener(new WidgetActionClickListener(5, box, this));
    }

    @Override
    protected View.OnClickListener settingListener() { return new WidgetTodoClickListener(8, this, getStyle()); }

    public static void onSettingClick(KaoGongTip4Feature f, FontColorInfo style, View v) { f.editTitle(new CheckInDialogClickListener(13)); }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
