/*
 * Shows a widget's saved numbers and adds new ones. getNums reads the list stored under KEY_NUMS
 * from a style, and onStyleChange shows it one per line, or a placeholder when it is empty.
 * onNumClick opens an input dialog whose confirm button calls addNum. addNum validates the text,
 * appends it if it is new, writes the JSON list into the saved widget style and then notifies the
 * style change.
 */
package com.raccoon.widget.express.feature;

import android.view.View;
import com.google.gson.Gson;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.weather.api.ModuleApi;
import com.xxxlin.core.utils.ToastUtils;
import java.util.List;
import unnamed.*;

public class ExpressNumFeature extends ModuleApi.Feature {
    public static final String KEY_NUMS = "express_nums";

    protected void init() { bind("快递单号", "添加单号", new DispatchClickListener(8, this)); }

    public void onStyleChange(FontColorInfo style) {
        var nums = getNums(style);
        value(nums.isEmpty() ? "暂无单号" : String.join("\n", nums));
    }

    public static List<String> getNums(FontColorInfo style) { return ModuleApi.list(style, KEY_NUMS); }

    public static void onNumClick(ExpressNumFeature f, View v) {
        new CommAlertDialog(f.getContext(), true).setTitle("添加快递单号").setFirstBtn("取消", null)
                .setSecondlyBtn(com.example.raccoon.dialogwidget.R.string.done, (d, x) -> f.addNum(d)).show();
    }

    void addNum(CommAlertDialog d) {
        String num = d.getEditText().getText().toString().trim();
        // Accepts only 5 to 30 ASCII letters or digits; e.g. "SF123" passes, while "AB-12345"
        // fails on the hyphen and leaves the dialog open.
        if (!num.matches("[A-Za-z0-9]{5,30}")) {
            ToastUtils.show("单号不正确");
            return;
        }
        var nums = getNums(getStyle());
        // A duplicate is skipped without a message, but the dialog still closes and the unchanged
        // list is still saved.
        if (!nums.contains(num)) {
            nums.add(num);
        }
        d.dismiss();
        String id = getSuperFragment().widgetSerialId, json = new Gson().toJson(nums);
        var s = AppWidgetCenter.get().getWidgetStyle(id);
        // The same JSON is written to the saved widget style and then passed to notifyStyle.
        s.put(KEY_NUMS, json);
        AppWidgetCenter.get().saveWidgetStyle(id, s);
        notifyStyle(KEY_NUMS, json);
    }
}
