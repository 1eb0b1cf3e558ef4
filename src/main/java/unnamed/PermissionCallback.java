/*
 * Runnable that branches on kind: kind 2 posts a DispatchRunnable of kind 2 through
 * BaseApplication, and any other kind casts the target to the head-picture template and opens its
 * picker.
 */
package unnamed;

import com.raccoon.comm.widget.global.feature.CommTemplateHeadPicture1Feature;
import com.xxxlin.core.BaseApplication;

public final class PermissionCallback implements Runnable {
    private final int kind;
    private final Object target;

    public PermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            BaseApplication.post(new DispatchRunnable(2, target));
        } else {
            ((CommTemplateHeadPicture1Feature) target).pickPicture();
        }
    }
}
