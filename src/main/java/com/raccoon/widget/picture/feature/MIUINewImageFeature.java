/*
 * Third picture slot, stored under picture_path_2. It reuses NewImageFeature's setup but replaces
 * its title and button listeners.
 */
package com.raccoon.widget.picture.feature;

import android.view.View;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;
import unnamed.*;

public class MIUINewImageFeature extends NewImageFeature {
    public MIUINewImageFeature() { super("picture_path_2"); }

    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        // super.onInit attaches listeners first, and the setOnClickListener calls below replace
        // them, because a view holds only one click listener.
        super.onInit(vb);
        vb.titleTv.setText("图片三");
        vb.actionBtn.setOnClickListener(new ClickRouter(15, this));
        vb.clearBtn.setOnClickListener(new ClickActionListener(15, this));
    }

    public void onStyleChange(FontColorInfo style) { vb.getRoot().post(new ActionRunnable(4, this)); }

    /**
     * Calls AbsCommPictureFeature.onViewClick directly, which skips the confirmation dialog that
     * NewImageFeature.onViewClick shows first.
     */
    public static void onViewClick(MIUINewImageFeature f, View v) { AbsCommPictureFeature.onViewClick(f, v); }

    public static void refreshImage(MIUINewImageFeature f) {
        f.showActionRow(f.vb);
        f.vb.previewImg.post(new ViewActionRunnable(3, f));
    }
}
