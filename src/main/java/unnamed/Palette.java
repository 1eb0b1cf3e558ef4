package unnamed;

import android.graphics.Bitmap;

import androidx.palette.graphics.Target;

public final class Palette {
    public final androidx.palette.graphics.Palette palette;

    public Palette(androidx.palette.graphics.Palette palette) {
        this.palette = palette;
    }

    public int getColorForTarget(Target target) {
        return palette.getColorForTarget(target, 0);
    }

    public static final class Builder {
        private final androidx.palette.graphics.Palette.Builder builder;

        public Builder(Bitmap bitmap) {
            builder = androidx.palette.graphics.Palette.from(bitmap);
        }

        public Palette generate() {
            return new Palette(builder.generate());
        }
    }
}
