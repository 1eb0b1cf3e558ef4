package com.raccoon.comm.widget.global.feature;

import android.os.Build;
import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import com.raccoon.comm.widget.global.extend.XXPermissionInterceptor;
import unnamed.*;

public class CommBluetoothPermissionFeature extends AbsVBFeature<CommViewFeatureF2ActionBinding> {
    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        vb.titleTv.setText(R.string.f2_bluetooth_permission);
        vb.clearBtn.setVisibility(View.GONE);
        vb.actionBtn.setText(R.string.f2_to_grant);
        vb.actionBtn.setOnClickListener(new ClickActionListener(2, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        boolean granted = CommPickBluetoothFeature.hasBluetoothAccess(getContext());
        vb.valueTv.setText(granted ? R.string.f2_granted : R.string.f2_to_grant);
        vb.actionBtn.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    public void requestBluetoothConnectPermissions(Runnable onGranted) {
        XXPermissionInterceptor.request(getSuperFragment(),
                Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.BLUETOOTH_CONNECT"} : new String[0], onGranted);
    }
}
