/*
 * Lets the user pick a city from a fixed list and confirm it in a dialog; onConfirmClick returns
 * the city in the "city" extra with RESULT_OK.
 */
package com.raccoon.widget.weather.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;
import unnamed.*;

public class WeatherCityActivity extends BaseActivity {
    static final String[] CITIES = "北京 上海 广州 深圳 杭州 南京 成都 重庆 武汉 西安 天津 苏州".split(" ");
    /**
     * Set before the dialog opens, so the confirm handler returns the city that was tapped.
     */
    public String selectedCity;

    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setTitle("选择城市");
        var list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, CITIES));
        list.setOnItemClickListener((p, v, i, id) -> {
            selectedCity = CITIES[i];
            new CommAlertDialog(this, false).setMessage("选择「" + selectedCity + "」?").setFirstBtn("取消", new MiscDialogClickListener(0))
                    .setSecondlyBtn(com.example.raccoon.dialogwidget.R.string.done, new QuadrantActionHandler(0, this)).show();
        });
        setContentView(list);
    }

    public static void onConfirmClick(WeatherCityActivity a, CommAlertDialog d, View v) {
        // Dismissing first keeps the dialog from staying attached to the finishing activity.
        d.dismiss();
        a.setResult(RESULT_OK, new Intent().putExtra("city", a.selectedCity));
        a.finish();
    }

    public static void onDialogClick(CommAlertDialog d, View v) { d.dismiss(); }
}
