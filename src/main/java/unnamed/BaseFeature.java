/*
 * Base for setting features hosted by a DesignFragment. attach must run first, because every
 * accessor and notify method goes through that fragment. notifyStyle writes into the fragment's
 * shared style map, then reports this feature as changed.
 */
package unnamed;

import android.content.Context;
import android.view.*;
import java.util.Map;

public abstract class BaseFeature {
    private DesignFragment superFragment;

    public void attach(DesignFragment fragment) { superFragment = fragment; }

    public Context getContext() { return superFragment.requireContext(); }

    public DesignFragment getSuperFragment() { return superFragment; }

    public FontColorInfo getStyle() { return superFragment.getStyle(); }

    protected abstract View onCreateView(LayoutInflater inflater, ViewGroup parent);

    public void onStyleChange(FontColorInfo style) { }

    public void notifyStyle() { superFragment.onFeatureStyleChanged(this); }

    public void notifyStyle(Map<String, ?> values) {
        // A null map skips the write but still notifies the fragment.
        if (values != null) {
            getStyle().putAll(values);
        }
        notifyStyle();
    }

    public void notifyStyle(String key, Object value) {
        getStyle().put(key, value);
        notifyStyle();
    }
}
