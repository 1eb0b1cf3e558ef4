package com.raccoon.comm.widget.global.feature;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.*;
import android.content.pm.*;
import android.content.pm.LauncherApps.ShortcutQuery;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.widget.*;
import java.util.List;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.*;
import com.raccoon.comm.widget.global.activity.AppListActivity;
import com.raccoon.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.text.FeatureViews;
import com.xxxlin.core.utils.ToastUtils;
import unnamed.*;

public abstract class AbsCommLaunchFeature extends AbsVBFeature<CommViewFeatureF2ActionBinding> {
    public abstract String getStyleKey();

    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        vb.titleTv.setText(R.string.f2_launch_action);
        // The clear button is hidden because the "none" option in the launch dialog resets the
        // value.
        vb.clearBtn.setVisibility(View.GONE);
        vb.actionBtn.setOnClickListener(v -> new CommAlertDialog(getContext(), false)
                .setMessage(getContext().getString(R.string.f2_launch_current_format, vb.valueTv.getText()))
                .setFirstBtn(R.string.cancel, new FeatureDialogClickListener(0))
                .setSecondlyBtn(R.string.f2_modify, new DispatchCallback(0, this))
                .show());
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        // The "" + prefix turns a missing key or a non-string value into text, so value is never
        // null.
        String value = "" + getStyle().getOrDefault(getStyleKey(), "");
        int res = value.isEmpty() ? R.string.f2_launch_none : value.equals("design://") ? R.string.f2_launch_design
                : value.equals("refresh://") ? R.string.f2_launch_refresh : 0;
        vb.valueTv.setText(res != 0 ? getContext().getString(res) : value.startsWith("app://") ? appLabel(getContext(), value.substring(6)) : value);
    }

    static CharSequence appLabel(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        try {
            // If the package is not installed, the package name itself is shown.
            return pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0));
        } catch (PackageManager.NameNotFoundException e) { return pkg; }
    }

    public void showLaunchDialog() {
        LinearLayout list = FeatureViews.column(getContext());
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(R.string.f2_launch_action).setView(list).create();
        // listeners and texts are paired by index: 0 none, 1 app, 2 shortcut, 3 link, 4 design, 5
        // refresh, 6 cancel. Both must keep the same length and order, because the loop runs over
        // texts.length.
        View.OnClickListener[] listeners = {new WidgetOptionClickListener(0, this, dialog), new WidgetActionClickListener(0, this, dialog),
                new WidgetFavoriteClickListener(0, this, dialog), new WidgetConfigClickListener(0, this, dialog),
                new WidgetSettingClickListener(0, this, dialog), new WidgetTodoClickListener(0, this, dialog), new ClickHandler(0, this, dialog)};
        int[] texts = {R.string.f2_launch_none, R.string.f2_launch_app_option, R.string.f2_launch_shortcut, R.string.f2_launch_link,
                R.string.f2_launch_design, R.string.f2_launch_refresh, R.string.cancel};
        for (int i = 0; i < texts.length; i++) {
            TextView row = (TextView) View.inflate(getContext(), android.R.layout.simple_list_item_1, null);
            row.setText(texts[i]);
            row.setOnClickListener(listeners[i]);
            list.addView(row);
        }
        dialog.show();
    }

    static void set(AbsCommLaunchFeature feature, AlertDialog dialog, String value) {
        dialog.dismiss();
        feature.notifyStyle(feature.getStyleKey(), value);
    }

    public static void onFirstOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) { set(feature, dialog, ""); }

    public static void onSecondOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        feature.getSuperFragment().startActivityForResult(new Intent(feature.getContext(), AppListActivity.class), new FeatureResultHandler(feature, 0));
    }

    public static void onThirdOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        // code and data arrive as Objects and are cast. A result other than RESULT_OK leaves the
        // stored value unchanged.
        feature.getSuperFragment().startActivityForResult(new Intent(feature.getContext(), AppListActivity.class), (code, data) -> {
            if ((Integer) code == Activity.RESULT_OK) {
                pickShortcut(feature, (Intent) data);
            }
        });
    }

    static void pickShortcut(AbsCommLaunchFeature feature, Intent data) {
        List<ShortcutInfo> shortcuts;
        try {
            // Queries dynamic, pinned and manifest shortcuts of the picked package for the current
            // user. getShortcuts can throw, for example when this app may not read other apps'
            // shortcuts, and that case is treated like an empty list.
            shortcuts = feature.getContext().getSystemService(LauncherApps.class).getShortcuts(new ShortcutQuery().setPackage(data.getStringExtra("pkg"))
                    .setQueryFlags(ShortcutQuery.FLAG_MATCH_DYNAMIC | ShortcutQuery.FLAG_MATCH_PINNED | ShortcutQuery.FLAG_MATCH_MANIFEST), Process.myUserHandle());
        } catch (RuntimeException e) {
            shortcuts = null;
        }
        if (shortcuts == null || shortcuts.isEmpty()) {
            // The toast says the app has no shortcuts, then nothing is stored.
            ToastUtils.show("该应用没有快捷方式");
            return;
        }
        // An effectively final copy, so the click lambda can use it.
        List<ShortcutInfo> list = shortcuts;
        // Shows the shortcuts' short labels. Tapping item i adds that shortcut's id as
        // "shortcutId" to the same Intent and passes it with RESULT_OK to ActivityResultDispatcher
        // with code 0.
        new AlertDialog.Builder(feature.getContext()).setTitle(R.string.f2_launch_shortcut).setItems(list.stream().map(ShortcutInfo::getShortLabel).toArray(CharSequence[]::new),
                (d, i) -> new ActivityResultDispatcher(0, feature).accept(Activity.RESULT_OK, data.putExtra("shortcutId", list.get(i).getId()))).show();
    }

    public static void onFourthOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        // true shows the edit text for typing a link. The first button goes to the custom scheme
        // picker, and the second confirms the typed text through DialogActionHandler.
        CommAlertDialog input = new CommAlertDialog(feature.getContext(), true).setTitle(R.string.f2_launch_link);
        input.setFirstBtn(R.string.custom_scheme, (d, v) -> {
                    d.dismiss();
                    feature.getSuperFragment().startActivityForResult(new Intent(feature.getContext(), CustomSchemeActivity.class), (code, picked) -> {
                        if ((Integer) code == Activity.RESULT_OK) {
                            // Stores the picked "scheme" extra as-is under the style key.
                            feature.notifyStyle(feature.getStyleKey(), ((Intent) picked).getStringExtra("scheme"));
                        }
                    });
                })
                .setSecondlyBtn(R.string.done, new DialogActionHandler(0, feature, input)).show();
    }

    public static void onFifthOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) { set(feature, dialog, "design://"); }

    public static void onSixthOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) { set(feature, dialog, "refresh://"); }

    public static void onLaunchDialogClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) { dialog.dismiss(); }

    public static void onLaunchConfirmed(AbsCommLaunchFeature feature, CommAlertDialog input, CommAlertDialog dialog, View view) {
        FeatureViews.saveInput(feature, dialog, feature.getStyleKey());
    }

    /**
     * Closes the confirm dialog before opening the option list, so only one dialog is on screen.
     */
    public static void onLaunchClick(AbsCommLaunchFeature feature, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        feature.showLaunchDialog();
    }

    public static void onDialogClick(CommAlertDialog dialog, View which) { dialog.dismiss(); }

    public static String launchValue(FontColorInfo style) {
        String value = "" + style.getOrDefault("launch", ""), pkg = "" + style.getOrDefault("launch_app_package_name", "");
        return !value.isEmpty() ? value : pkg.isEmpty() ? null : "app://" + pkg;
    }

    public static void launch(Context context, String serialId, String value) {
        Intent intent = value.startsWith("app://") ? context.getPackageManager().getLaunchIntentForPackage(value.substring(6))
                : value.equals("design://") ? new Intent(context, DeviceInfo.INSTANCE.getBrand().contains("xiaomi") ? WidgetDesignMiuiActivity.class : WidgetDesignActivity.class)
                .putExtra("_widget_serial_id", serialId).putExtra("_widget_type", AppWidgetCenter.get().getWidgetType(serialId))
                : new Intent(Intent.ACTION_VIEW, Uri.parse(value));
        try {
            if (value.startsWith("appShortcut://")) {
                String[] parts = value.substring(14).split("/", 2);
                context.getSystemService(LauncherApps.class).startShortcut(parts[0], parts[1], null, null, Process.myUserHandle());
            } else if (!value.equals("refresh://")) {
                // NEW_TASK is needed because context may not be an Activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (RuntimeException e) {
            // Every runtime failure while starting ends in a toast saying the launch failed, and
            // nothing is rethrown.
            ToastUtils.show("启动失败");
        }
    }

    public static void onPickResult(AbsCommLaunchFeature feature, Integer resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            feature.notifyStyle(feature.getStyleKey(), "app://" + data.getStringExtra("pkg"));
        }
    }
}
