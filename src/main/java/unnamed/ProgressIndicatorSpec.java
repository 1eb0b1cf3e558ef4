/*
 * Reads a progress indicator's size, corner radius, colours and animation settings from styled
 * attributes once, in the constructor. Where an attribute is absent it fills in defaults taken
 * from dimensions or the theme. Subclasses supply validate.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.example.raccoon.dialogwidget.R;

/** Specifications for a progress indicator. */
public abstract class ProgressIndicatorSpec {

  /** Color of the track */
  public int trackColor;

  /** Corner radius of the track, in pixels. */
  public int trackCornerRadius;

  /** Color of the progress */
  public int[] indicatorColors = new int[0];

  /** Width of the indicator, in pixels. */
  public int indicatorSize;

  /**
   * Raw int read from the styled attributes, 0 when unset. hideAnimationBehavior below is read the
   * same way.
   */
  public int showAnimationBehavior;

  public int hideAnimationBehavior;

  public ProgressIndicatorSpec(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray a;

    Resources resources = context.getResources();
    int defaultIndicatorSize = resources.getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);

    int defaultTrackCornerRadius = 0;

    int[] checkedIndexes = new int[0];
    // The theme and attribute checks run before any value is read, with an empty list of checked
    // indexes.
    ThemeChecks.checkTheme(context, attrs, defStyleAttr, defStyleRes);
    int[] styleable = StyleableAttrs.progressIndicator;
    ThemeChecks.checkAttributes(context, attrs, styleable, defStyleAttr, defStyleRes, checkedIndexes);
    a = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);

    // Use track width as indicator size if indicatorSize value is not specified.
    indicatorSize = ResourceUtils.getDimensionPixelSize(context, a, 8, defaultIndicatorSize);
    // The radius is capped at half the indicator size, so a 4px indicator with a 10px radius
    // attribute gets 2px. With no radius set it stays 0.
    trackCornerRadius =
        Math.min(
            ResourceUtils.getDimensionPixelSize(context, a, 7, defaultTrackCornerRadius),
            indicatorSize / 2);

    showAnimationBehavior = a.getInt(4, 0);
    hideAnimationBehavior = a.getInt(1, 0);

    // Three cases: no value uses the theme's colorPrimary, or white if that does not resolve. A
    // direct colour becomes a one-element array. A resource reference loads an int array, which
    // must not be empty.
    if (!a.hasValue(2)) {
      TypedValue defaultColor = AttrResolver.resolve(context, R.attr.colorPrimary);
      int defaultIndColor = defaultColor != null ? defaultColor.data : Color.WHITE;
      indicatorColors = new int[] {defaultIndColor};
    } else if (a.peekValue(2).type != TypedValue.TYPE_REFERENCE) {
      indicatorColors = new int[] {a.getColor(2, Color.WHITE)};
    } else {
      indicatorColors =
          context
              .getResources()
              .getIntArray(a.getResourceId(2, -1));
      if (indicatorColors.length == 0) {
        throw new IllegalArgumentException(
            "indicatorColors cannot be empty when indicatorColor is not used.");
      }
    }

    if (a.hasValue(6)) {
      trackColor = a.getColor(6, Color.WHITE);
    } else {
      // Without a track colour, the first indicator colour is used with the theme's disabledAlpha
      // applied. The 0.2 fallback gives an alpha of (int)(0.2 * 255) = 51. The branches above
      // leave indicatorColors with at least one element here.
      trackColor = indicatorColors[0];
      TypedArray disabledAlphaArray =
          context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.disabledAlpha});
      float disabledAlpha = disabledAlphaArray.getFloat(0, 0.2f);
      disabledAlphaArray.recycle();
      trackColor = ColorHelper.applyAlpha(trackColor, (int) (disabledAlpha * 255.0f));
    }

    a.recycle();
  }

  public abstract void validate();
}
