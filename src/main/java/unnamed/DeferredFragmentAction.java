package unnamed;

public final class DeferredFragmentAction {
    public final Object host;
    public FragmentRunner$1 pending;
    public boolean done;

    public DeferredFragmentAction(Object host, Runnable action) {
        this.host = host;
        this.pending = new FragmentRunner$1(action);
    }
}
