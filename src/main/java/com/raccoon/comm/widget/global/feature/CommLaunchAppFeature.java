package com.raccoon.comm.widget.global.feature;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;

import unnamed.ClickActionListener;
import unnamed.ClickRouter;
import unnamed.FontColorInfo;

public class CommLaunchAppFeature extends AbsVBFeature<CommViewFeatureF2ActionBinding> {
    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        vb.titleTv.setText(R.string.f2_launch_app);
        vb.actionBtn.setOnClickListener(new ClickRouter(6, this));
        vb.clearBtn.setOnClickListener(new ClickActionListener(4, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        Object value = style.get("", String.class, "launch_app_package_name");
        String pkg = value == null ? "" : value.toString();
        vb.clearBtn.setVisibility(TextUtils.isEmpty(pkg) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(pkg)) {
            vb.valueTv.setText(R.string.f2_not_set);
            return;
        }
        try {
            PackageManager pm = getContext().getPackageManager();
            vb.valueTv.setText(pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            vb.valueTv.setText(pkg);
        }
    }

    @Override
    public void notifyStyle() {
        super.notifyStyle();
        onStyleChange(getStyle());
    }
}
