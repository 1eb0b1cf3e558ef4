/*
 * Picture-grid variant for the template head image, stored under "template_head_picture_0". Images
 * are added after a media permission request and listed four per row from the picture directory. A
 * saved image is selected at once, and the more button is hidden.
 */
package com.raccoon.comm.widget.global.feature;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommViewFeatureF2PictureListBinding;
import java.io.File;
import unnamed.*;

public class CommTemplateHeadPicture0Feature extends AbsCommPictureFeature<CommViewFeatureF2PictureListBinding> {
    private final ItemAdapter adapter = new ItemAdapter();

    public CommTemplateHeadPicture0Feature() { super("template_head_picture_0"); }

    @Override
    protected void onInit(CommViewFeatureF2PictureListBinding vb) {
        vb.titleTv.setText(R.string.f2_head_picture);
        // This variant offers no more button.
        vb.moreBtn.setVisibility(View.GONE);
        vb.addBtn.setOnClickListener(v -> requestReadMediaImagesPermissions(new DeferredTask(3, this)));
        adapter.setOnItemClickListener(new DispatchCallback(0, this));
        adapter.setOnItemLongClickListener(new MultiTypeCallback(0, this));
        vb.pictureRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        vb.pictureRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onStyleChange(FontColorInfo style) { adapter.showDir(getPictureDir()); }

    /**
     * Stores the absolute path, so the selection refers to this exact file.
     */
    public void applyHeadPicture(File file) { notifyStyle(key, file.getAbsolutePath()); }

    @Override
    public void onPictureSaved(File file) { applyHeadPicture(file); }
}
