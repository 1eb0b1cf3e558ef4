/*
 * Runnable that, when run, unregisters the stored lifecycle callbacks from the stored Application,
 * so the removal can be handed off as a task.
 */
package unnamed;

import android.app.Application;

public final class UnregisterCallbacksTask implements Runnable {
    public final Application application;
    public final ActivityRecreateHelper.LifecycleCallbacks callbacks;

    public UnregisterCallbacksTask(Application application, ActivityRecreateHelper.LifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() { application.unregisterActivityLifecycleCallbacks(callbacks); }
}
