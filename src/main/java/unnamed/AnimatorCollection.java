/*
 * Named ArrayList type for Animator objects; it adds no behavior of its own.
 */
package unnamed;

import android.animation.Animator;
import java.util.ArrayList;

public final class AnimatorCollection extends ArrayList<Animator> { }
