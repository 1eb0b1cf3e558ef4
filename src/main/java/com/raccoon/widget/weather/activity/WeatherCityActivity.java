package com.raccoon.widget.weather.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.MiscDialogClickListener;
import unnamed.QuadrantActionHandler;

public class WeatherCityActivity extends BaseActivity {
    public static final List<String> CITIES = Arrays.asList("北京", "上海", "广州", "深圳", "杭州", "南京", "成都", "重庆",
            "武汉", "西安", "天津", "苏州", "长沙", "郑州", "青岛", "厦门", "昆明", "大连", "哈尔滨", "乌鲁木齐");

    public String selectedCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择城市");
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, CITIES));
        setContentView(listView);
        listView.setOnItemClickListener((parent, view, position, id) -> askConfirm(CITIES.get(position)));
    }

    public void askConfirm(String city) {
        selectedCity = city;
        new CommAlertDialog(this, false).setMessage("选择「" + city + "」作为天气城市?")
                .setFirstBtn("取消", new MiscDialogClickListener(0))
                .setSecondlyBtn(com.example.raccoon.dialogwidget.R.string.done, new QuadrantActionHandler(0, this)).show();
    }

    public static void onConfirmClick(WeatherCityActivity activity, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        activity.setResult(RESULT_OK, new Intent().putExtra("city", activity.selectedCity));
        activity.finish();
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
