/*
 * Resolves a theme attribute, following references, and returns null when the current theme does
 * not define it.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {
    public static TypedValue resolve(Context context, int attr) {
        var v = new TypedValue();
        return context.getTheme().resolveAttribute(attr, v, true) ? v : null;
    }
}
