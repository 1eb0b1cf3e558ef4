/*
 * A CardDelegate tied to a CardView that passes shadow padding straight through as its content
 * padding.
 */
package unnamed;

import androidx.cardview.widget.CardView;

public final class CardView$1 implements CardDelegate {
    public CardView this$0;
    public CardDrawable mCardBackground;

    public void setShadowPadding(int left, int top, int right, int bottom) { this$0.setContentPadding(left, top, right, bottom); }
}
