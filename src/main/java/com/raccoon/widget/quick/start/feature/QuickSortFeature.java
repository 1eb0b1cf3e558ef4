package com.raccoon.widget.quick.start.feature;

import android.content.Intent;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.widget.weather.databinding.ModuleFeatureActionBinding;

import java.util.*;

import unnamed.FontColorInfo;
import unnamed.ShortcutInfo;
import unnamed.WidgetActionClickListener;

public class QuickSortFeature extends AbsVBFeature<ModuleFeatureActionBinding> {
    public static final String KEY_IDS = "quick_ids";
    public static final String DEFAULT_IDS = "1,2,3,4";

    @Override
    protected void onInit(ModuleFeatureActionBinding vb) {
        vb.titleTv.setText("快捷方式");
        vb.actionBtn.setText("编辑");
        vb.actionBtn.setOnClickListener(new WidgetActionClickListener(7, this, getStyle()));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        List<String> names = new ArrayList<>();
        for (int id : getIds(style)) {
            ShortcutInfo info = ShortcutInfo.find(id);
            if (info != null) {
                names.add(info.name);
            }
        }
        vb.valueTv.setText(names.isEmpty() ? "未添加" : String.join("、", names));
    }

    public static int[] getIds(FontColorInfo style) {
        String text = (String) style.get(DEFAULT_IDS, String.class, KEY_IDS);
        List<Integer> ids = new ArrayList<>();
        for (String part : text.split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    public void onSorted(Intent data) {
        int[] ids = data.getIntArrayExtra("ids");
        if (ids != null) {
            StringBuilder text = new StringBuilder();
            for (int id : ids) {
                text.append(text.length() > 0 ? "," : "").append(id);
            }
            notifyStyle(KEY_IDS, text.toString());
        }
    }
}
