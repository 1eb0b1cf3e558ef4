/*
 * First picture slot, stored under picture_path_0. Its action button asks for permission to read
 * images and then opens the picker. The action row is refreshed on every style change and again by
 * onPosted.
 */
package com.raccoon.widget.picture.feature;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;
import unnamed.*;

public class ImageFeature extends AbsCommPictureFeature<CommViewFeatureF2ActionBinding> {
    public ImageFeature() { super("picture_path_0"); }

    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        bindActionRow(vb, R.string.picture_feature_title);
        vb.actionBtn.setOnClickListener(v -> requestReadMediaImagesPermissions(this::pickPicture));
        vb.getRoot().post(new DeferredTask(6, this));
    }

    public void onStyleChange(FontColorInfo style) { showActionRow(vb); }

    public static void onPosted(ImageFeature f) { f.showActionRow(f.vb); }
}
