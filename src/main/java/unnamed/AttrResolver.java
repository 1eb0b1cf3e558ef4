package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
