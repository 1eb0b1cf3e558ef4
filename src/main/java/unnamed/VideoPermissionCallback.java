/*
 * Runnable that calls pickVideo on the target, which must be a CommVideoFeature or the constructor
 * throws ClassCastException.
 */
package unnamed;

import com.raccoon.comm.widget.global.feature.CommVideoFeature;

public final class VideoPermissionCallback implements Runnable {
    private final CommVideoFeature feature;

    public VideoPermissionCallback(int kind, Object target) { feature = (CommVideoFeature) target; }

    @Override
    public void run() { feature.pickVideo(); }
}
