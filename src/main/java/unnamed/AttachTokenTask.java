/*
 * Runnable built from ActivityRecreateHelper lifecycle callbacks and a token object.
 */
package unnamed;

public final class AttachTokenTask implements Runnable {
    public AttachTokenTask(ActivityRecreateHelper.LifecycleCallbacks callbacks, Object token) { }

    @Override
    public void run() { }
}
