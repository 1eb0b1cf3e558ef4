/*
 * Scales the colour's existing alpha by alpha/255. Alpha 128 applied to an opaque colour gives
 * 128.
 */
package unnamed;

import android.graphics.Color;
import androidx.core.graphics.ColorUtils;

public final class ColorHelper {
    public static int applyAlpha(int color, int alpha) { return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255); }
}
