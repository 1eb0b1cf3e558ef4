/*
 * Theme and attribute validation hooks whose bodies are empty, so calling them has no effect.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeChecks {
    public static void checkTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { }

    public static void checkAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int[] checkedIndexes) { }
}
