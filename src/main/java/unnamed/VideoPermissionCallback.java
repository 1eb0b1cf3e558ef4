package unnamed;

import com.raccoon.comm.widget.global.feature.CommVideoFeature;

public final class VideoPermissionCallback implements Runnable {
    public final int kind;
    public final Object target;

    public VideoPermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((CommVideoFeature) target).pickVideo();
    }
}
