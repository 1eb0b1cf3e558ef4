/*
 * Text feature under "template_t_a_d_text_2" with an extra hint string; it replaces the edit
 * dialog with its own listener on the value.
 */
package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.databinding.CommViewFeatureTextBinding;
import unnamed.*;

public class CommTemplateTextAndDate2Feature extends CommTemplateString0Feature {
    public final String hint;

    public CommTemplateTextAndDate2Feature(CharSequence title, String hint, String defaultText) {
        super(title, defaultText, 0, "template_t_a_d_text_2");
        this.hint = hint;
    }

    @Override
    protected void onInit(CommViewFeatureTextBinding vb) {
        vb.titleTv.setText(title);
        vb.valueTv.setOnClickListener(new WidgetOptionClickListener(2, this, getStyle()));
    }
}
