/*
 * Single-row variant for the template head image, stored under "template_head_picture_1". It uses
 * the shared action-row binding and display.
 */
package com.raccoon.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import unnamed.*;

public class CommTemplateHeadPicture1Feature extends AbsCommPictureFeature<CommViewFeatureF2ActionBinding> {
    public CommTemplateHeadPicture1Feature() { super("template_head_picture_1"); }

    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        bindActionRow(vb, R.string.f2_head_picture);
        vb.actionBtn.setOnClickListener(new DispatchClickListener(4, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) { showActionRow(vb); }
}
