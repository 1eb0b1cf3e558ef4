package unnamed;

public final class FragmentRunner$1 {
    public Runnable val$action;
}
