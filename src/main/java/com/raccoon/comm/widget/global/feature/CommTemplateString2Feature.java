/*
 * Text feature under "string_2" that replaces the edit dialog with its own listener and keeps a
 * copy of the shown text in a public field.
 */
package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;
import unnamed.*;

public class CommTemplateString2Feature extends CommTemplateString0Feature {
    /**
     * Refreshed on every style change, after the parent has updated the view.
     */
    public String text;

    public CommTemplateString2Feature(CharSequence title, String defaultText) { super(title, defaultText, 0, "string_2"); }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(new ClickActionListener(9, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        // The parent call must run first, so that text copies the new value rather than the old
        // one.
        super.onStyleChange(style);
        text = "" + vb.valueTv.getText();
    }
}
