package com.example.raccoon.dialogwidget.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.other.*;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

import unnamed.AppPrefs;
import unnamed.DialogActionHandler;

public class SettingsActivity extends BaseAppActivity {
    public static final String KEY_MULTI_PROVIDER = "multi_provider_mode";

    public TextView multiProviderSummary;
    public CommAlertDialog choiceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String[] options = getResources().getStringArray(R.array.settings_switch_options);
        multiProviderSummary = row(root, R.string.settings_multi_provider, v -> showChoice(options));
        multiProviderSummary.setText(options[AppPrefs.INSTANCE.getSharedPreferences().getBoolean(KEY_MULTI_PROVIDER, false) ? 1 : 0]);
        row(root, R.string.dark_setting_title, v -> startActivity(new Intent(this, DarkSettingActivity.class)));
        row(root, R.string.bg_run_title, v -> startActivity(new Intent(this, BgRunActivity.class)));
        row(root, R.string.open_source_title, v -> startActivity(new Intent(this, OpenSourceActivity.class)));
        row(root, R.string.test_title, v -> startActivity(new Intent(this, TestActivity.class)));
        setContentView(root);
    }

    private TextView row(LinearLayout root, int title, View.OnClickListener click) {
        LinearLayout row = new LinearLayout(this);
        row.setPadding(40, 36, 40, 36);
        TextView titleTv = new TextView(this);
        titleTv.setText(title);
        TextView summary = new TextView(this);
        row.addView(titleTv, new LinearLayout.LayoutParams(0, -2, 1));
        row.addView(summary);
        row.setOnClickListener(click);
        root.addView(row);
        return summary;
    }

    private void showChoice(String[] options) {
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, options));
        DialogActionHandler handler = new DialogActionHandler(0, this, options);
        list.setOnItemClickListener((parent, view, position, id) -> handler.onItemClick(options[position], view, position));
        choiceDialog = new CommAlertDialog(this, false).setTitle(R.string.settings_multi_provider).setView(list).setCanceledOnTouchOutside(true);
        choiceDialog.show();
    }

    public static void applySetting(SettingsActivity activity, String[] options, View view, String item, int position) {
        AppPrefs.INSTANCE.getSharedPreferences().edit().putBoolean(KEY_MULTI_PROVIDER, position == 1).apply();
        activity.multiProviderSummary.setText(item);
        if (activity.choiceDialog != null) {
            activity.choiceDialog.dismiss();
        }
    }
}
