/*
 * Sets a view's background tint blend mode by passing the view id, the setter name
 * setBackgroundTintBlendMode and the mode to the context's setBlendMode.
 */
package unnamed;

import android.graphics.BlendMode;

public final class ViewBlendUtils {

    public static void applyBackgroundTintBlendMode(RVContext context, int viewId, BlendMode blendMode) {
        context.setBlendMode(viewId, "setBackgroundTintBlendMode", blendMode);
    }
}
