/*
 * Gives hooks empty prepare and release callbacks, so a subclass overrides only the ones it needs.
 */
package unnamed;

public abstract class BaseLifecycleHook extends BaseHook {

    public void onPrepare() {
    }

    public void onRelease() {
    }
}
