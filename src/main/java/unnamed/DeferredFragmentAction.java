package unnamed;

public final class DeferredFragmentAction {
    public Object host;
    public FragmentRunner$1 pending;
    public boolean done;
}
