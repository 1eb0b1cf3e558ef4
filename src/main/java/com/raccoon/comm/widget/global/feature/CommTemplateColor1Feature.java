/*
 * Template colour slot 1. It behaves like slot 0 except for its listeners and an extra visible
 * white button.
 */
package com.raccoon.comm.widget.global.feature;

import android.view.View;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;
import unnamed.*;

public class CommTemplateColor1Feature extends CommTemplateColor0Feature {
    public CommTemplateColor1Feature(CharSequence title) { super(title, 1); }

    @Override
    protected void onInit(CommViewFeatureColorBinding vb) {
        vb.titleTv.setText(title);
        // The swatch picker, colour list and more-button picker all use listeners built with the
        // same arguments, so every way of choosing a colour takes one path.
        vb.colorShowView.setOnClickListener(v -> new ColorPickerDialog(getContext(), color(), new MultiTargetListener(3, this)).show());
        vb.colorListView.setListener(new MultiTargetListener(3, this));
        vb.moreBtn.setOnClickListener(v -> new Picker(getContext(), new MultiTargetListener(3, this)).show());
        // Only this slot shows the white button.
        vb.whiteBtn.setVisibility(View.VISIBLE);
        vb.whiteBtn.setOnClickListener(new ClickActionListener(6, this));
        vb.resetBtn.setOnClickListener(new ViewClickDispatcher(6, this));
    }
}
