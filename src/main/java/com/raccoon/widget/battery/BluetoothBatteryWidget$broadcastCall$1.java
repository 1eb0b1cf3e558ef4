package com.raccoon.widget.battery;

import android.bluetooth.*;
import android.content.*;
import android.os.Handler;
import android.os.Looper;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;

import java.util.*;

import unnamed.ActionRunnable;

public final class BluetoothBatteryWidget$broadcastCall$1 extends BroadcastReceiver {
    public final BluetoothBatteryWidget this$0;

    public BluetoothBatteryWidget$broadcastCall$1(BluetoothBatteryWidget widget) {
        this$0 = widget;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(1, this$0));
    }

    public static void refreshBattery(BluetoothBatteryWidget widget) {
        Map<String, Integer> levels = new LinkedHashMap<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null && adapter.isEnabled()) {
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    if (Boolean.TRUE.equals(call(device, "isConnected"))) {
                        Object level = call(device, "getBatteryLevel");
                        levels.put(device.getName(), level instanceof Integer ? (Integer) level : -1);
                    }
                }
            }
        } catch (SecurityException e) {
            levels.clear();
        }
        synchronized (widget.levels) {
            widget.levels.clear();
            widget.levels.putAll(levels);
        }
        AppWidgetCenter.refreshWidget(AppWidgetCenter.get(), BluetoothBatteryWidget.class);
    }

    private static Object call(BluetoothDevice device, String method) {
        try {
            return BluetoothDevice.class.getMethod(method).invoke(device);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
