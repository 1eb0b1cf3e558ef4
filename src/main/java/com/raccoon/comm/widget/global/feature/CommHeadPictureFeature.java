/*
 * Lets the user choose a head picture that is cropped to a square, saved under a new name in the
 * feature's picture directory, and referenced by the key "head_picture". The row shows the current
 * state via showActionRow, and a preview dialog offers to delete the shown file.
 */
package com.raccoon.comm.widget.global.feature;

import android.view.LayoutInflater;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.extend.PictureSelectorUCropEngine;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import unnamed.*;

public class CommHeadPictureFeature extends AbsCommPictureFeature<CommViewFeatureF2ActionBinding> {
    public CommHeadPictureFeature() { super("head_picture"); }

    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        bindActionRow(vb, R.string.f2_head_picture);
        vb.actionBtn.setOnClickListener(new ClickRouter(5, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) { showActionRow(vb); }

    public void pickHeadPicture() {
        UCrop.Options options = new UCrop.Options();
        // The 1:1 aspect ratio forces a square crop.
        options.withAspectRatio(1, 1);
        basePictureSelectorModel().setCropEngine(new PictureSelectorUCropEngine(options))
                .forResult(new PictureResultCallback(getContext(), 500, new File(getPictureDir(), FileNames.next()), this));
    }

    @Override
    public void showPicturePreview(File file) {
        var b = CommViewFeatureHeadPictureDialogPreviewBinding.inflate(LayoutInflater.from(getContext()));
        loadInto(file, b.img);
        new CommAlertDialog(getContext(), false).setView(b.getRoot()).setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn(R.string.delete, new ClickDispatchListener(2, this, file)).setSecondlyBtn(R.string.close, null).show();
    }
}
