/*
 * Keeps an owner's set of active animators current: each animator is added when it starts, and on
 * end it is removed from that set and from a second supplied collection.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTrackingListener extends AnimatorListenerAdapter {
    public final AnimatorHost owner;

    public final AnimatorCollection runningAnimators;

    public AnimatorTrackingListener(final AnimatorHost owner, final AnimatorCollection runningAnimators) {
        super();
        this.owner = owner;
        this.runningAnimators = runningAnimators;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so cancelled animators are removed
        // too.
        this.runningAnimators.remove(animation);
        this.owner.activeAnimators.remove(animation);
    }

    @Override
    public final void onAnimationStart(final Animator animation) {
        this.owner.activeAnimators.add(animation);
    }
}
