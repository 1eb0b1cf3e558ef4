package com.example.raccoon.dialogwidget.app.activity.setting;

import android.content.*;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.utils.ToastUtils;

import unnamed.ActionClickListener;
import unnamed.ClickActionListener;
import unnamed.ClickRouter;
import unnamed.DeferredTask;
import unnamed.DispatchCallback;
import unnamed.DispatchClickListener;
import unnamed.MultiTypeCallback;
import unnamed.QuadrantActionHandler;
import unnamed.StatusBarHelper;
import unnamed.ViewClickDispatcher;

public class DarkSettingActivity extends BaseAppActivity {
    public static final String KEY_DARK_MODE = "dark_mode";
    public static final String KEY_THEME_COLOR = "theme_color";
    public static final String KEY_DARK_THEME_COLOR = "dark_theme_color";
    static final int[] MODES = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES};
    static final int[] COLORS = {0xFF3F51B5, 0xFF009688, 0xFFE91E63, 0xFFFF9800, 0xFF673AB7, 0xFF4CAF50};
    static final int[] DARK_COLORS = {0xFF7986CB, 0xFF4DB6AC, 0xFFF48FB1, 0xFFFFB74D};
    static final int[] MORE_COLORS = {0xFF2196F3, 0xFFF44336, 0xFF795548, 0xFF607D8B};

    public CommAlertDialog colorDialog;

    static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getNightMode(Context context) {
        return prefs(context).getInt(KEY_DARK_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public static int getThemeColor(Context context) {
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        return night ? prefs(context).getInt(KEY_DARK_THEME_COLOR, DARK_COLORS[0]) : prefs(context).getInt(KEY_THEME_COLOR, COLORS[0]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.dark_setting_title);
        int themeColor = getThemeColor(this);
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        StatusBarHelper.of(getWindow()).setLightStatusBar(!night);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        LinearLayout bar = new LinearLayout(this);
        TextView back = text(R.string.search_back, themeColor);
        back.setId(R.id.dark_back_btn);
        back.setOnClickListener(new ClickActionListener(11, this));
        TextView reset = text(R.string.dark_reset, themeColor);
        reset.setId(R.id.dark_reset_btn);
        reset.setOnClickListener(new ViewClickDispatcher(11, this));
        bar.addView(back, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(reset);
        root.addView(bar);
        String[] modeNames = getResources().getStringArray(R.array.dark_mode_names);
        int mode = getNightMode(this);
        for (int i = 0; i < MODES.length; i++) {
            TextView row = text(0, MODES[i] == mode ? themeColor : Color.GRAY);
            row.setText((MODES[i] == mode ? "✓ " : "    ") + modeNames[i]);
            row.setTag(MODES[i]);
            row.setOnClickListener(new ActionClickListener(4, this));
            root.addView(row);
        }
        root.addView(text(R.string.dark_theme_color, Color.GRAY));
        LinearLayout swatches = new LinearLayout(this);
        for (int color : COLORS) {
            swatches.addView(swatch(color, new DispatchClickListener(7, this)));
        }
        root.addView(swatches);
        TextView more = text(R.string.dark_more_colors, themeColor);
        more.setOnClickListener(new ClickRouter(10, this));
        root.addView(more);
        root.addView(text(R.string.dark_dark_theme_color, Color.GRAY));
        LinearLayout darkSwatches = new LinearLayout(this);
        MultiTypeCallback darkPicker = new MultiTypeCallback(99, this);
        for (int color : DARK_COLORS) {
            darkSwatches.addView(swatch(color, v -> darkPicker.onColorSelected((Integer) v.getTag())));
        }
        root.addView(darkSwatches);
        setContentView(root);
    }

    private TextView text(int res, int color) {
        TextView tv = new TextView(this);
        if (res != 0) tv.setText(res);
        tv.setTextColor(color);
        tv.setPadding(8, 28, 8, 28);
        return tv;
    }

    private View swatch(int color, View.OnClickListener click) {
        View v = new View(this);
        v.setBackgroundColor(color);
        v.setTag(color);
        v.setOnClickListener(click);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(96, 96);
        lp.setMargins(8, 8, 8, 8);
        v.setLayoutParams(lp);
        return v;
    }

    static void store(DarkSettingActivity activity, String key, int value) {
        prefs(activity).edit().putInt(key, value).apply();
        if (KEY_DARK_MODE.equals(key)) {
            AppCompatDelegate.setDefaultNightMode(value);
        }
        BaseApplication.post(new DeferredTask(1, activity));
    }

    public static void onModeClick(DarkSettingActivity activity, View view) {
        store(activity, KEY_DARK_MODE, (Integer) view.getTag());
    }

    public static void onThemeClick(DarkSettingActivity activity, View view) {
        store(activity, KEY_THEME_COLOR, (Integer) view.getTag());
    }

    public static void onColorSelected(DarkSettingActivity activity, int color) {
        if (activity.colorDialog != null) activity.colorDialog.dismiss();
        store(activity, KEY_THEME_COLOR, color);
    }

    public static void onColorChosen(DarkSettingActivity activity, int color) {
        if (activity.colorDialog != null) activity.colorDialog.dismiss();
        store(activity, KEY_THEME_COLOR, color | 0xFF000000);
    }

    public static void onDarkColorSelected(DarkSettingActivity activity, int color) {
        store(activity, KEY_DARK_THEME_COLOR, color);
    }

    public static void handleClick(DarkSettingActivity activity, View view) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout swatches = new LinearLayout(activity);
        QuadrantActionHandler picker = new QuadrantActionHandler(9, activity);
        for (int color : MORE_COLORS) {
            swatches.addView(activity.swatch(color, v -> picker.onColorSelected((Integer) v.getTag())));
        }
        content.addView(swatches);
        EditText hex = new EditText(activity);
        hex.setHint("#RRGGBB");
        content.addView(hex);
        activity.colorDialog = new CommAlertDialog(activity, false).setTitle(R.string.dark_more_colors).setView(content)
                .setFirstBtn(R.string.cancel, (d, v) -> d.dismiss())
                .setSecondlyBtn(R.string.done, (d, v) -> {
                    try {
                        new DispatchCallback(99, activity).onColorPicked(Color.parseColor(hex.getText().toString().trim()));
                    } catch (IllegalArgumentException e) {
                        ToastUtils.show(R.string.dark_bad_color);
                    }
                });
        activity.colorDialog.show();
    }

    public static void onViewClick(DarkSettingActivity activity, View view) {
        if (view.getId() == R.id.dark_back_btn) {
            activity.finish();
        } else if (view.getId() == R.id.dark_reset_btn) {
            prefs(activity).edit().remove(KEY_THEME_COLOR).remove(KEY_DARK_THEME_COLOR).apply();
            store(activity, KEY_DARK_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
