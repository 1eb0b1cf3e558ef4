/*
 * Keeps a per-view map of named float arrays; getViewFloat returns the first element stored for a
 * view and name. mode only picks between two branches, and both create an empty values map.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class ViewFloatStore {

    public final HashMap values;

    public ViewFloatStore(int mode) {
        if (mode != 1) {
            this.values = new HashMap();
            new HashMap();
        } else {
            this.values = new HashMap();
        }
    }

    public float getViewFloat(View view, String name) {
        HashMap hashMap = this.values;
        if (hashMap.containsKey(view)) {
            HashMap attributes = (HashMap) hashMap.get(view);
            if (attributes != null && attributes.containsKey(name)) {
                float[] floats = (float[]) attributes.get(name);
                if (floats != null && floats.length > 0) {
                    return floats[0];
                }
            }
        }
        // NaN signals no value: an unknown view, a missing name, or a null or empty array. Callers
        // must test for it with Float.isNaN, since NaN never equals itself.
        return Float.NaN;
    }
}
