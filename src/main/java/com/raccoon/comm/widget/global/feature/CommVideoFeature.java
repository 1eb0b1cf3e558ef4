/*
 * Lets the user pick one video, which the picker result handler copies into the feature's
 * directory as a file named "video_file". Its absolute path is stored under the key of the same
 * name. The row shows the file name, or not set, and shows a clear button only when a file exists.
 */
package com.raccoon.comm.widget.global.feature;

import android.view.View;
import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2ActionBinding;
import java.io.File;
import java.util.ArrayList;
import unnamed.*;

public class CommVideoFeature extends AbsCommPictureFeature<CommViewFeatureF2ActionBinding> {
    public CommVideoFeature() { super("video_file"); }

    @Override
    protected void onInit(CommViewFeatureF2ActionBinding vb) {
        bindActionRow(vb, R.string.f2_video);
        vb.actionBtn.setOnClickListener(new ClickRouter(9, this));
    }

    @Override
    public void onStyleChange(FontColorInfo style) {
        // getCurrentPicture returning null means no video is selected, which hides the clear
        // button.
        File file = getCurrentPicture();
        vb.clearBtn.setVisibility(file == null ? View.GONE : View.VISIBLE);
        vb.valueTv.setText(file == null ? getContext().getString(R.string.f2_not_set) : file.getName());
    }

    public void pickVideo() {
        selector(SelectMimeType.ofVideo()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Hands the picked media to a store bound to the picture directory, which is
                // expected to place the video there.
                new DatabasePreferenceStore(getPictureDir()).onResult(result);
                File video = new File(getPictureDir(), "video_file");
                // The path is stored only if the expected file now exists, so a failed copy leaves
                // the earlier selection in place.
                if (video.exists()) { notifyStyle(key, video.getAbsolutePath()); }
            }

            @Override
            public void onCancel() { }
        });
    }
}
