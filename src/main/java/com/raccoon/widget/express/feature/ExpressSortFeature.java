/*
 * Shows how many numbers are stored; onSorted takes the reordered list from a returned Intent and
 * publishes it as JSON under the shared KEY_NUMS key.
 */
package com.raccoon.widget.express.feature;

import android.content.Intent;
import com.google.gson.Gson;
import com.raccoon.widget.weather.api.ModuleApi;
import unnamed.*;

public class ExpressSortFeature extends ModuleApi.Feature {
    protected void init() { bind("单号排序", "排序", new ActionClickListener(5, this)); }

    public void onStyleChange(FontColorInfo style) { value(ExpressNumFeature.getNums(style).size() + " 个单号"); }

    public void onSorted(Intent data) {
        var nums = data.getStringArrayListExtra(ExpressNumFeature.KEY_NUMS);
        // A result without the extra leaves the stored order as it was.
        if (nums != null) {
            notifyStyle(ExpressNumFeature.KEY_NUMS, new Gson().toJson(nums));
        }
    }
}
