/*
 * Test screen with rows that open a sample CommAlertDialog and an AppDialog, a strip of color
 * swatches, and an exit confirmation through ActivityHolder.confirmExit. onColorSelected toasts a
 * color as hex, and onAlertDialogClick closes the sample dialog and toasts.
 */
package com.example.raccoon.dialogwidget.app.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.setting.*;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.global.dialog.*;
import com.xxxlin.core.utils.ToastUtils;
import unnamed.*;

public class TestActivity extends BaseAppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        SettingsActivity.text(root, getText(R.string.test_alert), v -> new CommAlertDialog(this, false).setTitle(R.string.test_alert)
                .setMessage(R.string.test_alert_msg).setFirstBtn(R.string.done, new WidgetActionDispatcher(16)).show());
        SettingsActivity.text(root, getText(R.string.test_app_dialog), v -> new AppDialog(this, getString(R.string.test_app_dialog), getString(R.string.test_alert_msg)).show());
        QuadrantActionHandler picker = new QuadrantActionHandler(99, this);
        // Reuses DarkSettingActivity.swatches, so each tag is the color int that the lambda passes
        // on.
        root.addView(DarkSettingActivity.swatches(this, new int[]{0xFFF44336, 0xFF4CAF50, 0xFF2196F3, 0xFFFFC107}, v -> picker.onColorSelected((Integer) v.getTag())));
        SettingsActivity.text(root, getText(R.string.test_exit), v -> ActivityHolder.confirmExit(this, getString(R.string.test_exit_msg)));
        setContentView(root);
    }

    /**
     * "%08X" prints all eight ARGB digits in uppercase, and a negative int prints as its unsigned
     * bits, so 0xFF2196F3 shows as #FF2196F3.
     */
    public static void onColorSelected(TestActivity activity, int color) {
        ToastUtils.show(String.format("#%08X", color));
    }

    public static void onAlertDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
        ToastUtils.show(R.string.test_alert_done);
    }
}
