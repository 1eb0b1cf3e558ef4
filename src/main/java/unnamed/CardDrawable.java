/*
 * A GradientDrawable that carries a card radius, padding and inset flags. Updating its bounds
 * applies radius as the corner radius.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public final class CardDrawable extends GradientDrawable {
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius = true;

    public void updateBounds(Rect bounds) { setCornerRadius(radius); }
}
