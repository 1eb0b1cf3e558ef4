/*
 * Recursively strips click listeners and clickability from a whole view tree, so nothing in it
 * reacts to taps.
 */
package unnamed;

import android.view.*;
import android.widget.AdapterView;

public final class PreviewViews {
    public static void normalize(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup g) {
                normalize(g);
            } else {
                child.setOnClickListener(null);
                child.setClickable(false);
            }
        }
        // AdapterView throws when setOnClickListener is called on it, so such groups keep their
        // click state.
        if (!(group instanceof AdapterView)) {
            group.setOnClickListener(null);
            group.setClickable(false);
        }
    }
}
