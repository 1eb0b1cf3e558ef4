/*
 * Immutable holder that pairs an activity object with a dialog object, both typed as Object.
 */
package unnamed;

public final class ActivityDialogPair {
    public final Object activity;
    public final Object dialog;

    public ActivityDialogPair(Object activity, Object dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
