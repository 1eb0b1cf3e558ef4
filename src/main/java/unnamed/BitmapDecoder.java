/*
 * Wraps an already decoded Bitmap as a Resource without doing any decoding. handles accepts every
 * Bitmap source, and decode ignores the requested width and height and returns the same bitmap
 * inside a BitmapResource.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapDecoder implements ResourceDecoder {

    public static final class BitmapResource implements Resource {

        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final Object get() {
            return this.bitmap;
        }

        @Override
        public final int getSize() {
            // The reported size comes from BitmapUtils.getByteSize of the wrapped bitmap, not from
            // the requested dimensions.
            return BitmapUtils.getByteSize(this.bitmap);
        }

        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        /**
         * Left empty, so the bitmap is not recycled when the resource is released and stays usable
         * by whoever else holds it.
         */
        @Override
        public final void recycle() {
        }
    }

    @Override
    public final boolean handles(Object source, EncodeOptions encodeOptions) throws IOException {
        Bitmap bitmap = (Bitmap) source;
        // The cast is the only check: a non-Bitmap source throws ClassCastException instead of
        // returning false.
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, EncodeOptions encodeOptions) throws IOException {
        Bitmap bitmap = (Bitmap) source;
        return new BitmapResource(bitmap);
    }
}
