/*
 * Lets the user pick a background image from a four-column grid of files in the feature's picture
 * directory, or add new ones after a media permission request. The selected file's absolute path
 * is stored under the key "bg_picture". Saving, switching and deleting all end in a style
 * notification or a direct refresh, so the grid always reloads from the directory.
 */
package com.raccoon.comm.widget.global.feature;

import androidx.recyclerview.widget.GridLayoutManager;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2PictureListBinding;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import java.io.File;
import unnamed.*;

public class CommBgPictureFeature extends AbsCommPictureFeature<CommViewFeatureF2PictureListBinding> {
    public boolean useBuiltInPics = true, enabled = true;
    /**
     * One adapter instance lives for the whole feature; onStyleChange only points it at the
     * directory again.
     */
    private final ItemAdapter adapter = new ItemAdapter();

    public CommBgPictureFeature() { super("bg_picture"); }

    @Override
    protected void onInit(CommViewFeatureF2PictureListBinding vb) {
        vb.titleTv.setText(R.string.f2_bg_picture);
        vb.moreBtn.setOnClickListener(new ClickRouter(4, this));
        vb.addBtn.setOnClickListener(v -> requestReadMediaImagesPermissions(new ImagePermissionCallback(0, this)));
        adapter.setOnItemClickListener(new LoginVerifyHandler(2, this));
        adapter.setOnItemLongClickListener(new QuadrantActionHandler(0, this)::showPreviewDialog);
        vb.pictureRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        vb.pictureRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onStyleChange(FontColorInfo style) { adapter.showDir(getPictureDir()); }

    public void switchPicture(File file) { notifyStyle(key, file.getAbsolutePath()); }

    /**
     * A newly saved picture is selected at once by storing its path.
     */
    @Override
    public void onPictureSaved(File file) { switchPicture(file); }

    /**
     * After removing the file, the widget centre is told about the change. If the file was the
     * current selection, the key is set to an empty string, which triggers a notification.
     * Otherwise nothing in the style changes, so the grid is refreshed by calling onStyleChange
     * directly.
     */
    public void deletePicture(File file) {
        file.delete();
        AppWidgetCenter.get().notifyFileChanged(file);
        if (file.getAbsolutePath().equals(getStyle().get(key))) {
            notifyStyle(key, "");
        } else {
            onStyleChange(getStyle());
        }
    }
}
