package unnamed;

import android.graphics.Bitmap;

import androidx.palette.graphics.Target;

public final class Palette {
    private final androidx.palette.graphics.Palette palette;

    private Palette(Bitmap bitmap) {
        palette = androidx.palette.graphics.Palette.from(bitmap).generate();
    }

    public int getColorForTarget(Target target) {
        return palette.getColorForTarget(target, 0);
    }

    public static final class Builder {
        private final Bitmap bitmap;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Palette generate() {
            return new Palette(bitmap);
        }
    }
}
