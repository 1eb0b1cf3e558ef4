package com.example.raccoon.dialogwidget.app.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.global.dialog.*;
import com.xxxlin.core.utils.ToastUtils;

import unnamed.AppDialog;
import unnamed.QuadrantActionHandler;
import unnamed.WidgetActionDispatcher;

public class TestActivity extends BaseAppActivity {
    static final int[] COLORS = {0xFFF44336, 0xFF4CAF50, 0xFF2196F3, 0xFFFFC107};

    public View colorPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.test_title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        root.addView(button(R.string.test_alert, v -> new CommAlertDialog(this, false)
                .setTitle(R.string.test_alert).setMessage(R.string.test_alert_msg)
                .setFirstBtn(R.string.done, new WidgetActionDispatcher(16)).show()));
        root.addView(button(R.string.test_app_dialog, v -> new AppDialog(this, getString(R.string.test_app_dialog), getString(R.string.test_alert_msg)).show()));
        LinearLayout swatches = new LinearLayout(this);
        QuadrantActionHandler picker = new QuadrantActionHandler(99, this);
        for (int color : COLORS) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> picker.onColorSelected(color));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(96, 96);
            lp.setMargins(8, 8, 8, 8);
            swatches.addView(swatch, lp);
        }
        root.addView(swatches);
        root.addView(button(R.string.test_exit, v -> ActivityHolder.confirmExit(this, getString(R.string.test_exit_msg))));
        colorPreview = new View(this);
        root.addView(colorPreview, new LinearLayout.LayoutParams(-1, 120));
        setContentView(root);
    }

    private TextView button(int text, View.OnClickListener click) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setPadding(0, 28, 0, 28);
        tv.setOnClickListener(click);
        return tv;
    }

    public static void onColorSelected(TestActivity activity, int color) {
        activity.colorPreview.setBackgroundColor(color);
        ToastUtils.show(String.format("#%08X", color));
    }

    public static void onAlertDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
        ToastUtils.show(R.string.test_alert_done);
    }
}
