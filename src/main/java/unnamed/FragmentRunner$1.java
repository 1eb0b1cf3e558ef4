package unnamed;

public final class FragmentRunner$1 {
    public final Runnable val$action;

    public FragmentRunner$1(Runnable action) {
        this.val$action = action;
    }
}
