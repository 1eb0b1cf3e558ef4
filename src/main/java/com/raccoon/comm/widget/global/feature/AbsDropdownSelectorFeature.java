package com.raccoon.comm.widget.global.feature;

import android.view.View;
import android.widget.ArrayAdapter;

import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2DropdownBinding;

import unnamed.ActionClickListener;
import unnamed.DropdownDismissListener;
import unnamed.DropdownState;
import unnamed.FontColorInfo;

public abstract class AbsDropdownSelectorFeature extends AbsVBFeature<CommViewFeatureF2DropdownBinding> {
    public final String key;
    public final String title;
    public final String[] items;
    public final int defaultIndex;
    public DropdownState state;

    protected AbsDropdownSelectorFeature(String key, String title, String[] items, int defaultIndex) {
        this.key = key;
        this.title = title;
        this.items = items;
        this.defaultIndex = defaultIndex;
    }

    @Override
    protected void onInit(CommViewFeatureF2DropdownBinding vb) {
        vb.titleTv.setText(title);
        state = new DropdownState(vb.endIcon);
        vb.dropdownTv.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        vb.dropdownTv.setOnDismissListener(new DropdownDismissListener(state));
        vb.dropdownTv.setOnItemClickListener((parent, view, position, id) -> notifyStyle(key, position));
        vb.dropdownTv.setOnClickListener(new ActionClickListener(0, this));
        vb.endIcon.setOnClickListener(new ActionClickListener(0, this));
    }

    public int getSelectedIndex() {
        Object value = getStyle().get(defaultIndex, Integer.class, key);
        int index = value instanceof Number ? ((Number) value).intValue() : defaultIndex;
        return index >= 0 && index < items.length ? index : defaultIndex;
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.dropdownTv.setText(items.length == 0 ? "" : items[getSelectedIndex()], false);
    }

    @Override
    public void notifyStyle() {
        super.notifyStyle();
        onStyleChange(getStyle());
    }

    public static void onDropdownClick(AbsDropdownSelectorFeature feature, View view) {
        DropdownState state = feature.state;
        if (state.isDropdownPopupActive()) {
            state.dropdownPopupDirty = false;
            return;
        }
        if (feature.vb.dropdownTv.isPopupShowing()) {
            feature.vb.dropdownTv.dismissDropDown();
        } else {
            state.setEndIconChecked(true);
            feature.vb.dropdownTv.showDropDown();
        }
    }
}
