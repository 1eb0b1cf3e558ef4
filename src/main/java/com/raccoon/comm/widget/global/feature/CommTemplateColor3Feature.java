/*
 * Template colour slot 3. It keeps the base class's keys and colour logic and wires its own
 * listeners for the swatch, list, picker and reset.
 */
package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;
import unnamed.*;

public class CommTemplateColor3Feature extends CommTemplateColor0Feature {
    public CommTemplateColor3Feature(CharSequence title) { super(title, 3); }

    @Override
    protected void onInit(CommViewFeatureColorBinding vb) {
        vb.titleTv.setText(title);
        vb.colorShowView.setOnClickListener(new WidgetActionClickListener(2, this, getStyle()));
        vb.colorListView.setListener(new DispatchCallback(9, this));
        vb.moreBtn.setOnClickListener(v -> new Picker(getContext(), new MultiTypeCallback(7, this)).show());
        vb.resetBtn.setOnClickListener(new ClickActionListener(7, this));
    }
}
