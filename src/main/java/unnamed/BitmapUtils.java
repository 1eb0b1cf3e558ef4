/*
 * Returns the byte size allocated for a bitmap, which can be larger than its pixel data when
 * memory is reused, and refuses recycled bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapUtils {
    public static int getByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Recycled bitmap");
        }
        return bitmap.getAllocationByteCount();
    }
}
