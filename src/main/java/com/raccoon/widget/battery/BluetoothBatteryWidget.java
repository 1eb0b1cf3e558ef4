/*
 * Text widget that lists Bluetooth battery levels as "name  level%". The first non-preview render
 * registers BluetoothBatteryReceiver on the application context and reads the levels once; later
 * changes arrive through that receiver. The static maps are shared with the receiver.
 */
package com.raccoon.widget.battery;

import android.bluetooth.BluetoothDevice;
import android.content.*;
import android.widget.RemoteViews;
import com.raccoon.comm.widget.global.feature.*;
import com.raccoon.widget.weather.api.ModuleApi;
import java.util.*;
import unnamed.DesignResource;

public class BluetoothBatteryWidget extends ModuleApi.Widget {
    /**
     * Keyed by device address in connection order; the receiver replaces the whole map instead of
     * changing it in place.
     */
    public static volatile Map<String, Integer> levels = new LinkedHashMap<>();
    /**
     * Address to device name, filled by the receiver; the code here only ever adds entries to it.
     */
    public static final Map<String, String> names = new HashMap<>();
    public final BluetoothBatteryReceiver broadcastCall = new BluetoothBatteryReceiver(this);
    /**
     * Static, so registration happens once per process however many instances exist.
     */
    private static boolean registered;

    public BluetoothBatteryWidget() { super(59, "蓝牙电量", 2, 2, 21, CommPickBluetoothFeature::new, CommBluetoothPermissionFeature::new); }

    /**
     * Listens for connect, disconnect and battery-level broadcasts, and refreshes once so the
     * first render has data.
     */
    public synchronized void register(Context context) {
        if (!registered) {
            registered = true;
            var filter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            filter.addAction("android.bluetooth.device.action.BATTERY_LEVEL_CHANGED");
            context.getApplicationContext().registerReceiver(broadcastCall, filter);
            BluetoothBatteryReceiver.refreshBattery(this);
        }
    }

    public RemoteViews onCreateRemoteViews(DesignResource res) {
        if (!res.preview) {
            register(res.context);
        }
        var text = new StringJoiner("\n");
        // An empty address shows every connected device; otherwise only the device at that
        // address.
        String picked = "" + res.style.getOrDefault("bluetooth_device_address", "");
        levels.forEach((address, level) -> {
            if (picked.isEmpty() || picked.equals(address)) {
                // Example: a level of 85 shows "Headset  85%", and a null or negative level shows
                // "--".
                text.add(names.get(address) + "  " + (level == null || level < 0 ? "--" : level + "%"));
            }
        });
        return text(res, text.length() == 0 ? "无已连接设备" : text.toString());
    }
}
