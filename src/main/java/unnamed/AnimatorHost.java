/*
 * Keeps active animators in a HashSet, so adding the same animator twice leaves one entry.
 */
package unnamed;

import android.animation.Animator;
import java.util.HashSet;

public class AnimatorHost {
    public final HashSet<Animator> activeAnimators = new HashSet<>();
}
