/*
 * Keeps the battery levels of connected bonded Bluetooth devices up to date. Any broadcast it
 * receives posts a refresh to the main thread. refreshBattery builds a new map of address to level
 * and stores it on BluetoothBatteryWidget, then re-renders every placed widget of that type.
 */
package com.raccoon.widget.battery;

import android.bluetooth.*;
import android.content.*;
import android.os.*;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import java.util.*;
import unnamed.ActionRunnable;

public final class BluetoothBatteryReceiver extends BroadcastReceiver {
    public final BluetoothBatteryWidget widget;

    public BluetoothBatteryReceiver(BluetoothBatteryWidget widget) { this.widget = widget; }

    /**
     * The intent's contents are ignored; every broadcast triggers the same full refresh.
     */
    public void onReceive(Context context, Intent intent) { new Handler(Looper.getMainLooper()).post(new ActionRunnable(1, widget)); }

    /**
     * Builds a new map and assigns it to the volatile field in one step, so readers see the old
     * map or the new one, never a half-filled one.
     */
    public static void refreshBattery(BluetoothBatteryWidget widget) {
        var levels = new LinkedHashMap<String, Integer>();
        var adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            for (BluetoothDevice d : adapter != null ? adapter.getBondedDevices() : Collections.<BluetoothDevice>emptySet()) {
                // isConnected and getBatteryLevel are called by name through reflection. A missing
                // method gives null, which skips the device or stores a null level that the widget
                // shows as "--".
                if (Boolean.TRUE.equals(call(d, "isConnected"))) {
                    levels.put(d.getAddress(), (Integer) call(d, "getBatteryLevel"));
                    widget.names.put(d.getAddress(), d.getName());
                }
            }
        } catch (SecurityException e) {
            levels.clear();
        }
        widget.levels = levels;
        AppWidgetCenter.refreshWidget(AppWidgetCenter.get(), BluetoothBatteryWidget.class);
    }

    /**
     * Returns null for any reflective failure, including an exception thrown by the method itself.
     */
    private static Object call(BluetoothDevice d, String method) {
        try {
            return BluetoothDevice.class.getMethod(method).invoke(d);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
