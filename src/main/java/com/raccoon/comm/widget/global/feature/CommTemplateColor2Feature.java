/*
 * Template colour slot 2. It adds applyColor, which turns any colour with a zero alpha byte into 0
 * before storing it.
 */
package com.raccoon.comm.widget.global.feature;

import com.raccoon.comm.widget.global.databinding.CommViewFeatureColorBinding;
import unnamed.*;

public class CommTemplateColor2Feature extends CommTemplateColor0Feature {
    public CommTemplateColor2Feature(CharSequence title) { super(title, 2); }

    /**
     * color >>> 24 isolates the alpha byte. For example, 0x00FF0000 has alpha 0 and is stored as
     * 0, while 0x80FF0000 is stored unchanged.
     */
    public void applyColor(int color) { setColor(color >>> 24 == 0 ? 0 : color); }

    @Override
    protected void onInit(CommViewFeatureColorBinding vb) {
        vb.titleTv.setText(title);
        vb.colorShowView.setOnClickListener(new WidgetSettingClickListener(5, this, getStyle()));
        vb.colorListView.setListener(new LoginVerifyHandler(5, this));
        vb.moreBtn.setOnClickListener(new ViewClickDispatcher(7, this));
        vb.resetBtn.setOnClickListener(v -> {
            // Both keys are removed so that neither a stale colour nor a stale alpha survives the
            // reset.
            getStyle().remove(key);
            getStyle().remove(alphaKey);
            notifyStyle();
        });
    }
}
