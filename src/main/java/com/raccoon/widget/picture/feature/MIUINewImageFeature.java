package com.raccoon.widget.picture.feature;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;

import java.io.File;

import unnamed.ActionRunnable;
import unnamed.ClickActionListener;
import unnamed.ClickRouter;
import unnamed.FontColorInfo;
import unnamed.ViewActionRunnable;

public class MIUINewImageFeature extends AbsCommPictureFeature<CommViewFeatureF2ActionBinding> {
    public MIUINewImageFeature() {
        super("picture_path_2");
    }

    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        vb.titleTv.setText(R.string.picture_feature_title_3);
        vb.actionBtn.setText(R.string.picture_pick);
        vb.actionBtn.setOnClickListener(new ClickRouter(15, this));
        vb.clearBtn.setOnClickListener(new ClickActionListener(15, this));
        vb.previewImg.setOnClickListener(v -> onPictureClick(this, v));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.getRoot().post(new ActionRunnable(4, this));
    }

    public static void handleClick(MIUINewImageFeature feature, View view) {
        feature.requestReadMediaImagesPermissions(feature::pickPicture);
    }

    public static void onViewClick(MIUINewImageFeature feature, View view) {
        File file = feature.getCurrentPicture();
        if (file != null) {
            file.delete();
        }
        feature.notifyStyle(feature.key, "");
    }

    public static void refreshImage(MIUINewImageFeature feature) {
        feature.showActionRow(feature.vb);
        feature.vb.previewImg.post(new ViewActionRunnable(3, feature));
    }

    public static void reloadImage(MIUINewImageFeature feature) {
        File file = feature.getCurrentPicture();
        if (file != null) {
            loadInto(file, feature.vb.previewImg);
        }
    }
}
