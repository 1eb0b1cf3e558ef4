package com.raccoon.widget.battery;

import android.bluetooth.BluetoothDevice;
import android.content.*;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.sdk.*;

import java.util.*;

import unnamed.DesignResource;

public class BluetoothBatteryWidget extends SDKWidget {
    public static final String ACTION_BATTERY_LEVEL_CHANGED = "android.bluetooth.device.action.BATTERY_LEVEL_CHANGED";
    public static final String EXTRA_BATTERY_LEVEL = "android.bluetooth.device.extra.BATTERY_LEVEL";

    public final Map<String, Integer> levels = new LinkedHashMap<>();
    public final BluetoothBatteryWidget$broadcastCall$1 broadcastCall = new BluetoothBatteryWidget$broadcastCall$1(this);
    private boolean registered;

    @Override
    public WidgetInfo getWidgetInfo() {
        return new WidgetInfo(59, "蓝牙电量", 2, 2, false, 21);
    }

    public synchronized void register(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(ACTION_BATTERY_LEVEL_CHANGED);
        context.getApplicationContext().registerReceiver(broadcastCall, filter);
        BluetoothBatteryWidget$broadcastCall$1.refreshBattery(this);
    }

    @Override
    public RemoteViews onCreateRemoteViews(DesignResource res) {
        if (!res.preview) {
            register(res.context);
        }
        StringBuilder text = new StringBuilder();
        synchronized (levels) {
            for (Map.Entry<String, Integer> e : levels.entrySet()) {
                text.append(text.length() > 0 ? "\n" : "").append(e.getKey()).append("  ")
                        .append(e.getValue() < 0 ? "--" : e.getValue() + "%");
            }
        }
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_module_text);
        views.setTextViewText(R.id.module_title_tv, getWidgetInfo().name);
        views.setTextViewText(R.id.module_content_tv, text.length() == 0 ? "无已连接的蓝牙设备" : text);
        return views;
    }
}
