/*
 * GradientDrawable that keeps a bubble style and a parent offset in its state; setRadius sets the
 * corner radius, and updateOffset only invalidates the drawable so it redraws.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class BubbleDrawable extends GradientDrawable {
    public static final class BubbleState {
        public BubbleStyle style;
        public float parentOffset;
    }

    public final BubbleState state = new BubbleState();

    public void setRadius(float radius) { setCornerRadius(radius); }

    public void updateOffset() { invalidateSelf(); }
}
