/*
 * Attribute ids for a progress indicator, passed to obtainStyledAttributes; each attribute's
 * TypedArray index is its position here, with indeterminate at 0.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public final class StyleableAttrs {
    public static final int[] progressIndicator = {android.R.attr.indeterminate, R.attr.hideAnimationBehavior,
            R.attr.indicatorColor, R.attr.minHideDelay, R.attr.showAnimationBehavior, R.attr.showDelay,
            R.attr.trackColor, R.attr.trackCornerRadius, R.attr.trackThickness};
}
