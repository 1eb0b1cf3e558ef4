/*
 * Reads a dimension attribute from a TypedArray as whole pixels, returning defaultValue when that
 * index is unset.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public final class ResourceUtils {
    public static int getDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
        return attributes.getDimensionPixelSize(index, defaultValue);
    }
}
