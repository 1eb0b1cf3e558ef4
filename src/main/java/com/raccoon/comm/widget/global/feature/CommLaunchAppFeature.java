/*
 * Shows which app is set to launch, stored as a package name under "launch_app_package_name", with
 * buttons to choose one and to clear it.
 */
package com.raccoon.comm.widget.global.feature;

import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import unnamed.*;

public class CommLaunchAppFeature extends AbsVBFeature<CommViewFeatureF2ActionBinding> {
    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        vb.titleTv.setText(R.string.f2_launch_app);
        vb.actionBtn.setOnClickListener(new ClickRouter(6, this));
        vb.clearBtn.setOnClickListener(new ClickActionListener(4, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        // Concatenating with "" turns the stored value into a String; a missing key gives an empty
        // string, which means not set.
        String pkg = "" + style.getOrDefault("launch_app_package_name", "");
        vb.clearBtn.setVisibility(pkg.isEmpty() ? View.GONE : View.VISIBLE);
        // When a package is stored, its display label is looked up through
        // AbsCommLaunchFeature.appLabel instead of showing the raw package name.
        vb.valueTv.setText(pkg.isEmpty() ? getContext().getString(R.string.f2_not_set) : AbsCommLaunchFeature.appLabel(getContext(), pkg));
    }
}
