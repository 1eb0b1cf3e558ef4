/*
 * Shows whether the Bluetooth connect permission is granted and offers a button to request it. The
 * granted check is shared with CommPickBluetoothFeature, so both features agree on what counts as
 * access.
 */
package com.raccoon.comm.widget.global.feature;

import android.os.Build;
import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.extend.XXPermissionInterceptor;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class CommBluetoothPermissionFeature extends ModuleApi.Feature {
    @Override
    protected void init() { bind(getContext().getText(R.string.f2_bluetooth_permission), getContext().getText(R.string.f2_to_grant), new ClickActionListener(2, this)); }

    @Override
    public void onStyleChange(FontColorInfo style) {
        boolean granted = CommPickBluetoothFeature.hasBluetoothAccess(getContext());
        vb.valueTv.setText(granted ? R.string.f2_granted : R.string.f2_to_grant);
        // The action button is hidden once access is granted, since there is nothing left to
        // request.
        vb.actionBtn.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    /**
     * From Android 12 (API level S) on, BLUETOOTH_CONNECT is a runtime permission and is requested
     * here. Older versions pass an empty permission array.
     */
    public void requestBluetoothConnectPermissions(Runnable onGranted) {
        XXPermissionInterceptor.request(getSuperFragment(),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{"android.permission.BLUETOOTH_CONNECT"} : new String[0], onGranted);
    }
}
