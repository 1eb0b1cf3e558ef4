/*
 * Builds the remote-view elements of a widget layout, chosen by kind. The WidgetContext
 * constructor sets kind 2, with a background frame and two images. Kind 1 holds a top frame, an
 * image and a bottom element. Every other kind holds a cell layout, an app icon and an app name.
 * getHost returns the stored context, typed as WidgetContext for kind 2.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.raccoon.comm.widget.global.remoteviews.rview.RVImageView;
import com.raccoon.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.raccoon.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class WidgetLayout implements WidgetLayoutNode {
    public final int kind;
    public final RemoteView bgContainer;
    public final RVImageView centerCropImage;
    public final RemoteView fitCenterImage;

    public final RVContext context;

    @Override
    public final RVContext getHost() {
        switch (kind) {
            case 0:
                return context;
            case 1:
                return context;
            default:
                // Kind 2 casts the stored context back to WidgetContext, which matches what the
                // WidgetContext constructor stored.
                return (WidgetContext) context;
        }
    }

    public WidgetLayout(WidgetContext context) {
        kind = 2;
        HashMap remoteViewList = new HashMap();
        this.context = context;
        bgContainer = new RVFrameLayout(context, R.id.bg_container);
        remoteViewList.put(R.id.bg_container, (RVFrameLayout) bgContainer);
        centerCropImage = new RVImageView(context, R.id.img_center_crop);
        remoteViewList.put(R.id.img_center_crop, (RVImageView) centerCropImage);
        fitCenterImage = new RVImageView(context, R.id.img_fit_center);
        remoteViewList.put(R.id.img_fit_center, (RVImageView) fitCenterImage);
    }

    public WidgetLayout(RVContext context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                HashMap remoteViewList = new HashMap();
                this.context = context;
                bgContainer = new RVFrameLayout(context, R.id.top_layout);
                // The field names follow the kind 2 layout only. Here centerCropImage is the
                // R.id.img image and fitCenterImage is the bottom_layout element, which is put in
                // the map as an RVFrameLayout.
                centerCropImage = RemoteViewMaps.putFrameCreateImage(
                        remoteViewList, R.id.top_layout, (RVFrameLayout) bgContainer, context, R.id.img);
                fitCenterImage = ImageViewMaps.putImageCreateFrame(
                        remoteViewList, R.id.img, centerCropImage, context, R.id.bottom_layout);
                remoteViewList.put(R.id.bottom_layout, (RVFrameLayout) fitCenterImage);
                return;
            }
            default: {
                HashMap remoteViewList = new HashMap();
                this.context = context;
                bgContainer = new RVLinearLayout(context, R.id.cell_parent_layout);
                // In this layout bgContainer is the cell parent linear layout, centerCropImage is
                // the app icon image, and fitCenterImage is the app name element, stored as an
                // RVTextView.
                centerCropImage = RemoteViewMaps.putLinearCreateImage(
                        remoteViewList, R.id.cell_parent_layout, (RVLinearLayout) bgContainer, context, R.id.app_icon_img);
                fitCenterImage = TextViewMaps.putImageCreateText(
                        remoteViewList, R.id.app_icon_img, centerCropImage, context, R.id.app_name_tv);
                remoteViewList.put(R.id.app_name_tv, (RVTextView) fitCenterImage);
                return;
            }
        }
    }
}
