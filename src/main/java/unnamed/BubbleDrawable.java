package unnamed;

import android.graphics.drawable.GradientDrawable;

import androidx.core.graphics.ColorUtils;

public class BubbleDrawable extends GradientDrawable {
    public static final class BubbleState {
        public BubbleStyle style;
        public float parentOffset;
    }

    public final BubbleState state = new BubbleState();
    public final int color;

    public BubbleDrawable(int color, BubbleStyle style) {
        this.color = color;
        state.style = style;
        setColor(color);
    }

    public void setRadius(float radius) {
        setCornerRadius(radius);
    }

    public void updateOffset() {
        BubbleStyle style = state.style;
        float ratio = style.maxOffset <= 0 ? 0 : Math.min(1f, state.parentOffset / style.maxOffset);
        setColor(ColorUtils.blendARGB(color, style.overlayColor, ratio * 0.15f));
    }
}
