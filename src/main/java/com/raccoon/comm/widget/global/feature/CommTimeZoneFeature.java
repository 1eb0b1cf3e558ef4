/*
 * Shows the chosen time-zone id stored under "time_zone_id", opens TimeZoneListActivity to pick
 * one, and clears it by storing an empty string. An empty string is treated as not set.
 */
package com.raccoon.comm.widget.global.feature;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.activity.TimeZoneListActivity;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import unnamed.*;

public class CommTimeZoneFeature extends AbsVBFeature<CommViewFeatureF2ActionBinding> {
    public static final String KEY = "time_zone_id";

    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        vb.titleTv.setText(R.string.f2_time_zone);
        vb.actionBtn.setOnClickListener(new ViewClickDispatcher(8, this));
        // Clearing writes an empty string instead of removing the key; onStyleChange treats both
        // the same.
        vb.clearBtn.setOnClickListener(v -> notifyStyle(KEY, ""));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        String id = "" + style.getOrDefault(KEY, "");
        vb.valueTv.setText(id.isEmpty() ? getContext().getString(R.string.f2_not_set) : id);
        vb.clearBtn.setVisibility(id.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void onViewClick(CommTimeZoneFeature feature, View view) {
        // The result comes back through a dispatcher built for this feature and is expected to
        // reach onPickResult.
        feature.getSuperFragment().startActivityForResult(new Intent(feature.getContext(), TimeZoneListActivity.class), new ActivityResultDispatcher(2, feature));
    }

    public static void onPickResult(CommTimeZoneFeature feature, Integer resultCode, Intent data) {
        // The value is stored only for RESULT_OK with an intent that has a non-null "TIMEZONE_ID"
        // extra; cancelling or any other result leaves the stored id unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("TIMEZONE_ID") != null) { feature.notifyStyle(KEY, data.getStringExtra("TIMEZONE_ID")); }
    }
}
