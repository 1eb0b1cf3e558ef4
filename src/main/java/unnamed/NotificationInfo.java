/*
 * Bundles a fixed context and font color info with text and background colors that can change
 * later.
 */
package unnamed;

import android.content.Context;

public final class NotificationInfo {
    public final Context context;
    public final FontColorInfo fontColorInfo;
    public int textColor;
    public int backgroundColor;

    public NotificationInfo(Context context, FontColorInfo fontColorInfo, int textColor, int backgroundColor) {
        this.context = context;
        this.fontColorInfo = fontColorInfo;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}
