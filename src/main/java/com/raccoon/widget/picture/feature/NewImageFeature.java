package com.raccoon.widget.picture.feature;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;

import java.io.File;

import unnamed.ActionClickListener;
import unnamed.DesignRunnable;
import unnamed.FontColorInfo;
import unnamed.LoginVerifyHandler;
import unnamed.ViewActionRunnable;
import unnamed.ViewClickDispatcher;

public class NewImageFeature extends AbsCommPictureFeature<CommViewFeatureF2ActionBinding> {
    public NewImageFeature() {
        super("picture_path_1");
    }

    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        vb.titleTv.setText(R.string.picture_feature_title_2);
        vb.actionBtn.setText(R.string.picture_pick);
        vb.actionBtn.setOnClickListener(new ActionClickListener(8, this));
        vb.clearBtn.setOnClickListener(new ViewClickDispatcher(19, this));
        vb.previewImg.setOnClickListener(v -> onPictureClick(this, v));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        vb.getRoot().post(new DesignRunnable(2, this));
    }

    public static void onImageClick(NewImageFeature feature, View view) {
        feature.requestReadMediaImagesPermissions(feature::pickPicture);
    }

    public static void onViewClick(NewImageFeature feature, View view) {
        if (feature.getCurrentPicture() == null) {
            return;
        }
        new CommAlertDialog(feature.getContext(), false).setMessage("删除这张图片?").setFirstBtn(R.string.cancel, null)
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.TRANSPARENT)
                .setSecondlyBtn(R.string.delete, new LoginVerifyHandler(0, feature)).setSecondlyBtnStyle(CommAlertDialog.BtnStyle.DELETE).show();
    }

    public static void onConfirmClick(NewImageFeature feature, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        File file = feature.getCurrentPicture();
        if (file != null) {
            file.delete();
        }
        feature.notifyStyle(feature.key, "");
    }

    public static void refreshImage(NewImageFeature feature) {
        feature.showActionRow(feature.vb);
        feature.vb.previewImg.post(new ViewActionRunnable(5, feature));
    }

    public static void reloadImage(NewImageFeature feature) {
        File file = feature.getCurrentPicture();
        if (file != null) {
            loadInto(file, feature.vb.previewImg);
        }
    }
}
