package unnamed;

import android.graphics.Bitmap;
import androidx.palette.graphics.Target;

public record Palette(androidx.palette.graphics.Palette palette) {
    public int getColorForTarget(Target target) { return palette.getColorForTarget(target, 0); }

    public record Builder(Bitmap bitmap) {
        public Palette generate() { return new Palette(androidx.palette.graphics.Palette.from(bitmap).generate()); }
    }
}
