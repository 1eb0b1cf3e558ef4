package unnamed;

public abstract class BaseHook {
    public boolean enabled = true;
}
