package com.raccoon.widget.quick.start.feature;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;
import com.xxxlin.core.utils.ToastUtils;

import java.util.*;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ActionClickListener;
import unnamed.DialogActionHandler;
import unnamed.Emitter;
import unnamed.FontColorInfo;
import unnamed.RxSchedulerHolder;

public class QuickAppLaunchAppFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    public static final String KEY_APP = "quick_app";
    public static final String KEY_COLOR = "quick_app_color";

    public static class IconInfo {
        public Drawable icon;
        public List<Integer> colors;
    }

    public final List<Integer> colors = new ArrayList<>();

    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("快捷启动应用");
        vb.actionBtn.setText("选择应用");
        vb.actionBtn.setOnClickListener(new ActionClickListener(10, this));
        vb.secondBtn.setText("换一个颜色");
        vb.secondBtn.setOnClickListener(v -> nextColor());
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        String pkg = (String) style.get("", String.class, KEY_APP);
        Integer color = (Integer) style.get(null, Integer.class, KEY_COLOR);
        vb.valueTv.setText(pkg.isEmpty() ? "未选择" : color == null ? pkg : pkg + String.format("  #%06X", color & 0xFFFFFF));
        vb.secondBtn.setVisibility(colors.size() > 1 ? View.VISIBLE : View.GONE);
    }

    public void onAppPicked(String pkg) {
        if (pkg == null) {
            return;
        }
        notifyStyle(KEY_APP, pkg);
        DialogActionHandler loader = new DialogActionHandler(0, this, pkg);
        Observable.create(e -> loader.loadAppIconColors(Emitter.wrap(e))).subscribeOn(Schedulers.io()).observeOn(RxSchedulerHolder.scheduler)
                .subscribe(info -> onIconInfo((IconInfo) info), e -> ToastUtils.show("应用图标读取失败"));
    }

    void onIconInfo(IconInfo info) {
        colors.clear();
        if (info.colors != null) {
            for (Integer c : info.colors) {
                if (c != 0 && !colors.contains(c)) {
                    colors.add(c);
                }
            }
        }
        Map<String, Object> values = new HashMap<>();
        values.put(KEY_COLOR, colors.isEmpty() ? null : colors.get(0));
        notifyStyle(values);
    }

    public void nextColor() {
        if (colors.isEmpty()) {
            return;
        }
        Integer current = (Integer) getStyle().get(null, Integer.class, KEY_COLOR);
        notifyStyle(KEY_COLOR, colors.get((colors.indexOf(current) + 1) % colors.size()));
    }
}
