package com.raccoon.comm.widget.global.feature;

import android.content.Context;
import android.text.TextUtils;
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ClickActionListener;
import unnamed.ClickDispatchListener;
import unnamed.CopyTarget;
import unnamed.DeferredTask;
import unnamed.DispatchClickListener;
import unnamed.Emitter;
import unnamed.FileNames;

public abstract class AbsCommPictureFeature<VB> extends AbsVBFeature<VB> {
    public final String key;
    private File pendingPicture;

    protected AbsCommPictureFeature(String key) {
        this.key = key;
    }

    public File getPictureDir() {
        String serial = getSuperFragment().widgetSerialId;
        File dir = new File(getContext().getFilesDir(), "feature_pic/" + (serial == null ? "default" : serial) + "/" + key);
        dir.mkdirs();
        return dir;
    }

    public PictureSelectionModel basePictureSelectorModel() {
        return PictureSelector.create(getSuperFragment())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false);
    }

    public void requestReadMediaImagesPermissions(Runnable onGranted) {
        XXPermissionInterceptor.request(getSuperFragment(), XXPermissionInterceptor.readMediaImages(), onGranted);
    }

    public void requestReadMediaVideoPermissions(Runnable onGranted) {
        XXPermissionInterceptor.request(getSuperFragment(), XXPermissionInterceptor.readMediaVideo(), onGranted);
    }

    public void pickPicture() {
        basePictureSelectorModel().forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                copyPicked(result, new File(getPictureDir(), FileNames.next()));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    void copyPicked(ArrayList<LocalMedia> media, File destination) {
        if (media == null || media.isEmpty()) {
            ToastUtils.show(R.string.handle_img_fail);
            return;
        }
        ClickDispatchListener copier = new ClickDispatchListener(0, new CopyTarget(destination), media);
        Observable.create(e -> copier.subscribe(Emitter.wrap(e)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    pendingPicture = destination;
                    BaseApplication.post(new DeferredTask(0, this));
                }, e -> ToastUtils.show(R.string.handle_img_fail));
    }

    public void onPictureSaved(File file) {
        File old = getCurrentPicture();
        if (old != null && !old.equals(file)) {
            old.delete();
        }
        notifyStyle(key, file.getAbsolutePath());
    }

    public File getCurrentPicture() {
        Object value = getStyle().get("", String.class, key);
        if (value == null || TextUtils.isEmpty(value.toString()) || value.toString().startsWith("assets://")) {
            return null;
        }
        File file = new File(value.toString());
        return file.exists() ? file : null;
    }

    public void showPicturePreview(File file) {
        CommViewFeatureBgPictureDialogPreviewBinding b = CommViewFeatureBgPictureDialogPreviewBinding.inflate(LayoutInflater.from(getContext()));
        loadInto(file, b.img);
        new CommAlertDialog(getContext(), false).setCancelable(true).setCanceledOnTouchOutside(true)
                .setView(b.getRoot()).setSecondlyBtn(R.string.close, null).show();
    }

    @Override
    public void notifyStyle() {
        super.notifyStyle();
        onStyleChange(getStyle());
    }

    protected void bindActionRow(CommViewFeatureF2ActionBinding b, int titleRes) {
        b.titleTv.setText(titleRes);
        b.previewImg.setOnClickListener(new DispatchClickListener(0, this));
        b.clearBtn.setOnClickListener(new ClickActionListener(0, this));
    }

    protected void showActionRow(CommViewFeatureF2ActionBinding b) {
        File file = getCurrentPicture();
        b.previewImg.setVisibility(file == null ? View.GONE : View.VISIBLE);
        b.clearBtn.setVisibility(file == null ? View.GONE : View.VISIBLE);
        b.valueTv.setText(file == null ? getContext().getString(R.string.f2_not_set) : file.getName());
        if (file != null) {
            loadInto(file, b.previewImg);
        }
    }

    protected static void loadInto(File file, ImageView view) {
        Glide.with(view).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .error(R.drawable.ic_tab_background).into(view);
    }

    public static void onViewClick(AbsCommPictureFeature<?> feature, View view) {
        File file = feature.getCurrentPicture();
        if (file != null) {
            file.delete();
        }
        feature.notifyStyle(feature.key, "");
    }

    public static void onPictureClick(AbsCommPictureFeature<?> feature, View view) {
        File file = feature.getCurrentPicture();
        if (file != null) {
            feature.showPicturePreview(file);
        }
    }

    public static void onPosted(AbsCommPictureFeature<?> feature) {
        File file = feature.pendingPicture;
        feature.pendingPicture = null;
        if (file != null && file.exists()) {
            feature.onPictureSaved(file);
        }
    }

    public static final class GlideEngine implements ImageEngine {
        public static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
