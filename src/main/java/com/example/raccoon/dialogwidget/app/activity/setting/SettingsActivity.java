/*
 * Main settings list built in code: a multi-provider switch row, then rows that open the dark,
 * background-run, open-source and test screens. The switch row's summary shows the option that
 * matches AppWidgetConfig.isMultiProviderMode(). Tapping it opens a list dialog, and applySetting
 * saves the choice, updates the summary and closes choiceDialog. The static text() also builds
 * padded clickable rows for other screens.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.other.*;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.text.FeatureViews;
import unnamed.*;

public class SettingsActivity extends BaseAppActivity {
    private TextView multiProviderSummary;
    private CommAlertDialog choiceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = FeatureViews.column(this);
        // Index 0 stands for off and index 1 for on, matching both the summary lookup and
        // applySetting.
        String[] options = getResources().getStringArray(R.array.settings_switch_options);
        text(root, getText(R.string.settings_multi_provider), null);
        multiProviderSummary = text(root, options[AppWidgetConfig.isMultiProviderMode() ? 1 : 0], v -> showChoice(options));
        // titles and screens are matched by index, so both arrays must keep the same order and
        // length.
        int[] titles = {R.string.dark_setting_title, R.string.bg_run_title, R.string.open_source_title, R.string.test_title};
        Class<?>[] screens = {DarkSettingActivity.class, BgRunActivity.class, OpenSourceActivity.class, TestActivity.class};
        for (int i = 0; i < 4; i++) {
            // The intent is created inside the loop so that each lambda captures its own target.
            Intent intent = new Intent(this, screens[i]);
            text(root, getText(titles[i]), v -> startActivity(intent));
        }
        setContentView(root);
    }

    /**
     * Adds a row with 32 px horizontal and 28 px vertical padding and returns it, so callers can
     * set its id, color or tag.
     */
    public static TextView text(LinearLayout root, CharSequence text, View.OnClickListener click) {
        TextView tv = FeatureViews.text(root, text);
        tv.setPadding(32, 28, 32, 28);
        tv.setOnClickListener(click);
        return tv;
    }

    private void showChoice(String[] options) {
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, options));
        DialogActionHandler handler = new DialogActionHandler(0, this, options);
        list.setOnItemClickListener((parent, view, position, id) -> handler.onItemClick(options[position], view, position));
        // Kept in a field so applySetting can dismiss this dialog.
        choiceDialog = new CommAlertDialog(this, false).setTitle(R.string.settings_multi_provider).setView(list).show();
    }

    /**
     * Only position 1 saves true; for example, picking option 0 saves false. The tapped text
     * becomes the new summary.
     */
    public static void applySetting(SettingsActivity activity, String[] options, View view, String item, int position) {
        AppPrefs.INSTANCE.getSharedPreferences().edit().putBoolean("multi_provider_mode", position == 1).apply();
        activity.multiProviderSummary.setText(item);
        activity.choiceDialog.dismiss();
    }
}
