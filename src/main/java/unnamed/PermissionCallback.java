package unnamed;

import com.raccoon.comm.widget.global.feature.*;

public final class PermissionCallback implements Runnable {
    public final int kind;
    public final Object target;

    public PermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            com.xxxlin.core.BaseApplication.post(new DispatchRunnable(2, target));
        } else {
            ((CommTemplateHeadPicture1Feature) target).pickPicture();
        }
    }
}
