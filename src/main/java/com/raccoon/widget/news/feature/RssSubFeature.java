package com.raccoon.widget.news.feature;

import android.util.Xml;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.widget.weather.api.ModuleApi;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;
import com.xxxlin.core.utils.ToastUtils;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.*;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.DispatchCallback;
import unnamed.FeatureUtils;
import unnamed.FontColorInfo;
import unnamed.MultiTypeCallback;
import unnamed.RxSchedulerHolder;

public class RssSubFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    public static final String KEY_SUBS = "rss_subs";
    public static final String KEY_ITEMS = "rss_items";
    public static final String[] RECOMMENDED = {"rss/科技", "rss/新闻"};

    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("RSS订阅");
        vb.actionBtn.setText("添加订阅");
        vb.actionBtn.setOnClickListener(v -> new CommAlertDialog(getContext(), true).setTitle("添加订阅")
                .setFirstBtn("取消", new FeatureUtils(0)).setSecondlyBtn(com.example.raccoon.dialogwidget.R.string.done, new MultiTypeCallback(12, this)).show());
        vb.secondBtn.setVisibility(View.VISIBLE);
        vb.secondBtn.setText("推荐订阅");
        vb.secondBtn.setOnClickListener(v -> new CommAlertDialog(getContext(), false).setTitle("推荐订阅")
                .setMessage("科技、新闻两个订阅源").setFirstBtn("取消", new FeatureUtils(0))
                .setSecondlyBtn(com.example.raccoon.dialogwidget.R.string.done, new DispatchCallback(1, this)).show());
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        List<String> subs = getSubs(style);
        vb.valueTv.setText(subs.isEmpty() ? "暂无订阅" : String.join("\n", subs));
    }

    public static List<String> getSubs(FontColorInfo style) {
        List<String> subs = new Gson().fromJson((String) style.get("[]", String.class, KEY_SUBS), new TypeToken<List<String>>() {
        }.getType());
        return subs == null ? new ArrayList<>() : subs;
    }

    public static void onRssClick(RssSubFeature feature, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        List<String> subs = getSubs(feature.getStyle());
        for (String path : RECOMMENDED) {
            String url = ModuleApi.baseUrl() + path;
            if (!subs.contains(url)) {
                subs.add(url);
            }
        }
        feature.setSubs(subs);
    }

    public static void onSubDialogClick(RssSubFeature feature, CommAlertDialog dialog, View view) {
        String url = dialog.getEditText().getText().toString().trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            ToastUtils.show("请输入正确的订阅地址");
            return;
        }
        List<String> subs = getSubs(feature.getStyle());
        if (subs.contains(url)) {
            ToastUtils.show("已订阅");
            return;
        }
        dialog.dismiss();
        subs.add(url);
        feature.setSubs(subs);
    }

    public void setSubs(List<String> subs) {
        notifyStyle(KEY_SUBS, new Gson().toJson(subs));
        Single.fromCallable(() -> fetchTitles(subs, 6)).subscribeOn(Schedulers.io()).observeOn(RxSchedulerHolder.scheduler)
                .subscribe(titles -> notifyStyle(KEY_ITEMS, String.join("\n", titles)), e -> ToastUtils.show("订阅获取失败：" + e.getMessage()));
    }

    public static List<String> fetchTitles(List<String> urls, int max) throws Exception {
        List<String> titles = new ArrayList<>();
        for (String url : urls) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(ModuleApi.getText(url)));
            boolean inItem = false;
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT && titles.size() < max; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    inItem = true;
                } else if (e == XmlPullParser.START_TAG && inItem && "title".equals(parser.getName())) {
                    titles.add(parser.nextText());
                } else if (e == XmlPullParser.END_TAG && "item".equals(parser.getName())) {
                    inItem = false;
                }
            }
        }
        return titles;
    }
}
