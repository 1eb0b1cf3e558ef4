package com.example.raccoon.dialogwidget.app.activity.other;

import android.content.Intent;
import android.net.Uri;
import android.os.*;
import android.provider.Settings;
import android.view.View;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.BaseAppActivity;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.BaseApplication;

import unnamed.ActionClickListener;
import unnamed.AppUtils;
import unnamed.ClickRouter;
import unnamed.DialogClickDispatcher;
import unnamed.DispatchRunnable;
import unnamed.HostFragment;
import unnamed.ViewClickDispatcher;

public class BgRunActivity extends BaseAppActivity {
    public TextView notifyStatusTv;
    public TextView batteryStatusTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bg_run_title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        notifyStatusTv = new TextView(this);
        root.addView(notifyStatusTv);
        root.addView(button(R.string.bg_run_open_notify, new ViewClickDispatcher(1, this)));
        batteryStatusTv = new TextView(this);
        root.addView(batteryStatusTv);
        root.addView(button(R.string.bg_run_open_battery, new ClickRouter(2, this)));
        root.addView(button(R.string.bg_run_auto_start, new ActionClickListener(1, this)));
        FrameLayout guide = new FrameLayout(this);
        guide.setId(R.id.bg_run_guide_container);
        root.addView(guide);
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.bg_run_guide_container, HostFragment.newInstance(
                    getString(R.string.bg_run_guide_msg), getString(R.string.bg_run_guide_link), "https://dontkillmyapp.com/")).commit();
        }
    }

    private TextView button(int text, View.OnClickListener click) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(getColor(R.color.colorPrimary));
        tv.setPadding(0, 24, 0, 40);
        tv.setOnClickListener(click);
        return tv;
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.post(new DispatchRunnable(1, this));
    }

    public static void runDeferred(BgRunActivity activity) {
        if (activity.isFinishing()) return;
        boolean notify = AppUtils.isNotificationListenerEnabled(activity);
        activity.notifyStatusTv.setText(notify ? R.string.bg_run_notify_on : R.string.bg_run_notify_off);
        PowerManager pm = (PowerManager) activity.getSystemService(POWER_SERVICE);
        boolean ignoring = pm != null && pm.isIgnoringBatteryOptimizations(activity.getPackageName());
        activity.batteryStatusTv.setText(ignoring ? R.string.bg_run_battery_on : R.string.bg_run_battery_off);
    }

    public static void onViewClick(BgRunActivity activity, View view) {
        start(activity, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    public static void handleClick(BgRunActivity activity, View view) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.getPackageName()));
        if (!start(activity, intent)) {
            start(activity, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
        }
    }

    public static void onBgRunClick(BgRunActivity activity, View view) {
        new CommAlertDialog(activity, false)
                .setTitle(R.string.bg_run_auto_start)
                .setMessage(activity.getString(R.string.bg_run_auto_start_msg, Build.MANUFACTURER))
                .setFirstBtn(R.string.discover_i_know, new DialogClickDispatcher(2))
                .show();
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    static boolean start(BgRunActivity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
