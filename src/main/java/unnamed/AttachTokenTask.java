package unnamed;

public final class AttachTokenTask implements Runnable {
    public final ActivityRecreateHelper.LifecycleCallbacks callbacks;
    public final Object token;

    public AttachTokenTask(ActivityRecreateHelper.LifecycleCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() { callbacks.token = token; }
}
