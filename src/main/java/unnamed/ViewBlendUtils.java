package unnamed;

import android.graphics.BlendMode;

public final class ViewBlendUtils {

    /**
     * Applies blendMode as the background tint blend mode of the view with id viewId.
     */
    public static void applyBackgroundTintBlendMode(Context2 context2, int viewId, BlendMode blendMode) {
        context2.setBlendMode(viewId, "setBackgroundTintBlendMode", blendMode);
    }
}
