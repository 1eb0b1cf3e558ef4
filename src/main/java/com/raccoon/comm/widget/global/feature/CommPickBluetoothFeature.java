/*
 * Lets the user choose one of the already bonded Bluetooth devices from a simple list dialog. The
 * device's display name and address are stored under "bluetooth_device_name" and
 * "bluetooth_device_address", and the name is shown in the row. hasBluetoothAccess is the shared
 * check for whether Bluetooth device info may be read.
 */
package com.raccoon.comm.widget.global.feature;

import android.app.AlertDialog;
import android.bluetooth.*;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import com.xxxlin.core.utils.ToastUtils;
import java.util.*;
import unnamed.*;

public class CommPickBluetoothFeature extends AbsVBFeature<CommViewFeatureF2ActionBinding> {
    public static boolean hasBluetoothAccess(Context context) {
        // Below Android 12 (API level S) this always returns true; from then on it depends on the
        // runtime BLUETOOTH_CONNECT grant.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        vb.titleTv.setText(R.string.f2_bluetooth_device);
        // The clear button is hidden; this row offers no way to clear the selection.
        vb.clearBtn.setVisibility(View.GONE);
        vb.actionBtn.setOnClickListener(new ClickRouter(7, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        String name = "" + style.getOrDefault("bluetooth_device_name", "");
        vb.valueTv.setText(name.isEmpty() ? getContext().getString(R.string.f2_not_set) : name);
    }

    public void startPick() {
        // Copies the bonded set into a list so that dialog positions match list indexes.
        List<BluetoothDevice> devices = new ArrayList<>(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
        if (devices.isEmpty()) {
            ToastUtils.show(R.string.f2_no_bonded_device);
            // With no bonded devices, a toast is shown and no dialog opens.
            return;
        }
        // A device with an empty name is shown by its address, so every entry has a label.
        String[] names = devices.stream().map(d -> TextUtils.isEmpty(d.getName()) ? d.getAddress() : d.getName()).toArray(String[]::new);
        new AlertDialog.Builder(getContext()).setTitle(R.string.f2_bluetooth_device).setItems(names, (d, w) -> {
            // The name is put into the style without notifying, then the address write notifies
            // once, so listeners see both values together. Reversing the order would notify before
            // the name is stored.
            getStyle().put("bluetooth_device_name", names[w]);
            notifyStyle("bluetooth_device_address", devices.get(w).getAddress());
        }).show();
    }
}
