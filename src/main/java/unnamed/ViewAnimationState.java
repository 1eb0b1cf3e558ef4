package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewAnimationState {
    public static final WeakHashMap<View, ViewAnimationState> ANIMATIONS = new WeakHashMap<>();
}
