package unnamed;

import androidx.cardview.widget.CardView;

public final class CardView$1 implements CardDelegate {
    public final CardView this$0;
    public final CardDrawable mCardBackground;

    public CardView$1(CardView cardView, int color, float radius) {
        this$0 = cardView;
        mCardBackground = new CardDrawable(color, radius);
        cardView.setBackground(mCardBackground);
    }

    @Override
    public void setShadowPadding(int left, int top, int right, int bottom) {
        this$0.setContentPadding(left, top, right, bottom);
    }
}
