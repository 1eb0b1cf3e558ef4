/*
 * Takes the first picked image and, on an io thread, shrinks it to fit maxSize and writes it as
 * PNG to a fixed file. The feature then gets that file on the main thread, and any failure shows
 * the handle_img_fail toast.
 */
package unnamed;

import android.content.Context;
import android.graphics.*;
import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.raccoon.comm.widget.global.feature.AbsCommPictureFeature;
import com.xxxlin.core.utils.ToastUtils;
import java.io.*;
import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    private final int maxSize;
    private final File out;
    private final AbsCommPictureFeature<?> feature;

    public PictureResultCallback(Context context, int maxSize, File out, AbsCommPictureFeature<?> feature) {
        this.maxSize = maxSize;
        this.out = out;
        this.feature = feature;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // The result list must be non-empty; a cropped image's cut path takes precedence over its
        // real path.
        var media = result.get(0);
        String path = media.isCut() ? media.getCutPath() : media.getRealPath();
        Single.fromCallable(() -> {
            var src = BitmapFactory.decodeFile(path);
            // Scale is capped at 1, so images only shrink: 4000x3000 with maxSize 1000 gives 0.25
            // and 1000x750, while 200x100 stays unchanged.
            float scale = Math.min(1f, (float) maxSize / Math.max(src.getWidth(), src.getHeight()));
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                // Each side is at least 1 pixel, and the PNG format ignores the quality value.
                Bitmap.createScaledBitmap(src, Math.max(1, (int) (src.getWidth() * scale)), Math.max(1, (int) (src.getHeight() * scale)), true)
                        .compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            return out;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(feature::onPictureSaved, e -> ToastUtils.show(R.string.handle_img_fail));
    }

    @Override
    public void onCancel() { }
}
