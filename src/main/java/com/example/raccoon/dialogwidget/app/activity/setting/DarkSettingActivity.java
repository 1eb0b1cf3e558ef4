/*
 * Settings screen for night mode and theme colors, saved in default SharedPreferences as ints
 * under "dark_mode", "theme_color" and "dark_theme_color". onCreate builds the rows in code and
 * tints them with the day or night theme color for the current configuration. Mode rows and color
 * swatches carry their value in the view tag. Every change goes through store. colorDialog is
 * assigned in handleClick and dismissed in onColorSelected.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import static androidx.appcompat.app.AppCompatDelegate.*;
import android.content.*;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import androidx.preference.PreferenceManager;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.utils.ToastUtils;
import unnamed.*;

public class DarkSettingActivity extends BaseAppActivity {
    /**
     * Order must match the dark_mode_names string array, because onCreate pairs MODES[i] with
     * names[i] for i below 3.
     */
    static final int[] MODES = {MODE_NIGHT_FOLLOW_SYSTEM, MODE_NIGHT_NO, MODE_NIGHT_YES};
    static final int[] COLORS = {0xFF3F51B5, 0xFF009688, 0xFFE91E63, 0xFFFF9800, 0xFF673AB7, 0xFF4CAF50};
    static final int[] DARK_COLORS = {0xFF7986CB, 0xFF4DB6AC, 0xFFF48FB1, 0xFFFFB74D};
    static final int[] MORE_COLORS = {0xFF2196F3, 0xFFF44336, 0xFF795548, 0xFF607D8B};

    public CommAlertDialog colorDialog;
    private LinearLayout root;

    static SharedPreferences prefs(Context context) { return PreferenceManager.getDefaultSharedPreferences(context); }

    public static int getNightMode(Context context) { return prefs(context).getInt("dark_mode", MODE_NIGHT_FOLLOW_SYSTEM); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This tests the configuration actually in effect, not the saved mode, so follow-system on
        // a dark device counts as night.
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Day and night each have their own key, and the first color of the matching array is the
        // default.
        int theme = night ? prefs(this).getInt("dark_theme_color", DARK_COLORS[0]) : prefs(this).getInt("theme_color", COLORS[0]);
        StatusBarHelper.of(getWindow()).setLightStatusBar(!night);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        text(R.id.dark_back_btn, getText(R.string.search_back), theme, new ClickActionListener(11, this));
        text(R.id.dark_reset_btn, getText(R.string.dark_reset), theme, new ViewClickDispatcher(11, this));
        String[] names = getResources().getStringArray(R.array.dark_mode_names);
        // The saved mode's row gets a check mark and the theme color, and the other rows get
        // padding spaces and gray. The tag holds the mode int, which onModeClick casts back to
        // Integer.
        for (int i = 0; i < 3; i++) {
            boolean on = MODES[i] == getNightMode(this);
            text(View.NO_ID, (on ? "✓ " : "    ") + names[i], on ? theme : Color.GRAY, new ActionClickListener(4, this)).setTag(MODES[i]);
        }
        // A null listener makes this a plain section heading.
        text(View.NO_ID, getText(R.string.dark_theme_color), Color.GRAY, null);
        root.addView(swatches(this, COLORS, new DispatchClickListener(7, this)));
        text(View.NO_ID, getText(R.string.dark_more_colors), theme, new ClickRouter(10, this));
        text(View.NO_ID, getText(R.string.dark_dark_theme_color), Color.GRAY, null);
        MultiTypeCallback darkPicker = new MultiTypeCallback(99, this);
        // Each dark swatch passes its tag, which is the color int, to the picker.
        root.addView(swatches(this, DARK_COLORS, v -> darkPicker.onColorSelected((Integer) v.getTag())));
        setContentView(root);
    }

    /**
     * Ids are set so onViewClick can tell the back row from the reset row; other rows get NO_ID.
     */
    private TextView text(int id, CharSequence text, int color, View.OnClickListener click) {
        TextView tv = SettingsActivity.text(root, text, click);
        tv.setId(id);
        tv.setTextColor(color);
        return tv;
    }

    /**
     * One 96x96-pixel square per color, in array order, each tagged with its color int so that
     * listeners can cast the tag back to Integer.
     */
    public static LinearLayout swatches(Context context, int[] colors, View.OnClickListener click) {
        LinearLayout row = new LinearLayout(context);
        for (int color : colors) {
            View v = new View(context);
            v.setBackgroundColor(color);
            v.setTag(color);
            v.setOnClickListener(click);
            row.addView(v, 96, 96);
        }
        return row;
    }

    /**
     * apply() saves asynchronously. Only "dark_mode" also calls setDefaultNightMode. Every key
     * then triggers updateAll on the widgets and posts a DeferredTask through BaseApplication.
     */
    static void store(DarkSettingActivity activity, String key, int value) {
        prefs(activity).edit().putInt(key, value).apply();
        if (key.equals("dark_mode")) { setDefaultNightMode(value); }
        AppWidgetCenter.get().updateAll();
        BaseApplication.post(new DeferredTask(1, activity));
    }

    public static void onModeClick(DarkSettingActivity activity, View view) { store(activity, "dark_mode", (Integer) view.getTag()); }

    public static void onThemeClick(DarkSettingActivity activity, View view) { store(activity, "theme_color", (Integer) view.getTag()); }

    /**
     * Needs colorDialog assigned by handleClick, since it is dismissed before the color is stored.
     */
    public static void onColorSelected(DarkSettingActivity activity, int color) {
        activity.colorDialog.dismiss();
        store(activity, "theme_color", color);
    }

    /**
     * OR with 0xFF000000 forces full opacity: for example, #802196F3 parses to 0x802196F3 and is
     * stored as 0xFF2196F3.
     */
    public static void onColorChosen(DarkSettingActivity activity, int color) { onColorSelected(activity, color | 0xFF000000); }

    public static void onDarkColorSelected(DarkSettingActivity activity, int color) { store(activity, "dark_theme_color", color); }

    /**
     * Builds a dialog with extra swatches and a hex field, and keeps it in colorDialog so that a
     * later pick can close it.
     */
    public static void handleClick(DarkSettingActivity activity, View view) {
        QuadrantActionHandler picker = new QuadrantActionHandler(9, activity);
        CommAlertDialog dialog = new CommAlertDialog(activity, true).setTitle(R.string.dark_more_colors)
                .setView(swatches(activity, MORE_COLORS, v -> picker.onColorSelected((Integer) v.getTag())));
        dialog.getEditText().setHint("#RRGGBB");
        activity.colorDialog = dialog.setFirstBtn(R.string.cancel, null).setSecondlyBtn(R.string.done, (d, v) -> {
            try {
                // Color.parseColor throws IllegalArgumentException for text it cannot read, such
                // as "#12", and that case only shows a toast.
                new DispatchCallback(99, activity).onColorPicked(Color.parseColor(d.getEditText().getText().toString().trim()));
            } catch (IllegalArgumentException e) {
                ToastUtils.show(R.string.dark_bad_color);
            }
        }).show();
    }

    /**
     * The back id finishes the screen. Any other id resets: both color keys are removed so the
     * defaults apply again, and the mode goes back to follow-system through store, which also
     * refreshes the widgets.
     */
    public static void onViewClick(DarkSettingActivity activity, View view) {
        if (view.getId() == R.id.dark_back_btn) {
            activity.finish();
        } else {
            prefs(activity).edit().remove("theme_color").remove("dark_theme_color").apply();
            store(activity, "dark_mode", MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
