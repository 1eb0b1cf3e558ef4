/*
 * Base for features that keep one picture per key. pickPicture opens PictureSelector, copies the
 * chosen image on the io scheduler into a per-widget, per-key folder, and on the main thread
 * stashes the new file. A posted task then hands it to onPictureSaved, which deletes the previous
 * file and stores the new path under key. The action-row helpers show the file name and thumbnail,
 * open a preview on tap, and clear both the file and the stored path.
 */
package com.raccoon.comm.widget.global.feature;

import android.content.Context;
import android.view.*;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.basic.*;
import com.luck.picture.lib.config.*;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.raccoon.comm.widget.global.base.feature.AbsVBFeature;
import com.raccoon.comm.widget.global.databinding.*;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;
import com.raccoon.comm.widget.global.extend.XXPermissionInterceptor;
import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.utils.ToastUtils;
import java.io.File;
import java.util.ArrayList;
import io.reactivex.rxjava3.core.Observable;
import unnamed.*;

public abstract class AbsCommPictureFeature<VB> extends AbsVBFeature<VB> {
    public final String key;
    /**
     * Passes the copied file from the copy's main-thread callback to the posted onPosted, which
     * reads it and resets it to null.
     */
    private File pendingPicture;

    protected AbsCommPictureFeature(String key) { this.key = key; }

    public File getPictureDir() {
        // The path is filesDir/feature_pic/<serial id>/<key>. mkdirs runs on every call, and a
        // folder that already exists is fine.
        File dir = new File(getContext().getFilesDir(), "feature_pic/" + getSuperFragment().widgetSerialId + "/" + key);
        dir.mkdirs();
        return dir;
    }

    public PictureSelectionModel basePictureSelectorModel() { return selector(SelectMimeType.ofImage()); }

    PictureSelectionModel selector(int mimeType) {
        // Single selection with no camera tile. Images load through the GlideEngine below.
        return PictureSelector.create(getSuperFragment()).openGallery(mimeType).setImageEngine(new GlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera(false);
    }

    public void requestReadMediaImagesPermissions(Runnable onGranted) {
        XXPermissionInterceptor.request(getSuperFragment(), XXPermissionInterceptor.media("IMAGES"), onGranted);
    }

    public void requestReadMediaVideoPermissions(Runnable onGranted) {
        XXPermissionInterceptor.request(getSuperFragment(), XXPermissionInterceptor.media("VIDEO"), onGranted);
    }

    public void pickPicture() {
        basePictureSelectorModel().forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Each pick gets a new name from FileNames.next, so the copy never overwrites the
                // file currently in use.
                File file = new File(getPictureDir(), FileNames.next());
                // The copy runs on the io scheduler and its outcome is observed on the main
                // scheduler. A failure shows the handle_img_fail toast.
                Observable.create(new ClickDispatchListener(0, new CopyTarget(file), result))
                        .subscribeOn(RxSchedulers.io).observeOn(RxSchedulers.main)
                        .subscribe(list -> {
                            pendingPicture = file;
                            // The file is stored first, then the rest of the work is posted as
                            // DeferredTask with this feature.
                            BaseApplication.post(new DeferredTask(0, AbsCommPictureFeature.this));
                        }, e -> ToastUtils.show(R.string.handle_img_fail));
            }

            @Override
            public void onCancel() { }
        });
    }

    public void onPictureSaved(File file) {
        File old = getCurrentPicture();
        // The old picture is deleted unless it is the same file, so one picture per key remains on
        // disk.
        if (old != null && !old.equals(file)) { old.delete(); }
        notifyStyle(key, file.getAbsolutePath());
    }

    public File getCurrentPicture() {
        File file = new File("" + getStyle().getOrDefault(key, ""));
        // A stored path that does not name an existing regular file gives null.
        return file.isFile() ? file : null;
    }

    public void showPicturePreview(File file) {
        CommViewFeatureBgPictureDialogPreviewBinding b = CommViewFeatureBgPictureDialogPreviewBinding.inflate(LayoutInflater.from(getContext()));
        loadInto(file, b.img);
        // The close button has no listener, so CommAlertDialog just dismisses on click.
        new CommAlertDialog(getContext(), false).setView(b.getRoot()).setSecondlyBtn(R.string.close, null).show();
    }

    protected void bindActionRow(CommViewFeatureF2ActionBinding b, int titleRes) {
        b.titleTv.setText(titleRes);
        // The listeners get this feature. onPictureClick previews the picture and onViewClick
        // clears it.
        b.previewImg.setOnClickListener(new DispatchClickListener(0, this));
        b.clearBtn.setOnClickListener(new ClickActionListener(0, this));
    }

    protected void showActionRow(CommViewFeatureF2ActionBinding b) {
        File file = getCurrentPicture();
        b.previewImg.setVisibility(file == null ? View.GONE : View.VISIBLE);
        b.clearBtn.setVisibility(file == null ? View.GONE : View.VISIBLE);
        if (file == null) {
            b.valueTv.setText(R.string.f2_not_set);
        } else {
            b.valueTv.setText(file.getName());
            loadInto(file, b.previewImg);
        }
    }

    protected static void loadInto(File file, ImageView view) {
        // Skips both Glide caches, so each load reads the file from disk again.
        Glide.with(view).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(view);
    }

    public static void onViewClick(AbsCommPictureFeature<?> feature, View view) {
        File file = feature.getCurrentPicture();
        if (file != null) { file.delete(); }
        // Deletes the current file if there is one, then stores "" so the row shows as not set.
        feature.notifyStyle(feature.key, "");
    }

    public static void onPictureClick(AbsCommPictureFeature<?> feature, View view) {
        File file = feature.getCurrentPicture();
        if (file != null) { feature.showPicturePreview(file); }
    }

    public static void onPosted(AbsCommPictureFeature<?> feature) {
        File file = feature.pendingPicture;
        feature.pendingPicture = null;
        // The exists check skips the save if the copied file is gone by the time the posted task
        // runs.
        if (file != null && file.exists()) { feature.onPictureSaved(file); }
    }

    /**
     * The image loader PictureSelector uses for its grid and previews. Grid and album covers are
     * 200×200 center-cropped, and pausing or resuming requests does nothing.
     */
    static final class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView view) { Glide.with(context).load(url).into(view); }

        @Override
        public void loadImage(Context context, ImageView view, String url, int width, int height) {
            Glide.with(context).load(url).override(width, height).into(view);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView view) { loadGridImage(context, url, view); }

        @Override
        public void loadGridImage(Context context, String url, ImageView view) { Glide.with(context).load(url).override(200, 200).centerCrop().into(view); }

        @Override
        public void pauseRequests(Context context) { }

        @Override
        public void resumeRequests(Context context) { }
    }
}
