/*
 * Builds a settings row whose dropdown picks one entry from a fixed string array and stores the
 * chosen position as an integer under the given key. onInit wires the title, the adapter, the
 * popup listeners and a shared DropdownState, and onStyleChange maps the stored index back to its
 * label. onDropdownClick is a static entry point that toggles the popup from either the text field
 * or the end icon.
 */
package com.raccoon.comm.widget.global.feature;

import android.view.View;
import android.widget.ArrayAdapter;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2DropdownBinding;
import unnamed.*;

public abstract class AbsDropdownSelectorFeature extends AbsVBFeature<CommViewFeatureF2DropdownBinding> {
    public final String key, title;
    public final String[] items;
    public final int defaultIndex;
    /**
     * Created in onInit, so it is null until the view has been bound; onDropdownClick reads it and
     * must not run earlier.
     */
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
        // Stores the list position rather than the label, so reordering items changes what
        // existing saved indexes mean.
        vb.dropdownTv.setOnItemClickListener((parent, view, position, id) -> notifyStyle(key, position));
        // The text field and the end icon get listeners built with the same arguments, so tapping
        // either one behaves the same way.
        vb.dropdownTv.setOnClickListener(new ActionClickListener(0, this));
        vb.endIcon.setOnClickListener(new ActionClickListener(0, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style)  { vb.dropdownTv.setText(items[(Integer) style.get(defaultIndex, Integer.class, key)], false); }

    /**
     * Has three cases. If the state reports its popup as active, only the dirty flag is cleared.
     * If the list is already showing, it is dismissed. Otherwise the end icon is marked checked
     * and the list is shown.
     */
    public static void onDropdownClick(AbsDropdownSelectorFeature feature, View view) {
        if (feature.state.isDropdownPopupActive()) {
            feature.state.dropdownPopupDirty = false;
        } else if (feature.vb.dropdownTv.isPopupShowing()) {
            feature.vb.dropdownTv.dismissDropDown();
        } else {
            feature.state.setEndIconChecked(true);
            feature.vb.dropdownTv.showDropDown();
        }
    }
}
