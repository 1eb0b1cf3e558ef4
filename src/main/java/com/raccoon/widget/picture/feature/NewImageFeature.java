/*
 * Second picture slot, stored under picture_path_1, which asks for confirmation before the base
 * class's onViewClick runs. Subclasses pass a different style key through the key constructor.
 * refreshImage and reloadImage reload the preview from getCurrentPicture when a picture is set.
 */
package com.raccoon.widget.picture.feature;

import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;
import unnamed.*;

public class NewImageFeature extends AbsCommPictureFeature<CommViewFeatureF2ActionBinding> {
    public NewImageFeature() { this("picture_path_1"); }

    /**
     * Lets subclasses such as MIUINewImageFeature store their picture under a different key.
     */
    NewImageFeature(String key) { super(key); }

    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        vb.titleTv.setText("图片二");
        vb.actionBtn.setOnClickListener(new ActionClickListener(8, this));
        vb.clearBtn.setOnClickListener(new ViewClickDispatcher(19, this));
        vb.previewImg.setOnClickListener(v -> onPictureClick(this, v));
    }

    public void onStyleChange(FontColorInfo style) { vb.getRoot().post(new DesignRunnable(2, this)); }

    public static void onImageClick(NewImageFeature f, View v) { f.requestReadMediaImagesPermissions(f::pickPicture); }

    public static void onViewClick(NewImageFeature f, View v) {
        // With no current picture the click does nothing, so an empty slot never shows the dialog.
        if (f.getCurrentPicture() != null) {
            new CommAlertDialog(f.getContext(), false).setMessage("删除图片?").setFirstBtn(R.string.cancel, null)
                    .setSecondlyBtn(R.string.delete, new LoginVerifyHandler(0, f)).show();
        }
    }

    public static void onConfirmClick(NewImageFeature f, CommAlertDialog d, View v) {
        d.dismiss();
        // The call is qualified with the base class because this class declares a static
        // onViewClick with the same parameters. An unqualified call would resolve to that method
        // and reopen the dialog.
        AbsCommPictureFeature.onViewClick(f, v);
    }

    public static void refreshImage(NewImageFeature f) {
        f.showActionRow(f.vb);
        f.vb.previewImg.post(new ViewActionRunnable(5, f));
    }

    public static void reloadImage(NewImageFeature f) {
        var file = f.getCurrentPicture();
        // When no picture is set, loading is skipped and the preview stays as it is.
        if (file != null) {
            loadInto(file, f.vb.previewImg);
        }
    }
}
