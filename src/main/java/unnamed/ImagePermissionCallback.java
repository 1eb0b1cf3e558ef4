/*
 * Runnable that opens a picture picker on its target. Kind 4 treats the target as a head-picture
 * feature and any other kind as a picture feature, so a mismatched target makes the cast throw.
 */
package unnamed;

import com.raccoon.comm.widget.global.feature.*;

public final class ImagePermissionCallback implements Runnable {
    public final int kind;
    public final Object target;

    public ImagePermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((CommHeadPictureFeature) target).pickHeadPicture();
        } else {
            ((AbsCommPictureFeature<?>) target).pickPicture();
        }
    }
}
