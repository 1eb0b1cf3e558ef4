/*
 * Guide screen for keeping the app running in the background. It builds its rows in code:
 * notification listener and battery optimization status, buttons that open the matching system
 * settings, and a tip dialog about auto start. Each resume posts a task, and runDeferred fills in
 * the status text. A guide fragment is added into the same container on first creation.
 */
package com.example.raccoon.dialogwidget.app.activity.other;

import android.content.Intent;
import android.net.Uri;
import android.os.*;
import android.provider.Settings;
import android.view.View;
import android.widget.*;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.BaseApplication;
import unnamed.*;

public class BgRunActivity extends BaseAppActivity {
    private TextView notifyStatusTv, batteryStatusTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The status rows get no text or listener here; runDeferred fills them in.
        notifyStatusTv = SettingsActivity.text(root, null, null);
        SettingsActivity.text(root, getText(R.string.bg_run_open_notify), new ViewClickDispatcher(1, this));
        batteryStatusTv = SettingsActivity.text(root, null, null);
        SettingsActivity.text(root, getText(R.string.bg_run_open_battery), new ClickRouter(2, this));
        SettingsActivity.text(root, getText(R.string.bg_run_auto_start), new ActionClickListener(1, this));
        // The root takes the container id so the guide fragment can be added into it.
        root.setId(R.id.bg_run_guide_container);
        setContentView(root);
        // The fragment is added only on first creation, because the fragment manager restores it
        // after recreation and adding it again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.bg_run_guide_container, HostFragment.newInstance(
                    getString(R.string.bg_run_guide_msg), getString(R.string.bg_run_guide_link), "https://dontkillmyapp.com/")).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status is read again on resume so that it reflects changes made in the system settings.
        BaseApplication.post(new DispatchRunnable(1, this));
    }

    public static void runDeferred(BgRunActivity activity) {
        activity.notifyStatusTv.setText(AppUtils.isNotificationListenerEnabled(activity) ? R.string.bg_run_notify_on : R.string.bg_run_notify_off);
        // Shows the on text when the system already ignores battery optimizations for this
        // package.
        activity.batteryStatusTv.setText(((PowerManager) activity.getSystemService(POWER_SERVICE)).isIgnoringBatteryOptimizations(activity.getPackageName()) ? R.string.bg_run_battery_on : R.string.bg_run_battery_off);
    }

    public static void onViewClick(BgRunActivity activity, View view) { start(activity, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)); }

    public static void handleClick(BgRunActivity activity, View view) {
        // Both intents use the package URI for this app. If the direct exemption request cannot
        // start, the app details page opens instead.
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        if (!start(activity, new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, uri))) {
            start(activity, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
        }
    }

    public static void onBgRunClick(BgRunActivity activity, View view) {
        new CommAlertDialog(activity, false).setTitle(R.string.bg_run_auto_start)
                .setMessage(activity.getString(R.string.bg_run_auto_start_msg, Build.MANUFACTURER))
                .setFirstBtn(R.string.discover_i_know, new DialogClickDispatcher(2)).show();
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) { dialog.dismiss(); }

    static boolean start(BgRunActivity activity, Intent intent) {
        // Returns false instead of throwing when the start fails, for example when no activity
        // handles the intent, so callers can try a fallback.
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
