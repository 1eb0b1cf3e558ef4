/*
 * Adapts UCrop to PictureSelector's crop hook. On each crop request it builds a UCrop intent from
 * the source, the destination and the stored options, then starts it from the given fragment.
 */
package com.raccoon.comm.widget.global.extend;

import android.net.Uri;
import androidx.fragment.app.Fragment;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import java.util.ArrayList;

public final class PictureSelectorUCropEngine implements CropFileEngine {
    private final UCrop.Options options;

    public PictureSelectorUCropEngine(UCrop.Options options) { this.options = options; }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destUri, ArrayList<String> dataSource, int requestCode) {
        // dataSource is not used here. The cropped result comes back to the fragment's activity
        // result with requestCode.
        fragment.startActivityForResult(UCrop.of(srcUri, destUri).withOptions(options).getIntent(fragment.requireContext()), requestCode);
    }
}
