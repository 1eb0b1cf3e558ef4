package unnamed;

import android.content.Context;
import android.graphics.*;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.xxxlin.core.utils.ToastUtils;

import java.io.*;
import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    private final Context context;
    private final int maxSize;
    private final File out;
    private final PictureSavedCallback callback;

    public PictureResultCallback(Context context, int maxSize, File out, PictureSavedCallback callback) {
        this.context = context;
        this.maxSize = maxSize;
        this.out = out;
        this.callback = callback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            ToastUtils.show(R.string.handle_img_fail);
            return;
        }
        LocalMedia media = result.get(0);
        String path = media.isCut() ? media.getCutPath() : media.getRealPath();
        Single.fromCallable(() -> save(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSaved, e -> ToastUtils.show(R.string.handle_img_fail));
    }

    private File save(String path) throws IOException {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            throw new IOException("cannot decode " + path);
        }
        float scale = Math.min(1f, (float) maxSize / Math.max(src.getWidth(), src.getHeight()));
        Bitmap bitmap = scale < 1f ? Bitmap.createScaledBitmap(src, Math.max(1, Math.round(src.getWidth() * scale)), Math.max(1, Math.round(src.getHeight() * scale)), true) : src;
        File dir = out.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    @Override
    public void onCancel() {
    }
}
